/*
 * Holds a boxed province id, so null is accepted and is also the default.
 */
package com.ralnora.wencourse.entity.request;

public class GetCityRequestEntity {
    private Integer provinceId;

    public void setProvinceId(Integer provinceId) {
        this.provinceId = provinceId;
    }
}
