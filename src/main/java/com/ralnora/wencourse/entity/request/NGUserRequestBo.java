/*
 * Gathers a user's profile values: an int user ID and gender, the industry location as province,
 * city and region, the industry type, ID, scale and unit, and a birthday string.
 */
package com.ralnora.wencourse.entity.request;

/**
 * Setters only. Each one copies its argument into the matching field with no validation.
 */
public class NGUserRequestBo {

    private int userId;
    /**
     * Gender is an int code. This class does not define what its values mean.
     */
    private int userGender;
    private String industryProvince;
    private String industryCity;
    private String industryRegion;
    private String industryTypeId;
    private String industryId;
    private String industryScale;
    private String industryUnit;
    /**
     * The birthday is kept as a String, so its format is whatever the caller passes.
     */
    private String userBirthday;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserGender(int userGender) {
        this.userGender = userGender;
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

    public void setUserBirthday(String userBirthday) {
        this.userBirthday = userBirthday;
    }
}
