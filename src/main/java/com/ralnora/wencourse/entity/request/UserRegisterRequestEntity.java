/*
 * Registration request body that adds a login phone, a password and an SMS code to whatever
 * CiphertextEntity supplies. Each field is set through its own setter.
 */
package com.ralnora.wencourse.entity.request;

/**
 * Function ：注册 请求入参
 */
public class UserRegisterRequestEntity extends CiphertextEntity {

    private String userLoginPhone;
    private String userPwd;
    /**
     * 短信验证码
     */
    private String phoneAuthCode;

    public void setUserLoginPhone(String userLoginPhone) {
        this.userLoginPhone = userLoginPhone;
    }

    public void setUserPwd(String userPwd) {
        this.userPwd = userPwd;
    }

    public void setPhoneAuthCode(String phoneAuthCode) {
        this.phoneAuthCode = phoneAuthCode;
    }
}
