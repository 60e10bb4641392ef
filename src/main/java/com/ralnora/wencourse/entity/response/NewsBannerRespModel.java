/*
 * Holds a list of news banners, each with a url, an action with params, a title and a tag list;
 * there are no setters, so the data is filled from outside.
 */
package com.ralnora.wencourse.entity.response;

import com.ralnora.wencourse.entity.entity.BaseResponBo;

import java.util.List;

public class NewsBannerRespModel extends BaseResponBo {

    private List<NewsBannerModel> data;

    public List<NewsBannerModel> getData() {
        return data;
    }

    /**
     * Inner class, so an instance needs an enclosing NewsBannerRespModel.
     */
    public class NewsBannerModel {
        private String url;
        private String action;
        private String params;
        private String title;
        private List<String> tag;

        public String getUrl() {
            return url;
        }

        public String getAction() {
            return action;
        }

        public String getParams() {
            return params;
        }

        public String getTitle() {
            return title;
        }

        public List<String> getTag() {
            return tag;
        }
    }
}
