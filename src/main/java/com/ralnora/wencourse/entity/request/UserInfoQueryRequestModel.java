/*
 * Holds one user ID as a String, set only through its setter.
 */
package com.ralnora.wencourse.entity.request;

/**
 * 查询用户信息
 */
public class UserInfoQueryRequestModel {

    private String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
