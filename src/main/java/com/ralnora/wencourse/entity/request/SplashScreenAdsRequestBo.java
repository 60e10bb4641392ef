/*
 * Holds a single region code, which is written only through its setter.
 */
package com.ralnora.wencourse.entity.request;

public class SplashScreenAdsRequestBo {

    private String region_code;

    public void setRegion_code(String region_code) {
        this.region_code = region_code;
    }


}
