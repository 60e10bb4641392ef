/*
 * Holds one row of the city table. LocationDBFactory writes it through the realmGet$ getters and
 * fills it through the setters and realmSet$pyCityName. As an ISelectAble it offers cityName as
 * its name, cityId as its id and itself as its argument.
 */
package com.normetix.dbutil.model;

import com.normetix.common.view.jdselector.ISelectAble;

public class CityModel implements ISelectAble {
    private int cityId;
    private int provinceId;
    private String cityCode;
    private String cityName;
    private String pyCityName;

    /**
     * Same value as realmGet$cityCode.
     */
    public String getCityCode() {
        return realmGet$cityCode();
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void realmSet$pyCityName(String pyCityName) {
        this.pyCityName = pyCityName;
    }

    public int realmGet$cityId() {
        return cityId;
    }

    public int realmGet$provinceId() {
        return provinceId;
    }

    public String realmGet$cityCode() {
        return cityCode;
    }

    public String realmGet$cityName() {
        return cityName;
    }

    public String realmGet$pyCityName() {
        return pyCityName;
    }

    @Override
    public String getName() {
        return cityName;
    }

    @Override
    public int getId() {
        return cityId;
    }

    /**
     * Returning this hands the whole model, codes included, to whoever receives the selection.
     */
    @Override
    public Object getArg() {
        return this;
    }
}
