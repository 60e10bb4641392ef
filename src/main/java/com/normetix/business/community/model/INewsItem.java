package com.normetix.business.community.model;

/**
 * An item of the news index list: 1 a news article, 2 a community post.
 */
public interface INewsItem {
    int getNewsItemType();
}
