/*
 * Carries the class id sent by the class detail, base list and member list calls.
 */
package com.ralnora.wencourse.trainingclass.model;

public class NGClassDetailRequestModel {
    private int classId;

    public NGClassDetailRequestModel(int classId) {
        this.classId = classId;
    }
}
