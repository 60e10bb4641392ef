/*
 * Carries a third-party login or registration request: auth type, local and outer account IDs,
 * outer token and nickname, IP, phone and auth code, app code, store ID, user origin, password,
 * registration source, name and avatar URL. It extends CiphertextEntity, and every field is a
 * plain getter and setter pair with no checks. Int fields read 0 and String fields read null until
 * set.
 */
package com.ralnora.wencourse.entity.request;

/**
 * Function ： 第三方登录 请求入参
 */
public class OtherLoginRequestEntity extends CiphertextEntity {

    public int getAuthType() {
        return authType;
    }

    public void setAuthType(int authType) {
        this.authType = authType;
    }

    /**
     * Int selector for the kind of outer login. The values it accepts are not defined in this
     * class.
     */
    private int authType;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * The local user ID, 0 until set. It is separate from the String outerUserId.
     */
    private int userId;

    /**
     * The outer account identifiers and token are kept as Strings and passed through unchanged.
     */
    private String outerUserId;
    private String outerUnionId;
    private String outerToken;
    private String outerNickName;
    private String userIp;
    /**
     * The code received by phone, stored as a String.
     */
    private String phoneAuthCode;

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

    /**
     * Declared after their accessors. storeId reads 0 if it is never set.
     */
    private String appCode;
    private int storeId;

    public String getOuterUserId() {
        return outerUserId;
    }

    public void setOuterUserId(String outerUserId) {
        this.outerUserId = outerUserId;
    }

    public String getOuterUnionId() {
        return outerUnionId;
    }

    public void setOuterUnionId(String outerUnionId) {
        this.outerUnionId = outerUnionId;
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

    public String getUserIp() {
        return userIp;
    }

    public void setUserIp(String userIp) {
        this.userIp = userIp;
    }

    private String userLoginPhone;

    public String getUserLoginPhone() {
        return userLoginPhone;
    }

    public void setUserLoginPhone(String userLoginPhone) {
        this.userLoginPhone = userLoginPhone;
    }
    /**
     * Int origin code, 0 when unset.
     */
    private int userFrom;

    public int getUserFrom() {
        return userFrom;
    }

    public void setUserFrom(int userFrom) {
        this.userFrom = userFrom;
    }
    /**
     * The password is stored as given. Nothing here hashes or checks it.
     */
    private String userPwd;

    public String getUserPwd() {
        return userPwd;
    }

    public void setUserPwd(String userPwd) {
        this.userPwd = userPwd;
    }

    private String regSource;

    public String getRegSource() {
        return regSource;
    }

    public void setRegSource(String regSource) {
        this.regSource = regSource;
    }

    private String userName;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhoneAuthCode() {
        return phoneAuthCode;
    }

    public void setPhoneAuthCode(String phoneAuthCode) {
        this.phoneAuthCode = phoneAuthCode;
    }

    public String getUserAvatarUrl() {
        return userAvatarUrl;
    }

    public void setUserAvatarUrl(String userAvatarUrl) {
        this.userAvatarUrl = userAvatarUrl;
    }

    private String userAvatarUrl;
}
