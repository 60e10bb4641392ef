/*
 * Describes one article row in a list and tells a BaseRecyclerViewAdapterHelper multi-type adapter
 * which layout to use through getItemType. Setters exist only for the id, type, news type, title,
 * original URL, question content and announcement flag; the other fields are read-only. The layout
 * choice depends only on articleType and pictureList, so picture1 and newsType play no part in it.
 */
package com.ralnora.wencourse.entity.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ArticleInfoListEntity implements MultiItemEntity {
    private int articleId;
    private int articleType;
    private int newsType;
    private String articleTitle;
    private String articleSubtitle;
    private String articleTags;
    private String sourceName;
    private String originalUrl;
    private String picture1;
    private List<String> pictureList;
    private int clickReadCount;
    private ContentEntity questionContent;
    private boolean announcement;

    public int getArticleId() {
        return articleId;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    public int getArticleType() {
        return articleType;
    }

    public void setArticleType(int articleType) {
        this.articleType = articleType;
    }

    public int getNewsType() {
        return newsType;
    }

    public void setNewsType(int newsType) {
        this.newsType = newsType;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public String getArticleSubtitle() {
        return articleSubtitle;
    }

    public String getArticleTags() {
        return articleTags;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    public void setOriginalUrl(String originalUrl) {
        this.originalUrl = originalUrl;
    }

    public String getPicture1() {
        return picture1;
    }

    public List<String> getPictureList() {
        return pictureList;
    }

    public int getClickReadCount() {
        return clickReadCount;
    }

    public ContentEntity getQuestionContent() {
        return questionContent;
    }

    public void setQuestionContent(ContentEntity questionContent) {
        this.questionContent = questionContent;
    }

    public boolean isAnnouncement() {
        return announcement;
    }

    public void setAnnouncement(boolean announcement) {
        this.announcement = announcement;
    }

    /**
     * 列表样式：1 单图新闻，2 多图新闻，3 视频新闻，4 无图新闻
     */
    @Override
    public int getItemType() {
        // Video type is checked before pictures, so articleType 3 with five pictures still yields
        // 3.
        if (articleType == 3) {
            return 3;
        }
        // Three or more pictures select the multi-picture style; a list of 5 yields 2.
        if (pictureList != null && pictureList.size() >= 3) {
            return 2;
        }
        // One or two pictures yield 1, and a null or empty list falls through to 4.
        if (pictureList != null && pictureList.size() > 0) {
            return 1;
        }
        return 4;
    }
}
