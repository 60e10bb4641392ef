/*
 * Carries the target for sending an SMS code: a store ID, an email address and a login phone, on
 * top of the CiphertextEntity base class.
 */
package com.ralnora.wencourse.entity.request;

/**
 * Function ：发送短信验证码 请求入参
 */
public class MsgSendRequestEntity extends CiphertextEntity {


	public MsgSendRequestEntity() {
	}

	/**
	 * These defaults make an unset request read storeId as 0 and empty strings instead of null. A
	 * setter can still store null.
	 */
	private int storeId = 0;
	private String userEmailAddress = "";
	private String userLoginPhone = "";

	public String getUserEmailAddress() {
		return userEmailAddress;
	}

	public void setUserEmailAddress(String userEmailAddress) {
		this.userEmailAddress = userEmailAddress;
	}

	public int getStoreId() {
		return storeId;
	}

	public void setStoreId(int storeId) {
		this.storeId = storeId;
	}

	public String getUserLoginPhone() {
		return userLoginPhone;
	}

	public void setUserLoginPhone(String userLoginPhone) {
		this.userLoginPhone = userLoginPhone;
	}
}
