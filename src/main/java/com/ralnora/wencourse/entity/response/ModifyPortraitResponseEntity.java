/*
 * Carries one MofityPortrait object under data, with a getter and setter on top of ResponseEntity.
 */
package com.ralnora.wencourse.entity.response;

import com.ralnora.wencourse.entity.entity.MofityPortrait;

public class ModifyPortraitResponseEntity extends ResponseEntity {
    private MofityPortrait data;

    public MofityPortrait getData() {
        return data;
    }

    public void setData(MofityPortrait data) {
        this.data = data;
    }
}
