/*
 * Carries a user's id, login id, login phone, origin, registration source and user number on top
 * of ResponseEntity, each through a plain getter and setter.
 */
package com.ralnora.wencourse.entity.response;

public class PhoneEmailResponseEntity extends ResponseEntity {
	private int userId;
	private String userLoginId;
	private String userLoginPhone;
	/**
	 * userFrom is kept as an int, while regSource and userNumber stay strings; the setters store
	 * values unchanged.
	 */
	private int userFrom;
	private String regSource;
	private String userNumber;

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public String getUserLoginId() {
		return userLoginId;
	}

	public void setUserLoginId(String userLoginId) {
		this.userLoginId = userLoginId;
	}

	public String getUserLoginPhone() {
		return userLoginPhone;
	}

	public void setUserLoginPhone(String userLoginPhone) {
		this.userLoginPhone = userLoginPhone;
	}

	public int getUserFrom() {
		return userFrom;
	}

	public void setUserFrom(int userFrom) {
		this.userFrom = userFrom;
	}

	public String getRegSource() {
		return regSource;
	}

	public void setRegSource(String regSource) {
		this.regSource = regSource;
	}

	public String getUserNumber() {
		return userNumber;
	}

	public void setUserNumber(String userNumber) {
		this.userNumber = userNumber;
	}
}
