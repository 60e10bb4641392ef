/*
 * Holds an int user ID and the industry location as province, city and region Strings. Each is
 * written through its own setter with no checks.
 */
package com.ralnora.wencourse.entity.request;

public class UserIndustryRequestModel {

    private int userId;
    private String industryProvince;
    private String industryCity;
    private String industryRegion;

    public void setUserId(int userId) {
        this.userId = userId;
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
}
