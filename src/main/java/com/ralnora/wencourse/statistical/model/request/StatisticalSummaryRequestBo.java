package com.ralnora.wencourse.statistical.model.request;

public class StatisticalSummaryRequestBo {
    private String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
