/*
 * Holds the fields of a comment-like request: app code, user, like type, article, comment, IP
 * address and an info type. All are plain fields with accessors, defaulting to 0 or null.
 */
package com.ralnora.wencourse.entity.request;

/**
 * 评论点赞
 */
public class AhlReviewClickLikeRequestEntity {

    private String appCode;
    private int userId;
    private int clickLikeType;
    private int articleId;
    private String ipAddress;
    private int commentId;
    /**
     * Write-only within this class: it has a setter but no getter, so code that reads the object
     * through its getters never sees it.
     */
    private int infoType;

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getClickLikeType() {
        return clickLikeType;
    }

    public void setClickLikeType(int clickLikeType) {
        this.clickLikeType = clickLikeType;
    }

    public int getArticleId() {
        return articleId;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public int getCommentId() {
        return commentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public void setInfoType(int infoType) {
        this.infoType = infoType;
    }
}
