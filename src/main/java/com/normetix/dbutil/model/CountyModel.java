/*
 * Holds one row of the county table. LocationDBFactory.saveCountyModel writes it through the
 * realmGet$ getters, and getRegionByCityIdAndRegionName fills it through the setters and
 * realmSet$pyCountyName. As an ISelectAble it offers countyName, countyId and itself.
 */
package com.normetix.dbutil.model;

import com.normetix.common.view.jdselector.ISelectAble;

public class CountyModel implements ISelectAble {
    private int countyId;
    /**
     * cityId and provinceId link the county to its parents; only cityId is used by the lookup that
     * finds it.
     */
    private int cityId;
    private int provinceId;
    private String countyCode;
    private String countyName;
    private String pyCountyName;

    /**
     * Same value as realmGet$countyCode.
     */
    public String getCountyCode() {
        return realmGet$countyCode();
    }

    public void setCountyId(int countyId) {
        this.countyId = countyId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public void realmSet$pyCountyName(String pyCountyName) {
        this.pyCountyName = pyCountyName;
    }

    public int realmGet$countyId() {
        return countyId;
    }

    public int realmGet$cityId() {
        return cityId;
    }

    public int realmGet$provinceId() {
        return provinceId;
    }

    public String realmGet$countyCode() {
        return countyCode;
    }

    public String realmGet$countyName() {
        return countyName;
    }

    public String realmGet$pyCountyName() {
        return pyCountyName;
    }

    @Override
    public String getName() {
        return countyName;
    }

    @Override
    public int getId() {
        return countyId;
    }

    /**
     * Returning this hands the whole model, codes and parent ids included, to whoever receives the
     * selection.
     */
    @Override
    public Object getArg() {
        return this;
    }
}
