/*
 * Carries a list of InfoBanner items under data, adding only a getter and setter to
 * ResponseEntity.
 */
package com.ralnora.wencourse.entity.response;

import com.ralnora.wencourse.entity.entity.InfoBanner;

import java.util.List;

public class InfoBannerResponseEntity extends ResponseEntity {
    private List<InfoBanner> data;

    public List<InfoBanner> getData() {
        return data;
    }

    public void setData(List<InfoBanner> data) {
        this.data = data;
    }
}
