/*
 * Holds the fields for rating an answer: the app code, the rating user, the rated answer's id and
 * the rating value.
 */
package com.ralnora.wencourse.expert.model.requestmodel;

public class AnswerRateRequest {
    private String appCode;
    private int userId;
    /**
     * Stored as a float, so a fractional rating is kept as given.
     */
    private float ratingResult;
    private int answerId;

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setRatingResult(float ratingResult) {
        this.ratingResult = ratingResult;
    }

    public void setAnswerId(int answerId) {
        this.answerId = answerId;
    }
}
