/*
 * Carries a code, message and command through getters only; no method in the class assigns them.
 */
package com.ralnora.wencourse.entity.response;

public class QuestionUpdateResp {
	private int code;
	private String message;
	private String command;

	public int getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	public String getCommand() {
		return command;
	}

}
