/*
 * One review. The author id and text are read-only, while the attached UserInfo can be replaced
 * through its setter.
 */
package com.ralnora.wencourse.entity.entity;

public class ExpertReview {
    private int userId;
    private String content;
    private UserInfo userInfo;

    public int getUserId() {
        return userId;
    }

    public String getContent() {
        return content;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
