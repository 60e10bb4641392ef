/*
 * Request body that carries only a user id, set through its single setter.
 */
package com.ralnora.wencourse.profarmer.model;

public class DeclareInfoRequestBO {
    private int userId;

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
