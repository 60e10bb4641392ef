/*
 * Write-only request pairing a user id, held here as a String, with an avatar string.
 */
package com.ralnora.wencourse.entity.request;

public class UserAvatarRequestModel {
    private String userId;
    private String userAvatar;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }
}
