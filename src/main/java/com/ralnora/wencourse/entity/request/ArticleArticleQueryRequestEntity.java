/*
 * Identifies articles by a single int id or by a string of ids, plus an app code. An unset
 * articleId reads as 0, the same as an explicit 0.
 */
package com.ralnora.wencourse.entity.request;

/**
 * 课程根据id，查询
 */
public class ArticleArticleQueryRequestEntity {

    private int articleId;

    private String appCode;
    /**
     * A plain string; this class neither splits nor validates it.
     */
    private String articleIds;

    public int getArticleId() {
        return articleId;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getArticleIds() {
        return articleIds;
    }

    public void setArticleIds(String articleIds) {
        this.articleIds = articleIds;
    }
}
