/*
 * Carries the data for registering a user's device: user ID, app code, store ID, device type, an
 * outer device ID and the user IP, each behind a plain getter and setter.
 */
package com.ralnora.wencourse.entity.request;

/**
 * Function : 上传用户的 设备ID 的请求入参
 */
public class UserInfoDeviceAddyRequestEntity {

    private int userId;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    /**
     * The device type is an int code whose values are not defined here. It reads 0 when unset.
     */
    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public String getOuterDeviceId() {
        return outerDeviceId;
    }

    public void setOuterDeviceId(String outerDeviceId) {
        this.outerDeviceId = outerDeviceId;
    }

    public String getUserIp() {
        return userIp;
    }

    public void setUserIp(String userIp) {
        this.userIp = userIp;
    }

    /**
     * These fields are declared after their accessors. The ints read 0 and the Strings read null
     * until set.
     */
    private String appCode;
    private int storeId;
    private int deviceType;
    private String outerDeviceId;
    private String userIp;
}
