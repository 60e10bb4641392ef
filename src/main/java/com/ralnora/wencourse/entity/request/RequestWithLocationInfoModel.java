/*
 * Builds location-bearing request objects through three static factories. One factory fills the
 * province, city and region codes and a location name, and the other two set only a city code. The
 * setters write the fields, and nothing in the class reads them back.
 */
package com.ralnora.wencourse.entity.request;

import com.ralnora.wencourse.app.MyApplication;

/**
 * 具有location_info 字段的通用请求model
 */
public class RequestWithLocationInfoModel {

    private String province_code;
    private String city_code;
    private String region_code;
    private String location_name;

    public void setProvince_code(String province_code) {
        this.province_code = province_code;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }

    public void setRegion_code(String region_code) {
        this.region_code = region_code;
    }

    public void setLocation_name(String location_name) {
        this.location_name = location_name;
    }

    /**
     * 首页 通用字段
     */
    public static RequestWithLocationInfoModel getRequestObject() {
        // The province code is a fixed literal. The city code, region code and name come from the
        // location in the application's current user info.
        RequestWithLocationInfoModel model = new RequestWithLocationInfoModel();
        model.setProvince_code("330000");
        // Each of these three calls walks the chain
        // MyApplication.getInstance().getNormetixBiz().userInfo.getLocation() again, and a null
        // anywhere along that chain throws a NullPointerException.
        model.setCity_code(MyApplication.getInstance().getNormetixBiz().userInfo.getLocation().getCity().areaCode);
        model.setRegion_code(MyApplication.getInstance().getNormetixBiz().userInfo.getLocation().getCounty().areaCode);
        model.setLocation_name(MyApplication.getInstance().getNormetixBiz().userInfo.getLocation().getLocationName("_"));
        return model;
    }

    /**
     * 课程fragement
     */
    public static RequestWithLocationInfoModel getCourseBannerRequestObject() {
        // Only city_code is set here. The other three fields stay null.
        RequestWithLocationInfoModel model = new RequestWithLocationInfoModel();
        model.setCity_code("330300");
        return model;
    }

    /**
     * 课程fragement
     */
    public static RequestWithLocationInfoModel getCourseRequestObject() {
        // Built the same way as getCourseBannerRequestObject, using the same city code literal.
        RequestWithLocationInfoModel model = new RequestWithLocationInfoModel();
        model.setCity_code("330300");
        return model;
    }
}
