/*
 * Carries a list of attention_groups under data, adding only a getter and setter to what
 * ResponseEntity provides.
 */
package com.ralnora.wencourse.entity.response;

import com.ralnora.wencourse.entity.entity.attention_groups;

import java.util.List;

public class GroupListResponseEntity extends ResponseEntity {
    private List<attention_groups> data;

    public List<attention_groups> getData() {
        return data;
    }

    public void setData(List<attention_groups> data) {
        this.data = data;
    }
}
