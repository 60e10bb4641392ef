/*
 * Groups two location record types. A city carries its own id plus province and country ids; a
 * region carries its own id plus city and province ids; each also has a code and a name. The outer
 * class has no members, so it serves only as a namespace, and both records expose setters only.
 */
package com.ralnora.wencourse.entity.response;

public class LocationResp {

    public static class City {
        private int cityId;
        private int provinceId;
        private int countryId;
        private String cityCode;
        private String cityName;

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

        public void setProvinceId(int provinceId) {
            this.provinceId = provinceId;
        }

        public void setCountryId(int countryId) {
            this.countryId = countryId;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }
    }

    /**
     * Links upward through cityId and provinceId but, unlike City, holds no country id.
     */
    public static class Region {
        private int regionId;
        private int cityId;
        private int provinceId;
        private String regionCode;
        private String regionName;

        public void setRegionId(int regionId) {
            this.regionId = regionId;
        }

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

        public void setProvinceId(int provinceId) {
            this.provinceId = provinceId;
        }

        public void setRegionCode(String regionCode) {
            this.regionCode = regionCode;
        }

        public void setRegionName(String regionName) {
            this.regionName = regionName;
        }
    }
}
