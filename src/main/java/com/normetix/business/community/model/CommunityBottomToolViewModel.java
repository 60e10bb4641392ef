package com.normetix.business.community.model;

/**
 * What the bottom bar of a thread shows and shares.
 */
public class CommunityBottomToolViewModel {
    public String articleId = "";
    public String relevantArticleId = "";
    public String articleTitle = "";
    public String articleInfo = "";
    public String articleUserNickName = "";
    public String imgUrl = "";
    public int threadType;
    public int commentCount;
    public int likeCount;
    public int shareCount;
    public boolean isLike;
}
