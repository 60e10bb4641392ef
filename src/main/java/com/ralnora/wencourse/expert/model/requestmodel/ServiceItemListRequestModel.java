/*
 * Holds the fields for a paged request of one expert's service items, sent with a user mobile
 * number.
 */
package com.ralnora.wencourse.expert.model.requestmodel;

public class ServiceItemListRequestModel {
    private String appCode;
    private int expertId;
    private String userMobile;
    /**
     * Both stay 0 unless set; the list fragments in this code number pages from 1.
     */
    private int pageNum;
    private int pageSize;

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public void setExpertId(int expertId) {
        this.expertId = expertId;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
