/*
 * Body of the phone-and-code login, passed whole to userService.userMobileAuth.
 */
package com.normetix.business.user.model;

public class UserMobileAuthRequest {
    public String userLoginPhone;
    public String authCode;
    public String ipAddress;
}
