/*
 * Carries a login phone, an email address and an auth code for code verification, on top of the
 * CiphertextEntity base class. All three are Strings that stay null until their setters run, and
 * nothing here checks that either the phone or the email is present.
 */
package com.ralnora.wencourse.entity.request;

/**
 * Function ：校验验证码 请求入参
 */
public class CodeVerifyRequestEntity extends CiphertextEntity {

	private String userLoginPhone;
	private String userEmailAddress;
	private String userAuthCode;

	public String getUserLoginPhone() {
		return userLoginPhone;
	}

	public void setUserLoginPhone(String userLoginPhone) {
		this.userLoginPhone = userLoginPhone;
	}

	public String getUserEmailAddress() {
		return userEmailAddress;
	}

	public void setUserEmailAddress(String userEmailAddress) {
		this.userEmailAddress = userEmailAddress;
	}

	public String getUserAuthCode() {
		return userAuthCode;
	}

	public void setUserAuthCode(String userAuthCode) {
		this.userAuthCode = userAuthCode;
	}
}
