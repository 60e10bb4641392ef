/*
 * Carries a province name and a city name; with no getters, the values are set once in the
 * constructor and read only through reflection.
 */
package com.ralnora.wencourse.entity;

public class UserSelectCityEventBusEntity {
    private String provinceName;
    private String cityName;

    public UserSelectCityEventBusEntity(String provinceName, String cityName) {
        this.provinceName = provinceName;
        this.cityName = cityName;
    }
}
