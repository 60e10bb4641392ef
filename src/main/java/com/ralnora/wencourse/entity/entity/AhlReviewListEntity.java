/*
 * Holds one comment entry: app code, article, user and comment ids, an IP address, a like count,
 * text content, the author's UserInfo, a creation time string and a praise flag. Every field has a
 * plain getter and setter, so the object can be filled field by field and then read in any order.
 */
package com.ralnora.wencourse.entity.entity;

public class AhlReviewListEntity {

    private String appCode;
    private int articleId;
    private int userId;
    private int commentId;
    private String ipAddress;
    private int clickLikeCount;
    private String content;
    private UserInfo userInfo;
    /**
     * Kept as a string, so no date parsing or checking happens here; the text is returned exactly
     * as it was set.
     */
    private String createTime;
    /**
     * The field is boxed but defaults to false, so a new instance reads false rather than null.
     * Only an explicit setPraise(null) makes getPraise return null.
     */
    private Boolean isPraise = false;

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setClickLikeCount(int clickLikeCount) {
        this.clickLikeCount = clickLikeCount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getCommentId() {
        return commentId;
    }

    public String getAppCode() {
        return appCode;
    }

    public int getUserId() {
        return userId;
    }

    public int getArticleId() {
        return articleId;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public int getClickLikeCount() {
        return clickLikeCount;
    }

    public String getContent() {
        return content;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * The accessor pair drops the field's is prefix, so this property is exposed under the name
     * praise.
     */
    public Boolean getPraise() {
        return isPraise;
    }

    public void setPraise(Boolean praise) {
        isPraise = praise;
    }
}
