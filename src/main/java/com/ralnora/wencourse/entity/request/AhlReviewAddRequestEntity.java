/*
 * Write-only request for adding a review: app code, user, article, info type, text and client IP
 * address, all filled through setters. The int fields stay 0 if never set.
 */
package com.ralnora.wencourse.entity.request;

public class AhlReviewAddRequestEntity {
    private String appCode;
    private int userId;
    private int articleId;
    private int infoType;
    private String content;
    private String ipAddress;

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    public void setInfoType(int infoType) {
        this.infoType = infoType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }
}
