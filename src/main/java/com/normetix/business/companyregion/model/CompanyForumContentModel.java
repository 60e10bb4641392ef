package com.normetix.business.companyregion.model;

/**
 * An entry of a forum module. contentType says what content holds: "OUTER" a web address, "THREAD"
 * a thread id, "COLUMN" a column id, "TOPIC" a topic id.
 */
public class CompanyForumContentModel {
    private String title;
    private String imageUrl;
    private String createTime;
    private String contentType;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getContentType() {
        return contentType;
    }

    public String getContent() {
        return content;
    }
}
