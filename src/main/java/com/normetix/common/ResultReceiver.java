/*
 * Defines a one-method callback for an int outcome, with four codes and matching string labels.
 */
package com.normetix.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface ResultReceiver {

    int RESULT_NONE = -2;
    int RESULT_CANCEL = -1;
    int RESULT_FAILED = 0;
    int RESULT_SUCCESS = 1;

    public static final String NONE = "none";
    public static final String CANCEL = "cancel";
    public static final String FAILED = "failed";
    public static final String SUCCESS = "success";

    /**
     * Source retention only, so nothing checks at runtime that a passed int is one of these codes.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Result {

    }

    void result(@Result int result);
}
