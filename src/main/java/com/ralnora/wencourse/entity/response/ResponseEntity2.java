/*
 * Minimal response holding an int code and a message string, both read-only.
 */
package com.ralnora.wencourse.entity.response;

public class ResponseEntity2 {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
