/*
 * Carries a single UserInfoQueryResponse under data, adding only a getter and setter to
 * ResponseEntity.
 */
package com.ralnora.wencourse.entity.response;

import com.ralnora.wencourse.entity.entity.UserInfoQueryResponse;

public class MemberInfoQueryResponseEntity extends ResponseEntity {
    private UserInfoQueryResponse data;

    public UserInfoQueryResponse getData() {
        return data;
    }

    public void setData(UserInfoQueryResponse data) {
        this.data = data;
    }
}
