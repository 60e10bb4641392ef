/*
 * Carries the result of a login made through an outside account: app code, store id, local user
 * id, the outside union and user ids, an auth type, and the outside token and nickname. It adds a
 * plain getter and setter for each of these to what ResponseEntity holds. No setter converts or
 * checks its value.
 */
package com.ralnora.wencourse.entity.response;

public class OtherLoginResponseEntity extends ResponseEntity {
	private String appCode;
	private int storeId;
	private int userId;
	private String outerUnionId;
	private String outerUserId;
	/**
	 * authType is a bare int, and this class gives its values no meaning.
	 */
	private int authType;
	private String outerToken;
	private String outerNickName;

	public String getAppCode() {
		return appCode;
	}

	public void setAppCode(String appCode) {
		this.appCode = appCode;
	}

	public int getStoreId() {
		return storeId;
	}

	public void setStoreId(int storeId) {
		this.storeId = storeId;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public String getOuterUnionId() {
		return outerUnionId;
	}

	public void setOuterUnionId(String outerUnionId) {
		this.outerUnionId = outerUnionId;
	}

	public String getOuterUserId() {
		return outerUserId;
	}

	public void setOuterUserId(String outerUserId) {
		this.outerUserId = outerUserId;
	}

	public int getAuthType() {
		return authType;
	}

	public void setAuthType(int authType) {
		this.authType = authType;
	}

	public String getOuterToken() {
		return outerToken;
	}

	public void setOuterToken(String outerToken) {
		this.outerToken = outerToken;
	}

	public String getOuterNickName() {
		return outerNickName;
	}

	public void setOuterNickName(String outerNickName) {
		this.outerNickName = outerNickName;
	}

}
