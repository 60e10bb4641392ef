package com.normetix.business.community.model;

/**
 * What the post editor is opened for: postType 21 post, 11 long article, 31 question; postMode 11
 * personal post.
 */
public class CommunityArticlePostViewModel {
    public int postType;
    public int postMode;
    public int userID;
    public int subjectID;
    public String subjectName = "";
}
