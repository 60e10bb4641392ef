package com.normetix.business.community.model;

/**
 * A hot topic shown at the head of the feed.
 */
public class NgHotTopicItemViewModel implements IInfomationItem {
    public int topicId;
    public String topicTitle = "";
    public String topicImage = "";

    @Override
    public int getItemType() {
        return 13;
    }
}
