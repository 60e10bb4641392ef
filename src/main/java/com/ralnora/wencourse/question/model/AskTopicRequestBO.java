/*
 * Carries the user id and an optional parent topic path and topic id string for a topic request.
 */
package com.ralnora.wencourse.question.model;

/**
 * 话题请求体
 *
 */
public class AskTopicRequestBO {
    /**用户id*/
    private int userId;
    /** 父节点path*/
    private String parentTopicPath;
    /** 主题列表*/
    private String topicIds;

    /**
     * Only the user id is required up front; the other two fields stay null unless set.
     */
    public AskTopicRequestBO(int userId){
        this.userId = userId;
    }

    public String getParentTopicPath() {
        return parentTopicPath;
    }

    public void setParentTopicPath(String parentTopicPath) {
        this.parentTopicPath = parentTopicPath;
    }

    public String getTopicIds() {
        return topicIds;
    }

    public void setTopicIds(String topicIds) {
        this.topicIds = topicIds;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
