package com.normetix.business.community.model;

/**
 * A tag (thread category) of the hot feed.
 */
public class ThreadCategoryViewModel {
    public int categoryId;
    public String categoryName = "";
}
