/*
 * Carries one ContentEntity that is null until setQuestionEntity is called, so readers of
 * getQuestionEntity must handle null.
 */
package com.ralnora.wencourse.entity.event;

import com.ralnora.wencourse.entity.entity.ContentEntity;

public class UpdateMyQuestionEventBus {

    private ContentEntity questionEntity;

    public ContentEntity getQuestionEntity() {
        return questionEntity;
    }

    public void setQuestionEntity(ContentEntity questionEntity) {
        this.questionEntity = questionEntity;
    }
}
