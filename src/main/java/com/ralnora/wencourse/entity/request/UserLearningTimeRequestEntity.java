/*
 * Request body carrying one user id, held as a string.
 */
package com.ralnora.wencourse.entity.request;

public class UserLearningTimeRequestEntity {
    private String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
