/*
 * Mutable province record with an id, a country id, a code and a name. Province holds a list of
 * these, and cityList carries a provinceId field of the same kind.
 */
package com.ralnora.wencourse.entity.entity;

public class provinceList {
    /**
     * Both int ids read 0 when never set.
     */
    private int provinceId;
    private int countryId;
    private String provinceCode;
    private String provinceName;

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public int getCountryId() {
        return countryId;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }
}
