/*
 * Collects the fields of a new service note together with the app code and user id. It has setters
 * only and no getters. Its service fields have the same names and types as those
 * ServiceNoteDetailContent returns, which adds serviceId and createTime.
 */
package com.ralnora.wencourse.expert.model.requestmodel;

public class AddServiceNoteRequestModel {
    private String appCode;
    /**
     * Numbers that are never set stay 0: this holds for userId here and for serviceTime below.
     */
    private int userId;
    private String serviceTitle;
    private String serviceContent;
    /**
     * materialUrls and serviceTargetMobiles are each a single String, not a list.
     */
    private String materialUrls;
    private long serviceTime;
    private String serviceType;
    private String serviceIndustry;
    private String servicePosition;
    private String serviceTargetMobiles;

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setServiceTitle(String serviceTitle) {
        this.serviceTitle = serviceTitle;
    }

    public void setServiceContent(String serviceContent) {
        this.serviceContent = serviceContent;
    }

    public void setMaterialUrls(String materialUrls) {
        this.materialUrls = materialUrls;
    }

    public void setServiceTime(long serviceTime) {
        this.serviceTime = serviceTime;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setServiceIndustry(String serviceIndustry) {
        this.serviceIndustry = serviceIndustry;
    }

    public void setServicePosition(String servicePosition) {
        this.servicePosition = servicePosition;
    }

    public void setServiceTargetMobiles(String serviceTargetMobiles) {
        this.serviceTargetMobiles = serviceTargetMobiles;
    }
}
