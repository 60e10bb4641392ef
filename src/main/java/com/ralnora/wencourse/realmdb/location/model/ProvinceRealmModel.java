/*
 * Stores a province's country and province ids with its code and name, the same fields as
 * CityRealmModel except the city id. Each getter and setter hands off to the realmGet$ or
 * realmSet$ method for its field, and that pair alone reads or writes the field, so the behaviour
 * of a field is changed there.
 */
package com.ralnora.wencourse.realmdb.location.model;

/**
 * 本地保存的省份
 * Realm 风格：getter/setter 经 realmGet$/realmSet$ 读写字段（这里没有 Realm 运行时）。
 */
public class ProvinceRealmModel {

    /**
     * The ids start at 0 and the code and name at null until a setter runs.
     */
    private int countryId;
    private int provinceId;
    private String provinceCode;
    private String provinceName;

    public int getCountryId() {
        return realmGet$countryId();
    }

    public void setCountryId(int countryId) {
        realmSet$countryId(countryId);
    }

    /**
     * Reached through getCountryId; the other three fields follow the same pattern.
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

    public String getProvinceCode() {
        return realmGet$provinceCode();
    }

    public void setProvinceCode(String provinceCode) {
        realmSet$provinceCode(provinceCode);
    }

    public String realmGet$provinceCode() {
        return provinceCode;
    }

    public void realmSet$provinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        return realmGet$provinceName();
    }

    public void setProvinceName(String provinceName) {
        realmSet$provinceName(provinceName);
    }

    public String realmGet$provinceName() {
        return provinceName;
    }

    public void realmSet$provinceName(String provinceName) {
        this.provinceName = provinceName;
    }
}
