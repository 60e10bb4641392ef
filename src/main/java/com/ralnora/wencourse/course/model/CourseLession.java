/*
 * Node of a course's lesson tree: the lessions list nests child lessons, and parentId and
 * chapterId hold the server's links between nodes. Server fields are read-only; reserved, selected
 * and the child list have setters so the app can change local state on parsed nodes.
 */
package com.ralnora.wencourse.course.model;

import java.util.List;

public class CourseLession {
    private String id;
    private String parentId;
    private String chapterId;
    private String itemType;
    private String type;
    private String title;
    /**
     * length and the media size fields are strings; callers parse them if they need numbers.
     */
    private String length;
    private String mediaUri;
    private String mediaSize;
    private String mediaSizeH;
    private String startTime;
    private String endTime;
    private String liveclassid;
    /**
     * Primitive int, so a missing value reads as 0.
     */
    private int liveLessionStatus;
    /**
     * Boxed Long is null when absent; unboxing it into a long throws NullPointerException.
     */
    private Long liveOpenTimeInterval;
    private String authLiveUrl;
    private String afterPlayUrl;
    /**
     * reserved and selected are both false until set, whether or not the server sent them.
     */
    private boolean reserved;
    private boolean selected;
    /**
     * Null when the node has no children in the response; setLessions stores the given list
     * reference as is.
     */
    private List<CourseLession> lessions;

    public String getId() {
        return id;
    }

    public String getParentId() {
        return parentId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public String getItemType() {
        return itemType;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getLength() {
        return length;
    }

    public String getMediaUri() {
        return mediaUri;
    }

    public String getMediaSize() {
        return mediaSize;
    }

    public String getMediaSizeH() {
        return mediaSizeH;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getLiveclassid() {
        return liveclassid;
    }

    public int getLiveLessionStatus() {
        return liveLessionStatus;
    }

    public Long getLiveOpenTimeInterval() {
        return liveOpenTimeInterval;
    }

    public String getAuthLiveUrl() {
        return authLiveUrl;
    }

    public String getAfterPlayUrl() {
        return afterPlayUrl;
    }

    public boolean isReserved() {
        return reserved;
    }

    /**
     * Changes only this node; child lessons keep their own flags.
     */
    public void setReserved(boolean reserved) {
        this.reserved = reserved;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public List<CourseLession> getLessions() {
        return lessions;
    }

    /**
     * Lets the app attach a child list it built itself, replacing any parsed one.
     */
    public void setLessions(List<CourseLession> lessions) {
        this.lessions = lessions;
    }
}
