/*
 * Wraps a list of recommended courses as one feed row. The list stays null until setItemList is
 * called, and the row always reports item type 18.
 */
package com.normetix.business.community.model;

import java.util.List;

/**
 * The card of recommended courses in the hot feed.
 */
public class HomeRecommendCourseViewModel implements IInfomationItem {
    private List<HomeSubjectCourseItemViewModel> itemList;

    public List<HomeSubjectCourseItemViewModel> getItemList() {
        return itemList;
    }

    public void setItemList(List<HomeSubjectCourseItemViewModel> itemList) {
        this.itemList = itemList;
    }

    @Override
    public int getItemType() {
        return 18;
    }
}
