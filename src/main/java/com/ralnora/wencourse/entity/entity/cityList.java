/*
 * Read-only city record with a code, a name and three int ids that tie it to a city, province and
 * country.
 */
package com.ralnora.wencourse.entity.entity;

public class cityList {
    private int cityId;
    private int provinceId;
    private int countryId;
    private String cityCode;
    private String cityName;

    public int getCityId() {
        return cityId;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public int getCountryId() {
        return countryId;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }
}
