/*
 * Immutable value object holding a numeric error code and its text, both set once in the
 * constructor and only read back through two getters.
 */
package com.normetix.business.community.view;

/**
 * Why voice recognition failed.
 */
public class SpeechError {
    private final int errorCode;
    private final String errorDescription;

    public SpeechError(int errorCode, String errorDescription) {
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }
}
