/*
 * Carries a single InfoArticleDetail under data, exposing it through a plain getter and setter on
 * top of ResponseEntity.
 */
package com.ralnora.wencourse.entity.response;

import com.ralnora.wencourse.entity.entity.InfoArticleDetail;

public class InfoArticleDetailResponseEntity extends ResponseEntity {
    private InfoArticleDetail data;

    public InfoArticleDetail getData() {
        return data;
    }

    public void setData(InfoArticleDetail data) {
        this.data = data;
    }
}
