/*
 * Request body holding a numeric user id and a data code, each filled in through its own setter.
 */
package com.ralnora.wencourse.entity.request;

public class UserIntroduceRequestModel {
    private int userId;
    private String dataCode;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setDataCode(String dataCode) {
        this.dataCode = dataCode;
    }
}
