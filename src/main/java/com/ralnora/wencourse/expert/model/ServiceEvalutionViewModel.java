/*
 * View model for one service evaluation row. It adds the evaluating user's avatar, name, id and
 * operation time, a list position, and two comment flags to the service note item it extends.
 * Callers fill it through the setters, and the adapter code then reads it back through the
 * getters.
 */
package com.ralnora.wencourse.expert.model;

/**
 * 服务评价model
 */
public class ServiceEvalutionViewModel extends ServiceNoteItemViewModel {
    private String avatarUrl;
    private String userName;
    private String operationTime;
    /**
     * The spelling postion is used by both of its accessors, getPostion and setPostion, so any
     * rename must change all three together.
     */
    private int postion;
    /**
     * This stays 0 until setUserID is called, so a 0 here can mean either user 0 or a value that
     * was never set.
     */
    private int userID;
    /**
     * needToComment and hasCommenced are independent; nothing in this class stops both from being
     * true or both false.
     */
    private boolean needToComment;
    private boolean hasCommenced;

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setOperationTime(String operationTime) {
        this.operationTime = operationTime;
    }

    public void setNeedToComment(boolean needToComment) {
        this.needToComment = needToComment;
    }

    public void setHasCommenced(boolean hasCommenced) {
        this.hasCommenced = hasCommenced;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getUserName() {
        return userName;
    }

    public String getOperationTime() {
        return operationTime;
    }

    public int getUserID() {
        return userID;
    }

    public boolean isNeedToComment() {
        return needToComment;
    }

    public boolean isHasCommenced() {
        return hasCommenced;
    }

    public int getPostion() {
        return postion;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }
}
