/*
 * Carries a response's int code plus message, command and content strings. There are only getters,
 * so no method in this class assigns the values.
 */
package com.ralnora.wencourse.entity.cloudresponse;

public class TicketResponse {

    private int code;
    private String message;
    private String command;
    private String content;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }


    public String getCommand() {
        return command;
    }

    public String getContent() {
        return content;
    }
}
