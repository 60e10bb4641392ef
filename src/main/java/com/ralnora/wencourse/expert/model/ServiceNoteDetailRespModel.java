/*
 * Carries the response to a service-note detail request: the common response fields come from
 * BaseResponBo, and the note itself sits in content. The note repeats the service fields of
 * AddServiceNoteRequestModel and adds serviceId and createTime.
 */
package com.ralnora.wencourse.expert.model;

import com.ralnora.wencourse.entity.entity.BaseResponBo;

public class ServiceNoteDetailRespModel extends BaseResponBo {
    /**
     * Has only a getter, so callers must expect null when the response brings no content.
     */
    private ServiceNoteDetailContent content;

    public ServiceNoteDetailContent getContent() {
        return content;
    }

    public static class ServiceNoteDetailContent {
        private int serviceId;
        private String serviceTitle;
        private String serviceContent;
        private String materialUrls;
        /**
         * serviceTime and createTime are longs here, while ServiceNoteItemViewModel keeps its
         * createTime as a String.
         */
        private long serviceTime;
        private String serviceType;
        private String serviceIndustry;
        private String servicePosition;
        private String serviceTargetMobiles;
        private long createTime;

        public int getServiceId() {
            return serviceId;
        }

        public String getServiceTitle() {
            return serviceTitle;
        }

        public String getServiceContent() {
            return serviceContent;
        }

        public String getMaterialUrls() {
            return materialUrls;
        }

        public long getServiceTime() {
            return serviceTime;
        }

        public String getServiceType() {
            return serviceType;
        }

        public String getServiceIndustry() {
            return serviceIndustry;
        }

        public String getServicePosition() {
            return servicePosition;
        }

        public String getServiceTargetMobiles() {
            return serviceTargetMobiles;
        }

        public long getCreateTime() {
            return createTime;
        }
    }
}
