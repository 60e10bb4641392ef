/*
 * Write-only request for adding a user's media. The type and the URLs are each a single String, so
 * the URLs travel together in one value.
 */
package com.ralnora.wencourse.entity.request;

public class AskMediaAddRequestEntity {
    private int userId;
    private String mediaType;
    private String mediaUrls;
    private String ipAddress;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setMediaUrls(String mediaUrls) {
        this.mediaUrls = mediaUrls;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }
}
