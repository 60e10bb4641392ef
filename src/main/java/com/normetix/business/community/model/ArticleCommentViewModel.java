package com.normetix.business.community.model;

import java.util.List;

/**
 * A comment (or answer) of a thread with its first replies. commentStatus false means it was deleted.
 */
public class ArticleCommentViewModel {
    public String articleId = "";
    public String commentId = "";
    public String commentContent = "";
    public String publicTime = "";
    public String masterReplyId = "";
    public boolean commentStatus = true;
    public boolean isLike;
    public boolean isAuthor;
    public boolean hideBottomOperation;
    public int likeCount;
    public int replyCount;
    public int threadType;
    public int postion;
    public List<String> nineImageList;
    public List<String> nineImageThumbnailList;
    public List<ArticleCommentViewModel> replyPostList;
    public List<ArticleCommentViewModel> relevantPost;
    public CommunityUserViewModel userViewModel = new CommunityUserViewModel();
}
