/*
 * Write-only request carrying one login phone number as a String.
 */
package com.ralnora.wencourse.entity.request;

public class PhoneEmailRequestEntity {
    private String userLoginPhone;

    public void setUserLoginPhone(String userLoginPhone) {
        this.userLoginPhone = userLoginPhone;
    }
}
