/*
 * Holds one user profile under content: gender as an integer, and the birthday, industry location,
 * type, industry, scale, unit and names as strings. Neither class has setters, so nothing in this
 * file assigns these fields.
 */
package com.ralnora.wencourse.entity.response;

import com.ralnora.wencourse.entity.entity.BaseResponBo;

public class NGUserResponseBo extends BaseResponBo {
    private NGUserBo content;

    public NGUserBo getContent() {
        return content;
    }

    public class NGUserBo {
        /**
         * Primitive int, so a missing gender reads as 0, while the string fields read as null when
         * absent.
         */
        private int userGender;
        private String userBirthday;
        /**
         * Province, city and region are kept as strings, as are the type and industry ids, so
         * comparing them with the integer ids from NGProvinceBo.getId or IndustryTypeBo.getId
         * needs parsing first.
         */
        private String industryProvince;
        private String industryCity;
        private String industryRegion;
        private String industryTypeId;
        private String industryId;
        private String industryScale;
        private String industryUnit;
        private String industryTypeName;
        private String industryName;

        public int getUserGender() {
            return userGender;
        }

        public String getUserBirthday() {
            return userBirthday;
        }

        public String getIndustryProvince() {
            return industryProvince;
        }

        public String getIndustryCity() {
            return industryCity;
        }

        public String getIndustryRegion() {
            return industryRegion;
        }

        public String getIndustryTypeId() {
            return industryTypeId;
        }

        public String getIndustryId() {
            return industryId;
        }

        public String getIndustryScale() {
            return industryScale;
        }

        public String getIndustryUnit() {
            return industryUnit;
        }

        public String getIndustryTypeName() {
            return industryTypeName;
        }

        public String getIndustryName() {
            return industryName;
        }
    }
}
