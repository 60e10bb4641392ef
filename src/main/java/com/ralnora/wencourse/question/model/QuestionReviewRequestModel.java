/*
 * Request body for posting a comment on an answer. It is filled only through setters and has no
 * getters, so its values leave the class only through whatever serializes it.
 */
package com.ralnora.wencourse.question.model;

public class QuestionReviewRequestModel {

    private String appCode;
    private int answerId;
    private int userId;
    /**
     * Both target ids stay 0 unless their setters are called, so a request that never sets them
     * sends 0.
     */
    private int toCommentId = 0;
    private int toUserId = 0;
    private int infoType;
    private String content;
    private String ipAddress;


    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public void setAnswerId(int answerId) {
        this.answerId = answerId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setToCommentId(int toCommentId) {
        this.toCommentId = toCommentId;
    }

    public void setToUserId(int toUserId) {
        this.toUserId = toUserId;
    }

    public void setInfoType(int infoType) {
        this.infoType = infoType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }
}
