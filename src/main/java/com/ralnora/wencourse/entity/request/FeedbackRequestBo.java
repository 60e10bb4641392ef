/*
 * Collects one feedback submission: user ID, text, app and system versions, device info, platform,
 * contact, picture and network status, all as Strings.
 */
package com.ralnora.wencourse.entity.request;

/**
 * Every field has a setter and none has a getter. Values are written one at a time, and nothing
 * inside this class reads them back.
 */
public class FeedbackRequestBo {

    /**
     * The user ID is a String here, unlike the int user IDs in several of the other request
     * classes.
     */
    private String userId;
    private String content;
    private String appVersion;
    private String mobileInfo;
    private String platform;
    private String contact;
    /**
     * The picture is held as a single String, not as a list.
     */
    private String picture;
    private String networkStatus;
    private String sysVersion;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setMobileInfo(String mobileInfo) {
        this.mobileInfo = mobileInfo;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setNetworkStatus(String networkStatus) {
        this.networkStatus = networkStatus;
    }

    public void setSysVersion(String sysVersion) {
        this.sysVersion = sysVersion;
    }
}
