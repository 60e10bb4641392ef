package com.normetix.business.news.model;

import com.normetix.business.news.model.item.SectionItem;

import java.util.List;

/**
 * The sections of one news section path of a website.
 */
public class NewsCategoryViewModel {
    public List<SectionItem> sectionList;
}
