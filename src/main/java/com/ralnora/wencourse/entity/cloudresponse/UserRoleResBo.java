/*
 * Wraps a single userId string, set by the constructor and kept in a package-private field with no
 * accessor.
 */
package com.ralnora.wencourse.entity.cloudresponse;

public class UserRoleResBo {
    String userId;

    public UserRoleResBo(String userId) {
        this.userId = userId;
    }
}
