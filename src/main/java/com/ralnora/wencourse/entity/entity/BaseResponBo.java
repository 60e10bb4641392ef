/*
 * Carries a response code and message through getters only. OK names the code value 0. code is a
 * boxed Integer, so an unset code reads as null rather than 0.
 */
package com.ralnora.wencourse.entity.entity;

public class BaseResponBo {
    public static final int OK = 0;
    private Integer code;
    private String message;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
