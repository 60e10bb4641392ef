/*
 * Request body naming a user and one declaration by id; both fields are write-only and default to
 * 0.
 */
package com.ralnora.wencourse.profarmer.model;

public class DeclareDetailRequestBO {
    private int userId;
    private int declareId;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setDeclareId(int declareId) {
        this.declareId = declareId;
    }
}
