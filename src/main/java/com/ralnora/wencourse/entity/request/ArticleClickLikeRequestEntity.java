/*
 * Holds the fields of a like request: app code, user, like type, article, IP address and info
 * type. Each is an independent field with its own accessors.
 */
package com.ralnora.wencourse.entity.request;

public class ArticleClickLikeRequestEntity {

    /**
     * Named codes for clickLikeType. setClickLikeType still accepts any int, whether 41 from
     * SPECIAL_NEWS or a number not listed here.
     */
    public interface ClickLikeType {
        int SPECIAL_NEWS = 41;
        int NEWS = 42;

        int COMMONT = 50;
    }

    private String appCode;
    private int userId;
    private int clickLikeType;
    private int articleId;
    private String ipAddress;
    /**
     * Has a setter only, with no getter in this class.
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

    public void setInfoType(int infoType) {
        this.infoType = infoType;
    }
}
