/*
 * Carries a list of InfoArticleCategory items under data, adding just a getter and setter to the
 * fields of ResponseEntity.
 */
package com.ralnora.wencourse.entity.response;

import com.ralnora.wencourse.entity.entity.InfoArticleCategory;

import java.util.List;

public class InfoArticleCategoryResponseEntity extends ResponseEntity {
    private List<InfoArticleCategory> data;

    public List<InfoArticleCategory> getData() {
        return data;
    }

    public void setData(List<InfoArticleCategory> data) {
        this.data = data;
    }
}
