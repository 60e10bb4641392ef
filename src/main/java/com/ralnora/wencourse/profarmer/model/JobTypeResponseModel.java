/*
 * Response wrapper that extends BaseResponBo and carries a list of job types as content.
 */
package com.ralnora.wencourse.profarmer.model;

import com.ralnora.wencourse.entity.entity.BaseResponBo;

import java.util.List;

public class JobTypeResponseModel extends BaseResponBo {
    private List<JobTypeData> content;

    public List<JobTypeData> getContent() {
        return content;
    }

    /**
     * Each job type is an id and a name, exposed through getters only.
     */
    public static class JobTypeData {
        private int typeId;
        private String typeName;

        public int getTypeId() {
            return typeId;
        }

        public String getTypeName() {
            return typeName;
        }
    }
}
