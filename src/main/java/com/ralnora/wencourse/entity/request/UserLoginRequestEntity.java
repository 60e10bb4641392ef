/*
 * Login request body holding the login phone number and the password as strings, each assigned
 * through its own setter.
 */
package com.ralnora.wencourse.entity.request;

public class UserLoginRequestEntity {
    private String userLoginPhone;
    private String userPwd;

    public void setUserLoginPhone(String userLoginPhone) {
        this.userLoginPhone = userLoginPhone;
    }

    public void setUserPwd(String userPwd) {
        this.userPwd = userPwd;
    }
}
