/*
 * Holds the fields of a document-view statistics request: app code, view type, article id and IP
 * address, each with a getter and setter. Unset ints default to 0 and unset strings to null.
 */
package com.ralnora.wencourse.entity.request;

/**
 * 文档浏览
 */
public class ArticleClickStatRequestEntity {

    private String appCode;
    /**
     * A plain int with no check, so any value set here is passed through unchanged.
     */
    private int clickStatType;
    private int articleId;
    private String ipAddress;

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public int getClickStatType() {
        return clickStatType;
    }

    public void setClickStatType(int clickStatType) {
        this.clickStatType = clickStatType;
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

}
