/*
 * Write-only paged request for one user. The user id, page number and page size all default to 0.
 */
package com.ralnora.wencourse.entity.request;

public class ConcernQuestionListRequestEntity {
    private int userId;
    private int pageNum;
    private int pageSize;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
