/*
 * Holds one int country id, which reads 0 until set.
 */
package com.ralnora.wencourse.entity.request;

public class GetProvinceRequestEntity {
    private int countryId;

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }
}
