/*
 * Carries a password change: the old and new passwords, login phone, user IP and an int user ID,
 * on top of the CiphertextEntity base class. Each field has a plain getter and setter with no
 * checks.
 */
package com.ralnora.wencourse.entity.request;

/**
 * Function : 修改密码的请求入参
 */
public class ModifyPasswordRequestEntity extends CiphertextEntity {


    /**
     * The old and new passwords are stored exactly as given. Nothing in this class hashes or
     * compares them.
     */
    private String userOldPassword;

    /**
     * 手机登录号码
     */
    private String userLoginPhone;

    public String getUserIp() {
        return userIp;
    }

    public void setUserIp(String userIp) {
        this.userIp = userIp;
    }

    /**
     * 用户ip
     */
    private String userIp;


    private String userNewPassword;

    public String getUserNewPassword() {
        return userNewPassword;
    }

    public void setUserNewPassword(String userNewPassword) {
        this.userNewPassword = userNewPassword;
    }

    public String getUserOldPassword() {
        return userOldPassword;
    }

    public void setUserOldPassword(String userOldPassword) {
        this.userOldPassword = userOldPassword;
    }


    public String getUserLoginPhone() {
        return userLoginPhone;
    }

    public void setUserLoginPhone(String userLoginPhone) {
        this.userLoginPhone = userLoginPhone;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Declared after its accessors. As an int it reads 0 until setUserId is called.
     */
    private int userId;

}
