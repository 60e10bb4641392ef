/*
 * Carries a list of IndexNews items under data, with nothing beyond a getter and setter over
 * ResponseEntity.
 */
package com.ralnora.wencourse.entity.response;

import com.ralnora.wencourse.entity.entity.IndexNews;

import java.util.List;

public class InfoListSpreadResponseEntity extends ResponseEntity {
    private List<IndexNews> data;

    public List<IndexNews> getData() {
        return data;
    }

    public void setData(List<IndexNews> data) {
        this.data = data;
    }
}
