/*
 * Holds four string parameters for an app-config request, set only through setters. Nothing in
 * this class reads them back.
 */
package com.ralnora.wencourse.entity.request;

public class AppConfigRequestModel {

    private String app_code;
    /**
     * Stays null unless setRegion_code is called or the instance comes from getDefaultAppConfig.
     */
    private String region_code; // 区域编码
    private String mode;
    private String province_code;

    public void setProvince_code(String province_code) {
        this.province_code = province_code;
    }

    public void setApp_code(String app_code) {
        this.app_code = app_code;
    }

    public void setRegion_code(String region_code) {
        this.region_code = region_code;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    /**
     * Returns a new instance with region_code "330300" and mode "single". app_code and
     * province_code stay null, so callers that need them must set them afterwards.
     */
    public static AppConfigRequestModel getDefaultAppConfig() {
        AppConfigRequestModel appConfigRequestModel = new AppConfigRequestModel();
        appConfigRequestModel.setRegion_code("330300");
        appConfigRequestModel.setMode("single");
        return appConfigRequestModel;
    }
}
