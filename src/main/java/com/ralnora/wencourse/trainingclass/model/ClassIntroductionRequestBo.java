/*
 * Request with classroom and user ids, set only through setters and never read here.
 */
package com.ralnora.wencourse.trainingclass.model;

public class ClassIntroductionRequestBo {
    private String classroomId;
    private String userId;

    public void setClassroomId(String classroomId) {
        this.classroomId = classroomId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
