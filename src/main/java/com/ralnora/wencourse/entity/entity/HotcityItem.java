/*
 * Read-only pair of a city name and its code, both Strings.
 */
package com.ralnora.wencourse.entity.entity;

public class HotcityItem {
    private String cityName;
    private String cityCode;

    public String getCityName() {
        return cityName;
    }

    public String getCityCode() {
        return cityCode;
    }
}
