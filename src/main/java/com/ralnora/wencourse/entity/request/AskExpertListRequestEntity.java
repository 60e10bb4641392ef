/*
 * Write-only paged list request with a sort string. The page number and size default to 0.
 */
package com.ralnora.wencourse.entity.request;

public class AskExpertListRequestEntity {
    private String orderBy;
    private int pageNum;
    private int pageSize;

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
