/*
 * Bundles a login phone, a password and a target string, all set once by the constructor. Only
 * getters follow, so no method here changes an instance after it is created.
 */
package com.ralnora.wencourse.entity.cloudresponse;

public class TicketInfo {

    private String userLoginPhone;
    private String userPwd;
    private String target;

    public TicketInfo(String userLoginPhone, String userPwd, String target) {
        this.userLoginPhone = userLoginPhone;
        this.userPwd = userPwd;
        this.target = target;
    }

    public String getUserLoginPhone() {
        return userLoginPhone;
    }

    public String getUserPwd() {
        return userPwd;
    }

    public String getTarget() {
        return target;
    }
}
