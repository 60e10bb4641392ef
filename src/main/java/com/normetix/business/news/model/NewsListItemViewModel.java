package com.normetix.business.news.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * An article of a news section list. articleType 1 is a text article, 2 a picture article, 3 a video.
 */
public class NewsListItemViewModel implements MultiItemEntity {
    public int articleId;
    public int articleType;
    public String title = "";
    public String sourceName = "";
    public String pubDate = "";
    public int readCount;
    public String coverImage = "";
    public String articleUrl = "";

    @Override
    public int getItemType() {
        return articleType == 3 ? 3 : 1;
    }
}
