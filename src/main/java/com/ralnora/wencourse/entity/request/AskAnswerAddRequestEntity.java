/*
 * Request for posting an answer: the user, the question and its sequence number, the answer text,
 * a media id string and an IP address. Only answerContent and the AnswerImage list can be read
 * back, so code can inspect or replace them after building the request.
 */
package com.ralnora.wencourse.entity.request;

import com.ralnora.wencourse.entity.entity.AnswerImage;

import java.util.List;

public class AskAnswerAddRequestEntity {
    private int userId;
    private int questionId;
    private int questionSequence;
    private String answerContent;
    /**
     * All media ids travel in one String, not a list.
     */
    private String mediaIds;
    private String ipAddress;
    private List<AnswerImage> data;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public void setQuestionSequence(int questionSequence) {
        this.questionSequence = questionSequence;
    }

    public String getAnswerContent() {
        return answerContent;
    }

    public void setAnswerContent(String answerContent) {
        this.answerContent = answerContent;
    }

    public void setMediaIds(String mediaIds) {
        this.mediaIds = mediaIds;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public List<AnswerImage> getData() {
        return data;
    }

    public void setData(List<AnswerImage> data) {
        this.data = data;
    }
}
