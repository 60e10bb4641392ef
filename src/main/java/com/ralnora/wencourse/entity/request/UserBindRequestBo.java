/*
 * Holds a single user_id String taken from the constructor argument.
 */
package com.ralnora.wencourse.entity.request;

public class UserBindRequestBo {

    private String user_id;

    public UserBindRequestBo(String uid) {
        user_id = uid;
    }
}
