/*
 * Wraps a city ID that is given once to the only constructor.
 */
package com.ralnora.wencourse.entity.request;

/**
 * 获取区列表 请求入参
 */
public class RegionListRequest {
    public RegionListRequest(String city) {
        this.cityId = city;
    }

    private String cityId;
}
