/*
 * Request holding a user id and a class id; both are set through setters and stay 0 until set.
 */
package com.ralnora.wencourse.trainingclass.model;

public class MyTrainingItemRequestBo {
    private int userId;
    private int classId;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }
}
