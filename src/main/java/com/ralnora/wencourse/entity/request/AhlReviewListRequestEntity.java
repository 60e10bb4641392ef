/*
 * Write-only paged request for the reviews of one article, with an app code, an info type and a
 * sort-order string. pageNum and pageSize stay 0 unless set.
 */
package com.ralnora.wencourse.entity.request;

public class AhlReviewListRequestEntity {
    private String appCode;
    private int articleId;
    private int infoType;
    private String orderBy;
    private int pageNum;
    private int pageSize;

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    public void setInfoType(int infoType) {
        this.infoType = infoType;
    }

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
