/*
 * Wraps a province ID that is set once through the only constructor.
 */
package com.ralnora.wencourse.entity.request;

/**
 * 获取市列表 请求入参
 */
public class CityListRequest {

    public CityListRequest(String provinceId) {
        this.provinceId = provinceId;
    }

    private String provinceId;
}
