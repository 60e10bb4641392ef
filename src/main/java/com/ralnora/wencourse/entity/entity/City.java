/*
 * Wraps one list whose element type is named cityList, the same as the field. The list is null
 * until setCityList runs.
 */
package com.ralnora.wencourse.entity.entity;

import java.util.List;

public class City {

    private List<cityList> cityList;

    public List<cityList> getCityList() {
        return cityList;
    }

    public void setCityList( List<cityList> cityList) {
        this.cityList = cityList;
    }
}
