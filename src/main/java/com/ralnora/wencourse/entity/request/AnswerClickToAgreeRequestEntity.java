/*
 * Write-only request naming a user, a question, an answer and an int clickLikeType. All four are
 * ints and default to 0 when unset.
 */
package com.ralnora.wencourse.entity.request;

public class AnswerClickToAgreeRequestEntity {
    private int userId;
    private int questionId;
    private int answerId;
    private int clickLikeType;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public void setAnswerId(int answerId) {
        this.answerId = answerId;
    }

    public void setClickLikeType(int clickLikeType) {
        this.clickLikeType = clickLikeType;
    }
}
