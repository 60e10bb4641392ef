/*
 * Groups three sections of a user query. Each is a small nested holder with one read-only string:
 * the user name, the login phone or the avatar URL.
 */
package com.ralnora.wencourse.entity.entity;

public class UserInfoQueryResponse {
    private UserInfoBean userInfoBean;
    private UserRegBean userRegBean;
    private UserDataBean userDataBean;

    /**
     * Each section getter returns null until its field is assigned, so callers check it before
     * reading the inner value.
     */
    public UserInfoBean getUserInfoBean() {
        return userInfoBean;
    }

    public UserRegBean getUserRegBean() {
        return userRegBean;
    }

    public UserDataBean getUserDataBean() {
        return userDataBean;
    }

    public static class UserInfoBean {
        private String userName;

        public String getUserName() {
            return userName;
        }
    }

    public static class UserRegBean {
        private String userLoginPhone;

        public String getUserLoginPhone() {
            return userLoginPhone;
        }
    }

    public static class UserDataBean {
        private String userAvatarUrl;

        public String getUserAvatarUrl() {
            return userAvatarUrl;
        }
    }
}
