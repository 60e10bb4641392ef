package com.normetix.business.news.model.item;

/**
 * A news section, named by its path (e.g. "video").
 */
public class SectionItem {
    public String sectionPath = "";
}
