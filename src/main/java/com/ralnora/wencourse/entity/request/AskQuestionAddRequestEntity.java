/*
 * Carries the data for adding a question: the chosen expert record, a list of AnswerImage items,
 * title, content, tag, asker and answerer IDs, position and IP strings, a media ID string, a
 * public-status string and a question ID. Every field sits behind a plain getter and setter pair
 * with no checks. The int IDs therefore read 0 until set, and every object field reads null until
 * set.
 */
package com.ralnora.wencourse.entity.request;

import com.ralnora.wencourse.entity.entity.AnswerImage;
import com.ralnora.wencourse.entity.response.AskExpertListResponseEntity;

import java.util.List;

public class AskQuestionAddRequestEntity {

    /**
     * 专家
     */
    private AskExpertListResponseEntity.ContentEntity expert;

    /**
     * Holds the AnswerImage list passed to setData as the same reference, so later changes to that
     * list show up here. It is null until set.
     */
    private List<AnswerImage> data;

    /**
     * 问题的标题
     */
    private String questionTitle;

    /**
     * 问题创建人ID
     */
    private int questionUserId;

    /**
     * ID of the answering user. As an int it reads 0 rather than null when never set.
     */
    private int answerUserId;
    private String questionTag;
    private String userPosition;
    private String ipAddress;
    private String questionContent;




    /**
     * 以，为分割符
     */
    private String mediaIds;
    private String publicStatus;

    /**
     * Question ID as an int, 0 until setQuestionId is called.
     */
    private int questionId;




    /**
     * Returns the ContentEntity, a type nested in AskExpertListResponseEntity, exactly as it was
     * stored by setExpert.
     */
    public AskExpertListResponseEntity.ContentEntity getExpert() {
        return expert;
    }

    public void setExpert(AskExpertListResponseEntity.ContentEntity expert) {
        this.expert = expert;
    }

    public List<AnswerImage> getData() {
        return data;
    }

    public void setData(List<AnswerImage> data) {
        this.data = data;
    }

    public String getQuestionTitle() {
        return questionTitle;
    }

    public void setQuestionTitle(String questionTitle) {
        this.questionTitle = questionTitle;
    }

    public int getQuestionUserId() {
        return questionUserId;
    }

    public void setQuestionUserId(int questionUserId) {
        this.questionUserId = questionUserId;
    }

    public int getAnswerUserId() {
        return answerUserId;
    }

    public void setAnswerUserId(int answerUserId) {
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

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getQuestionContent() {
        return questionContent;
    }

    public void setQuestionContent(String questionContent) {
        this.questionContent = questionContent;
    }

    /**
     * Returns the joined string as stored. No splitting happens here, so callers must split it on
     * the separator named at the field.
     */
    public String getMediaIds() {
        return mediaIds;
    }

    public void setMediaIds(String mediaIds) {
        this.mediaIds = mediaIds;
    }

    public String getPublicStatus() {
        return publicStatus;
    }

    public void setPublicStatus(String publicStatus) {
        this.publicStatus = publicStatus;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }
}
