/*
 * Carries one user profile update: an int user ID plus a data code and value pair of Strings, each
 * set through a setter.
 */
package com.ralnora.wencourse.entity.request;

public class UpdateUserIntroduceRequestModel {

    private int userId;
    private String dataCode;
    private String dataValue;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setDataCode(String dataCode) {
        this.dataCode = dataCode;
    }

    public void setDataValue(String dataValue) {
        this.dataValue = dataValue;
    }
}
