package com.normetix.business.community.model;

/**
 * A section (crop) a post can be related to.
 */
public class SimpleSectionViewModel {
    public int sectionId;
    public String sectionName = "";
    public boolean isSelected;
}
