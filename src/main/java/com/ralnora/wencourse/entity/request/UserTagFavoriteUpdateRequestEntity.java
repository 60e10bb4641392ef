/*
 * Request body for changing one favorite tag. It names the app, user, type and tag, and carries
 * the tag text, an integer action code and an IP address. Unset int fields stay 0 and unset
 * strings stay null.
 */
package com.ralnora.wencourse.entity.request;

public class UserTagFavoriteUpdateRequestEntity {
    private String appCode;
    private int userId;
    private int typeId;
    private String tagId;
    private String tagContent;
    private int action;
    private String ipAddress;

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public void setTagContent(String tagContent) {
        this.tagContent = tagContent;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }
}
