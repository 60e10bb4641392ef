/*
 * Configuration response whose data is a list of entries, each pairing an article website code
 * with a section path. Nothing in these types assigns either field, so from outside they are
 * read-only.
 */
package com.ralnora.wencourse.entity.response;

import com.ralnora.wencourse.entity.entity.BaseResponBo;

import java.util.List;

public class AppConfigRespModel extends BaseResponBo {
    private List<AppConfigModel> data;

    public List<AppConfigModel> getData() {
        return data;
    }

    /**
     * 资讯网站编码与栏目路径
     */
    public static class AppConfigModel {
        private String article_websiteCode;
        private String article_sectionPath;

        public String getArticle_websiteCode() {
            return article_websiteCode;
        }

        public String getArticle_sectionPath() {
            return article_sectionPath;
        }
    }
}
