/*
 * Carries a server answer's content as a list of status and value pairs; the level picker turns
 * each pair into a SimpleViewModel, with status as code and value as name.
 */
package com.ralnora.wencourse.profarmer.model;

import com.ralnora.wencourse.entity.entity.BaseResponBo;

import java.util.List;

public class SimpleResponseModel extends BaseResponBo {
    private List<SimpleResponseData> content;

    public List<SimpleResponseData> getContent() {
        return content;
    }

    public static class SimpleResponseData {
        private String status;
        private String value;

        public String getStatus() {
            return status;
        }

        public String getValue() {
            return value;
        }
    }
}
