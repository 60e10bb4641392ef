/*
 * Response wrapper that extends BaseResponBo and carries a list of application type entries as
 * content.
 */
package com.ralnora.wencourse.profarmer.model;

import com.ralnora.wencourse.entity.entity.BaseResponBo;

import java.util.List;

public class ApplyTypeListResponseModel extends BaseResponBo {
    private List<ApplyTypeListModel> content;

    public List<ApplyTypeListModel> getContent() {
        return content;
    }

    /**
     * Each entry pairs a status String with a value String, both read through getters only.
     */
    public static class ApplyTypeListModel {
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
