package com.normetix.dbutil.model;

/**
 * An item the user read: itemType 5 is a course (itemId the course id), 6 an article.
 */
public class ReadHistoryDBModel {
    private String itemId;
    private int itemType;
    private String reviewLessonId;
    private int videoType;
    private String courseStatus;

    public int getItemType() {
        return itemType;
    }

    public String realmGet$itemId() {
        return itemId;
    }

    public String realmGet$reviewLessonId() {
        return reviewLessonId;
    }

    public int realmGet$videoType() {
        return videoType;
    }

    public String realmGet$courseStatus() {
        return courseStatus;
    }
}
