/*
 * Write-only paged request for one user's messages, with an app code and a start time kept as a
 * String. The user id, page number and page size default to 0.
 */
package com.ralnora.wencourse.entity.request;

public class MessageListRequestEntity {
    private String appCode;
    private int userId;
    private String startTime;
    private int pageNum;
    private int pageSize;

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
