package com.normetix.business.community.model;

/**
 * The end row of a topic's list.
 */
public class NgTopicFooterModel implements IInfomationItem {
    @Override
    public int getItemType() {
        return 20;
    }
}
