/*
 * Holds an article's id, title and content together with a cover image and its author, with every
 * string defaulting to empty.
 */
package com.normetix.business.community.model;

public class ArticleDetailViewModel {
    public String articleID = "";
    public String articleTitle = "";
    public String articleContent = "";
    public CommunityViewModel communityViewModel = new CommunityViewModel();
    public CommunityUserViewModel userViewModel = new CommunityUserViewModel();

    public static class CommunityViewModel {
        public String imgUrl = "";
    }
}
