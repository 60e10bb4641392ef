/*
 * Wraps the recommended experts as one feed row of item type 17. The list stays null until
 * setExpertList stores it, and the getter returns that same list.
 */
package com.normetix.business.community.model;

import java.util.List;

/**
 * The card of recommended experts in the hot feed.
 */
public class RecommendExpertItemViewModel implements IInfomationItem {
    private List<CommunityUserViewModel> expertList;

    public List<CommunityUserViewModel> getExpertList() {
        return expertList;
    }

    public void setExpertList(List<CommunityUserViewModel> expertList) {
        this.expertList = expertList;
    }

    @Override
    public int getItemType() {
        return 17;
    }
}
