/*
 * Response wrapper that extends BaseResponBo and carries a list of job entries as content.
 */
package com.ralnora.wencourse.profarmer.model;

import com.ralnora.wencourse.entity.entity.BaseResponBo;

import java.util.List;

public class JobInfoResponseModel extends BaseResponBo {
    private List<JobInfoData> content;

    public List<JobInfoData> getContent() {
        return content;
    }

    /**
     * Each entry pairs a job type id and name with a job id and name, all read-only here.
     * JobInfoViewModel takes the same four values through its constructor.
     */
    public static class JobInfoData {
        private int typeId;
        private String typeName;
        private int jobId;
        private String jobName;

        public int getTypeId() {
            return typeId;
        }

        public String getTypeName() {
            return typeName;
        }

        public int getJobId() {
            return jobId;
        }

        public String getJobName() {
            return jobName;
        }
    }
}
