/*
 * Holds paging, ordering and filter parameters for an article-list request. Page number and size
 * default to 0, and every string filter defaults to null, until set.
 */
package com.ralnora.wencourse.entity.request;

public class ArticleArticleListRequestEntity {

    private String appCode;

    /**
     * Plain ints with no range check, so 0 or negative values pass through unchanged.
     */
    private int pageNum;
    private int pageSize;
    private String sectionPaths;
    private String orderBy;
    private String articleTags;
    /**
     * Has a setter but no getter, so nothing in this class reads the title back.
     */
    private String articleTitle;

    public void setArticleTags(String articleTags) {
        this.articleTags = articleTags;
    }


    public String getArticleTags(){
        return articleTags;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public String getSectionPaths() {
        return sectionPaths;
    }

    public void setSectionPaths(String sectionPaths) {
        this.sectionPaths = sectionPaths;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }


    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public void setArticleTitle(String articleTitle){
        this.articleTitle = articleTitle;
    }
}
