/*
 * Holds one row of the province table. LocationDBFactory.saveProvinceModel writes it through the
 * realmGet$ getters, and getProvinceByName fills it through the setters and
 * realmSet$pyProvinceName. Unlike the city and county models, it is not an ISelectAble.
 */
package com.normetix.dbutil.model;

public class ProvinceModel {
    /**
     * The province_id key, which getCityByProvinceIdAndCityName takes to find the province's
     * cities.
     */
    private int provinceId;
    private String provinceCode;
    private String provinceName;
    private String pyProvinceName;

    public String getProvinceCode() {
        return realmGet$provinceCode();
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void realmSet$pyProvinceName(String pyProvinceName) {
        this.pyProvinceName = pyProvinceName;
    }

    public int realmGet$provinceId() {
        return provinceId;
    }

    public String realmGet$provinceCode() {
        return provinceCode;
    }

    public String realmGet$provinceName() {
        return provinceName;
    }

    public String realmGet$pyProvinceName() {
        return pyProvinceName;
    }
}
