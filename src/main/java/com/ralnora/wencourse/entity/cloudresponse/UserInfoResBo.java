/*
 * Wraps a role list one level deep, read as getData().getRoles(); either step may be null.
 */
package com.ralnora.wencourse.entity.cloudresponse;

import java.util.List;

public class UserInfoResBo {
    private UserRoleData data;

    public UserRoleData getData() {
        return data;
    }

    public static class UserRoleData {
        private List<String> roles;

        public List<String> getRoles() {
            return roles;
        }
    }
}
