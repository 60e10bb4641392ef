/*
 * Write-only request naming a user and a question by int id. It carries the new status as a
 * String, the same type as ContentEntity.questionStatus.
 */
package com.ralnora.wencourse.entity.request;

public class ModifyQuestionStatusRequestEntity {
    private int userId;
    private int questionId;
    private String questionStatus;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public void setQuestionStatus(String questionStatus) {
        this.questionStatus = questionStatus;
    }
}
