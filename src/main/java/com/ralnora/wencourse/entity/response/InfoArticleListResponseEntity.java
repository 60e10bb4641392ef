/*
 * Carries one InfoArticleList object under data, with a plain getter and setter over
 * ResponseEntity.
 */
package com.ralnora.wencourse.entity.response;

import com.ralnora.wencourse.entity.entity.InfoArticleList;

public class InfoArticleListResponseEntity extends ResponseEntity {
    private InfoArticleList data;

    public InfoArticleList getData() {
        return data;
    }

    public void setData(InfoArticleList data) {
        this.data = data;
    }
}
