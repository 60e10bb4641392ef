package com.ralnora.wencourse.question.model;

/**
 * 发布问题请求体
 */
public class PublishQuestionRequestBO {
    /** 问题id */
    private String questionId;
    /** 问题标题 */
    private String questionTitle;
    /**用户id*/
    private String questionUserId;
    /** 讲师列表*/
    private String answerUserId;
    /** 主题列表*/
    private String topicIds;
    /** 问题标签 */
    private String questionTag;
    /** 用户类型*/
    private String userPosition;
    /** 用户ip地址*/
    private String ipAddress;
    /** 问题描述 */
    private String questionContent;
    /** 问题图片*/
    private String mediaIds;
    /** 公开状态*/
    private String publicStatus;


    /**
     * Every field, ids included, is a String and stays null until its setter is called. No
     * constructor fills any of them.
     */
    public String getQuestionTitle() {
        return questionTitle;
    }

    public void setQuestionTitle(String questionTitle) {
        this.questionTitle = questionTitle;
    }

    public String getQuestionUserId() {
        return questionUserId;
    }

    public void setQuestionUserId(String questionUserId) {
        this.questionUserId = questionUserId;
    }

    public String getAnswerUserId() {
        return answerUserId;
    }

    /**
     * One String carries what the field comment calls a list; no separator is fixed here.
     */
    public void setAnswerUserId(String answerUserId) {
        this.answerUserId = answerUserId;
    }

    public String getQuestionTag() {
        return questionTag;
    }

    public void setQuestionTag(String questionTag) {
        this.questionTag = questionTag;
    }

    public String getUserPosition() {
        return userPosition;
    }

    public void setUserPosition(String userPosition) {
        this.userPosition = userPosition;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    /**
     * Nothing in this class fills the IP address; the caller must supply it.
     */
    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getQuestionContent() {
        return questionContent;
    }

    public void setQuestionContent(String questionContent) {
        this.questionContent = questionContent;
    }

    public String getMediaIds() {
        return mediaIds;
    }

    /**
     * Several picture ids, if any, have to share this single String.
     */
    public void setMediaIds(String mediaIds) {
        this.mediaIds = mediaIds;
    }

    public String getPublicStatus() {
        return publicStatus;
    }

    public void setPublicStatus(String publicStatus) {
        this.publicStatus = publicStatus;
    }

    public String getQuestionId() {
        return questionId;
    }

    /**
     * questionId is a String like the other ids, not a number.
     */
    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getTopicIds() {
        return topicIds;
    }

    /**
     * Same single-String form as topicIds in the other request bodies.
     */
    public void setTopicIds(String topicIds) {
        this.topicIds = topicIds;
    }
}
