/*
 * Holds the fields for requesting one service note's details: the app code, the note's int
 * serviceId (ServiceNoteDetailContent returns the same field) and a user mobile number.
 */
package com.ralnora.wencourse.expert.model.requestmodel;

public class ServiceNoteDetailRequestModel {
    private String appCode;
    private int serviceId;
    private String userMobile;

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }
}
