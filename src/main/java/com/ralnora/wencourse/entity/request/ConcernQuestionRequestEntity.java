/*
 * Write-only request pairing a user and a question with an int action code, all defaulting to 0.
 */
package com.ralnora.wencourse.entity.request;

public class ConcernQuestionRequestEntity {
    private int userId;
    private int questionId;
    private int action;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public void setAction(int action) {
        this.action = action;
    }
}
