/*
 * Request body for modifyUserInfo, passed whole to userService.userInfoUpdate. It only has
 * setters, so code here writes the model but never reads it back. The int fields default to 0 when
 * never set, while accountId stays null until setAccoundId is called. Callers set only the fields
 * they mean to send, and the rest keep those defaults.
 */
package com.normetix.business.user.model;

public class ModifyUserInfoRequestModel {
    private String requestFrom;
    private int userId;
    /**
     * Boxed, so an account id that is never set stays null instead of becoming 0 like userId and
     * userGender.
     */
    private Integer accountId;
    private String userNickName;
    private String userAvatar;
    private int userGender;
    private String userBirthday;
    private String userPhone;
    private String address;
    private String zipCode;
    private String identityType;
    private String identityNumber;
    private String province;
    private String city;
    private String region;
    private String privinceName;
    private String cityName;
    private String countryName;
    private String industryProvince;
    private String industryCity;
    private String industryRegion;
    /**
     * The industry type id and industry id are Strings here, while FarmerProfileViewModel holds
     * the same values as ints, so callers convert them before setting.
     */
    private String industryTypeId;
    private String industryId;
    private String industryScale;
    private String industryUnit;

    public void setRequestFrom(String requestFrom) {
        this.requestFrom = requestFrom;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Takes an int and boxes it into accountId; after this call the field is never null.
     */
    public void setAccoundId(int accountId) {
        this.accountId = accountId;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserGender(int userGender) {
        this.userGender = userGender;
    }

    public void setUserBirthday(String userBirthday) {
        this.userBirthday = userBirthday;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public void setIdentityType(String identityType) {
        this.identityType = identityType;
    }

    public void setIdentityNumber(String identityNumber) {
        this.identityNumber = identityNumber;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setPrivinceName(String privinceName) {
        this.privinceName = privinceName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setIndustryProvince(String industryProvince) {
        this.industryProvince = industryProvince;
    }

    public void setIndustryCity(String industryCity) {
        this.industryCity = industryCity;
    }

    public void setIndustryRegion(String industryRegion) {
        this.industryRegion = industryRegion;
    }

    public void setIndustryTypeId(String industryTypeId) {
        this.industryTypeId = industryTypeId;
    }

    public void setIndustryId(String industryId) {
        this.industryId = industryId;
    }

    public void setIndustryScale(String industryScale) {
        this.industryScale = industryScale;
    }

    public void setIndustryUnit(String industryUnit) {
        this.industryUnit = industryUnit;
    }
}
