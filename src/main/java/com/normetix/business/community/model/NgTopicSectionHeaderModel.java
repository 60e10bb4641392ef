package com.normetix.business.community.model;

/**
 * The title row of a topic section, followed in the list by the section's threads.
 */
public class NgTopicSectionHeaderModel implements IInfomationItem {
    public int sectionId;
    public String sectionTitle = "";

    @Override
    public int getItemType() {
        return 19;
    }
}
