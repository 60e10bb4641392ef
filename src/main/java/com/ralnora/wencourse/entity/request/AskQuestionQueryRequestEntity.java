/*
 * Queries one question by a boxed id or several by an id string. questionId stays null until its
 * int setter is called.
 */
package com.ralnora.wencourse.entity.request;

public class AskQuestionQueryRequestEntity {
    private Integer questionId;
    private String questionIds;

    public void setQuestionIds(String questionIds) {
        this.questionIds = questionIds;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }
}
