/*
 * Response for lesson files: a data list in which each entry holds a resource list of URL records.
 */
package com.ralnora.wencourse.trainingclass.model;

import com.ralnora.wencourse.entity.entity.BaseResponBo;

import java.util.List;

public class LessionFileRespBo extends BaseResponBo {
    private List<LessionFileBo> data;

    public List<LessionFileBo> getData() {
        return data;
    }

    /**
     * One entry in data; its resource list may be null.
     */
    public static class LessionFileBo {
        private List<UrlDataBo> resource;

        public List<UrlDataBo> getResource() {
            return resource;
        }
    }

    /**
     * Wraps a single URL string.
     */
    public static class UrlDataBo {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
