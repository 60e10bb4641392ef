package com.normetix.dbutil.model;

/**
 * A message of the server for one of its result codes.
 */
public class ServiceMessageModel {
    private int code;
    private String message;

    public ServiceMessageModel(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
