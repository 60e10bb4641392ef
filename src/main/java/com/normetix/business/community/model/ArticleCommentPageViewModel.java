package com.normetix.business.community.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of comments or replies, with the total count of all pages.
 */
public class ArticleCommentPageViewModel {
    public int totalCount;
    public List<ArticleCommentViewModel> commentList = new ArrayList<>();
}
