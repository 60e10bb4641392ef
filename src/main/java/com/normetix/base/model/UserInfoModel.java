/*
 * Mutable bean of the user's profile, written and read as JSON by Gson and copied field by field
 * through reflection in UserInfoManager, so any non-static field added here is both saved and
 * reset to its default on logout. Most strings default to empty and the locations to empty
 * LocationModels, so a guest reads as blanks rather than nulls. Because Gson builds the object
 * through its no-argument constructor, saved JSON that lacks a field leaves that field at its
 * default.
 */
package com.normetix.base.model;

import java.util.HashMap;

/**
 * The signed-in user, one instance for the whole app (AppComponent). User id 0 is a guest.
 * UserInfoManager keeps a copy of it on the device.
 */
public class UserInfoModel {
    /**
     * 0 marks a guest; any other id counts as signed in.
     */
    private int userId;
    private String loginPhone = "";
    private String password = "";
    private String nickName = "";
    private String avatarUrl = "";
    private int gender;
    private String birthday = "";
    private String address = "";
    private String zipCode = "";
    private String userPhone = "";
    private String identityType = "";
    private String identityNumber = "";
    private boolean expert;
    private int expertId;
    private String adminUserLevel = "";
    /**
     * The location setters store their argument as given, so passing null leaves null here instead
     * of an empty LocationModel.
     */
    private LocationModel location = new LocationModel();
    private LocationModel declareLocation = new LocationModel();
    private LocationModel industryLocation = new LocationModel();
    private String userDeviceCountryName = "";
    private String userDeviceProvinceName = "";
    private String userDeviceCityName = "";
    private String userDeviceCountyName = "";
    /**
     * No default: null for a guest and after clearUserInfo, so callers of getExtendInfo must
     * handle null.
     */
    private HashMap<String, String> extendInfo;

    /**
     * Depends on userId alone; JSON saved without a userId also reads back as a guest.
     */
    public boolean isGuest() {
        return userId == 0;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * Setting 0 makes isGuest true while every other field keeps its value.
     */
    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getLoginPhone() {
        return loginPhone;
    }

    public void setLoginPhone(String loginPhone) {
        this.loginPhone = loginPhone;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getAddress() {
        return address;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getIdentityType() {
        return identityType;
    }

    public String getIdentityNumber() {
        return identityNumber;
    }

    public boolean isExpert() {
        return expert;
    }

    public void setExpert(boolean expert) {
        this.expert = expert;
    }

    public int getExpertId() {
        return expertId;
    }

    public void setExpertId(int expertId) {
        this.expertId = expertId;
    }

    public void setAdminUserLevel(String adminUserLevel) {
        this.adminUserLevel = adminUserLevel;
    }

    /**
     * Returns the stored instance itself, so edits change the shared user; they reach the device
     * only when cacheUserInfo is called.
     */
    public LocationModel getLocation() {
        return location;
    }

    public void setLocation(LocationModel location) {
        this.location = location;
    }

    public void setDeclareLocation(LocationModel declareLocation) {
        this.declareLocation = declareLocation;
    }

    public LocationModel getIndustryLocation() {
        return industryLocation;
    }

    public void setIndustryLocation(LocationModel industryLocation) {
        this.industryLocation = industryLocation;
    }

    public void setUserDeviceCountryName(String userDeviceCountryName) {
        this.userDeviceCountryName = userDeviceCountryName;
    }

    public void setUserDeviceProvinceName(String userDeviceProvinceName) {
        this.userDeviceProvinceName = userDeviceProvinceName;
    }

    public void setUserDeviceCityName(String userDeviceCityName) {
        this.userDeviceCityName = userDeviceCityName;
    }

    public void setUserDeviceCountyName(String userDeviceCountyName) {
        this.userDeviceCountyName = userDeviceCountyName;
    }

    /**
     * Returns the live map, not a copy; changing it changes the shared user.
     */
    public HashMap<String, String> getExtendInfo() {
        return extendInfo;
    }

    public void setExtendInfo(HashMap<String, String> extendInfo) {
        this.extendInfo = extendInfo;
    }
}
