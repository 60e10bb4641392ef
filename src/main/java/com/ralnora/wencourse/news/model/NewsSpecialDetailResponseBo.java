/*
 * Response extending BaseResponBo whose content maps each string key to a list of IndexNews. The
 * getter returns the stored map itself, not a copy.
 */
package com.ralnora.wencourse.news.model;

import com.ralnora.wencourse.entity.entity.BaseResponBo;
import com.ralnora.wencourse.entity.entity.IndexNews;

import java.util.List;
import java.util.Map;

public class NewsSpecialDetailResponseBo extends BaseResponBo {

    private Map<String, List<IndexNews>> content;

    public Map<String, List<IndexNews>> getContent() {
        return content;
    }
}
