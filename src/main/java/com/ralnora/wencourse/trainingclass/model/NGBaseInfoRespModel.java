/*
 * Response for one training base, with every detail held as a string in content.
 * BaseDetailActivity reads it only after a code-1 reply: the first six fields fill labeled rows
 * and introduction fills its own text view.
 */
package com.ralnora.wencourse.trainingclass.model;

import com.ralnora.wencourse.entity.entity.BaseResponBo;

/**
 * 培训基地详情（declare.admin.baseInfo.view）
 */
public class NGBaseInfoRespModel extends BaseResponBo {
    private BaseInfoModel content;

    public BaseInfoModel getContent() {
        return content;
    }

    public static class BaseInfoModel {
        private String baseName;
        private String baseType;
        private String address;
        /**
         * Scale is a string and is shown verbatim, not parsed as a number.
         */
        private String scale;
        private String contactPerson;
        private String contactPhone;
        private String introduction;

        public String getBaseName() {
            return baseName;
        }

        public String getBaseType() {
            return baseType;
        }

        public String getAddress() {
            return address;
        }

        public String getScale() {
            return scale;
        }

        public String getContactPerson() {
            return contactPerson;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public String getIntroduction() {
            return introduction;
        }
    }
}
