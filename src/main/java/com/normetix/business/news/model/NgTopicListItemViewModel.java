package com.normetix.business.news.model;

import com.normetix.business.community.model.IInfomationItem;

import java.util.List;

/**
 * A page of the articles of one topic section, and whether the section has no more.
 */
public class NgTopicListItemViewModel {
    private List<IInfomationItem> content;
    private boolean loadFinish;

    public List<IInfomationItem> getContent() {
        return content;
    }

    public void setLoadFinish(boolean loadFinish) {
        this.loadFinish = loadFinish;
    }
}
