/*
 * Response whose content lists teaching materials. teachingMaterialTransform turns them into type
 * 1 rows, using the name and publishing company.
 */
package com.ralnora.wencourse.trainingclass.model;

import com.ralnora.wencourse.entity.entity.BaseResponBo;

import java.io.Serializable;
import java.util.List;

public class ClassTeachingMaterialRespModel extends BaseResponBo {
    private List<ClassTeachingMaterialModel> content;

    public List<ClassTeachingMaterialModel> getContent() {
        return content;
    }

    /**
     * Serializable, so a material can be passed whole in an Intent extra or a Bundle.
     */
    public static class ClassTeachingMaterialModel implements Serializable {
        private String materialName;
        private String province;
        /**
         * Field name used as it stands; the response must use the same key.
         */
        private String publishingYeah;
        private String compileOrganization;
        private String publishingCompany;
        /**
         * The only numeric field; every other attribute is a string.
         */
        private double price;
        private String industry;
        /**
         * Word count kept as text, shown as received.
         */
        private String wordQuantity;

        public String getMaterialName() {
            return materialName;
        }

        public String getProvince() {
            return province;
        }

        public String getPublishingYeah() {
            return publishingYeah;
        }

        public String getCompileOrganization() {
            return compileOrganization;
        }

        public String getPublishingCompany() {
            return publishingCompany;
        }

        public double getPrice() {
            return price;
        }

        public String getIndustry() {
            return industry;
        }

        public String getWordQuantity() {
            return wordQuantity;
        }
    }
}
