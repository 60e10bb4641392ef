/*
 * Carries a list of InfoArticleIndexQuery items under data; the class adds only this field's
 * getter and setter to ResponseEntity.
 */
package com.ralnora.wencourse.entity.response;

import com.ralnora.wencourse.entity.entity.InfoArticleIndexQuery;

import java.util.List;

public class InfoArticleIndexQueryResponseEntity extends ResponseEntity {
    private List<InfoArticleIndexQuery> data;

    public List<InfoArticleIndexQuery> getData() {
        return data;
    }

    public void setData(List<InfoArticleIndexQuery> data) {
        this.data = data;
    }
}
