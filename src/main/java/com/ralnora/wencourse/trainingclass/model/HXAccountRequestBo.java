/*
 * Request carrying a user id, set once in the constructor.
 */
package com.ralnora.wencourse.trainingclass.model;

public class HXAccountRequestBo {
    private String user_id;

    public HXAccountRequestBo(String user_id) {
        this.user_id = user_id;
    }
}
