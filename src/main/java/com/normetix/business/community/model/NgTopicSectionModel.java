/*
 * Holds a topic section's id and title, with the title defaulting to empty.
 */
package com.normetix.business.community.model;

public class NgTopicSectionModel {
    public int sectionId;
    public String sectionTitle = "";
}
