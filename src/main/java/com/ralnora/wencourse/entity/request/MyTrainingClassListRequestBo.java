/*
 * Holds a user ID and a class status, both ints set only through setters, for listing training
 * classes.
 */
package com.ralnora.wencourse.entity.request;

public class MyTrainingClassListRequestBo {

    private int userId;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    private int classStatus;

    public void setClassStatus(int classStatus) {
        this.classStatus = classStatus;
    }
}
