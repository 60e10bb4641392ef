package com.normetix.base.model;

/**
 * Envelope of every normetix server response: code 0 is success, message explains a failure.
 * Subclasses add the payload as a field named content.
 */
public class BaseRespModel {
    public static final int OK = 0;

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
