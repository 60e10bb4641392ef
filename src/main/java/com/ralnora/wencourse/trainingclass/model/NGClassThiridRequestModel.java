/*
 * Carries the cloud classroom id, taken from the class's yunClassId, for getNGClassInformation.
 */
package com.ralnora.wencourse.trainingclass.model;

public class NGClassThiridRequestModel {
    private int classroomId;

    public NGClassThiridRequestModel(int classroomId) {
        this.classroomId = classroomId;
    }
}
