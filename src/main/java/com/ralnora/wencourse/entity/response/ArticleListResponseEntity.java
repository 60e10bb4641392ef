/*
 * Article list response with two levels of lists. Content holds entries, and each entry holds its
 * own list of IndexNews articles, so callers must walk both levels to reach every article.
 */
package com.ralnora.wencourse.entity.response;

import com.ralnora.wencourse.entity.entity.BaseResponBo;
import com.ralnora.wencourse.entity.entity.IndexNews;

import java.util.List;

public class ArticleListResponseEntity extends BaseResponBo {
    private List<ContentEntity> content;

    public List<ContentEntity> getContent() {
        return content;
    }

    public static class ContentEntity {
        private List<IndexNews> articleInfoList;

        public List<IndexNews> getArticleInfoList() {
            return articleInfoList;
        }
    }
}
