/*
 * Response extending BaseResponBo that holds a map from string keys to IndexNews lists. Its getter
 * returns the map itself, and the class has no setter.
 */
package com.ralnora.wencourse.news.model;

import com.ralnora.wencourse.entity.entity.BaseResponBo;
import com.ralnora.wencourse.entity.entity.IndexNews;

import java.util.List;
import java.util.Map;

public class NewsSpecialResponseBo extends BaseResponBo {

    private Map<String, List<IndexNews>> content;

    public Map<String, List<IndexNews>> getContent() {
        return content;
    }

}
