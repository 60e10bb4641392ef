/*
 * Carries an int code, a message and a nested data object holding a status string. The outer
 * fields are read through getters and have no setters.
 */
package com.ralnora.wencourse.entity.cloudresponse;

public class LiveRcdingRes {
    private int  code;
    private String message;
    private LiveRcdingResData data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public LiveRcdingResData getData() {
        return data;
    }

    /**
     * This type is package-private, so code outside this package receives it from getData but
     * cannot name the type.
     */
    class LiveRcdingResData {
        private String status;
    }
}
