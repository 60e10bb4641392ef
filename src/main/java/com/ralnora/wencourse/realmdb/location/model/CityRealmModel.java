/*
 * Stores a city's country, province and city ids with its code and name. Each public getter and
 * setter only forwards to the realmGet$ or realmSet$ method of the same field, and those alone
 * touch the fields. A subclass that overrides that pair therefore changes how both the read and
 * the write of that field behave.
 */
package com.ralnora.wencourse.realmdb.location.model;

/**
 * 本地保存的城市
 * Realm 风格：getter/setter 经 realmGet$/realmSet$ 读写字段（这里没有 Realm 运行时）。
 */
public class CityRealmModel {

    /**
     * The ids start at 0 and the code and name at null until a setter runs.
     */
    private int countryId;
    private int provinceId;
    private int cityId;
    private String cityCode;
    private String cityName;

    public int getCountryId() {
        return realmGet$countryId();
    }

    public void setCountryId(int countryId) {
        realmSet$countryId(countryId);
    }

    /**
     * These are the accessors that touch the field; getCountryId and setCountryId delegate here,
     * and every field below follows the same pattern.
     */
    public int realmGet$countryId() {
        return countryId;
    }

    public void realmSet$countryId(int countryId) {
        this.countryId = countryId;
    }

    public int getProvinceId() {
        return realmGet$provinceId();
    }

    public void setProvinceId(int provinceId) {
        realmSet$provinceId(provinceId);
    }

    public int realmGet$provinceId() {
        return provinceId;
    }

    public void realmSet$provinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public int getCityId() {
        return realmGet$cityId();
    }

    public void setCityId(int cityId) {
        realmSet$cityId(cityId);
    }

    public int realmGet$cityId() {
        return cityId;
    }

    public void realmSet$cityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCityCode() {
        return realmGet$cityCode();
    }

    public void setCityCode(String cityCode) {
        realmSet$cityCode(cityCode);
    }

    public String realmGet$cityCode() {
        return cityCode;
    }

    public void realmSet$cityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return realmGet$cityName();
    }

    public void setCityName(String cityName) {
        realmSet$cityName(cityName);
    }

    public String realmGet$cityName() {
        return cityName;
    }

    public void realmSet$cityName(String cityName) {
        this.cityName = cityName;
    }
}
