/*
 * Banner list response: a code, a message and a list of banners, each with title, url, action and
 * params strings. All fields are set only through deserialization, and any getter may return null
 * when its key is absent.
 */
package com.ralnora.wencourse.entity.cloudresponse;

import java.util.List;

public class GetBannerResponseEntity {
    private int code;
    private String message;
    private List<BannerBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<BannerBean> getData() {
        return data;
    }

    /**
     * action and params are passed through as raw strings; nothing here parses or validates them.
     */
    public static class BannerBean {
        private String title;
        private String url;
        private String action;
        private String params;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getAction() {
            return action;
        }

        public String getParams() {
            return params;
        }
    }
}
