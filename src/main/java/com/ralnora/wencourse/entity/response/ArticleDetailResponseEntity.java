/*
 * Article detail response whose content is a list of IndexNews items rather than a single object.
 */
package com.ralnora.wencourse.entity.response;

import com.ralnora.wencourse.entity.entity.BaseResponBo;
import com.ralnora.wencourse.entity.entity.IndexNews;

import java.util.List;

public class ArticleDetailResponseEntity extends BaseResponBo {
    private List<IndexNews> content;

    public List<IndexNews> getContent() {
        return content;
    }
}
