/*
 * Setter-only request for rating one service: app code, rating user, service id and a double
 * rating; this class does not check the rating's range.
 */
package com.ralnora.wencourse.expert.model.requestmodel;

public class ServiceRateRequest {

    private String appCode;
    private int userId;
    private double ratingResult;
    private int serviceId;

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setRatingResult(double ratingResult) {
        this.ratingResult = ratingResult;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }
}
