/*
 * Immutable value holder: the constructor fixes an id, a title, a link and two integer type codes,
 * and only getters read them back, so an entry cannot be changed once built.
 */
package com.ralnora.wencourse.cache;

/**
 * 最近阅读记录中的一条新闻
 */
public class NewsHistoryCacheBo {
    private int newsID;
    private String newsTitle;
    private String originalUrl;
    private int newsType;
    private int articleType;

    /**
     * Nothing here checks the title or URL for null or emptiness; whatever the caller passes is
     * returned unchanged by the getters.
     */
    public NewsHistoryCacheBo(int newsID, String newsTitle, String originalUrl, int newsType, int articleType) {
        this.newsID = newsID;
        this.newsTitle = newsTitle;
        this.originalUrl = originalUrl;
        this.newsType = newsType;
        this.articleType = articleType;
    }

    public int getNewsID() {
        return newsID;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    public int getNewsType() {
        return newsType;
    }

    public int getArticleType() {
        return articleType;
    }
}
