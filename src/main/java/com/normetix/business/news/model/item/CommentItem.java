package com.normetix.business.news.model.item;

/**
 * A comment on a news article.
 */
public class CommentItem {
    public int commentId;
    public String userName = "";
    public String userAvatar = "";
    public String commentContent = "";
    public String commentTime = "";
    public int likeCount;
}
