/*
 * Immutable event describing the result of locating the device, built through the nested Builder.
 * Every string defaults to empty, so a failure event that sets only the message carries empty
 * names and codes.
 */
package com.normetix.business.location.model;

/**
 * Posted on "rx_location_info" when the device was located: message "location_gps_change" with the
 * names and codes of the place, or "location_gps_fail".
 */
public class LocationInfoEventModel {
    /**
     * Fields are public and final, so an event cannot change after build.
     */
    public final String message;
    public final String proviceName;
    public final String cityName;
    public final String countyName;
    public final String proviceCode;
    public final String cityCode;
    public final String countyCode;

    /**
     * Private, so events come only from Builder.build, which copies the builder's values at that
     * moment.
     */
    private LocationInfoEventModel(Builder builder) {
        message = builder.message;
        proviceName = builder.proviceName;
        cityName = builder.cityName;
        countyName = builder.countyName;
        proviceCode = builder.proviceCode;
        cityCode = builder.cityCode;
        countyCode = builder.countyCode;
    }

    public static class Builder {
        /**
         * Unset fields stay empty rather than null, but a setter given null does store null.
         */
        private String message = "";
        private String proviceName = "";
        private String cityName = "";
        private String countyName = "";
        private String proviceCode = "";
        private String cityCode = "";
        private String countyCode = "";

        /**
         * Each setter returns the builder so calls chain.
         */
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setProviceName(String proviceName) {
            this.proviceName = proviceName;
            return this;
        }

        public Builder setCityName(String cityName) {
            this.cityName = cityName;
            return this;
        }

        public Builder setCountyName(String countyName) {
            this.countyName = countyName;
            return this;
        }

        public Builder setProviceCode(String proviceCode) {
            this.proviceCode = proviceCode;
            return this;
        }

        public Builder setCityCode(String cityCode) {
            this.cityCode = cityCode;
            return this;
        }

        public Builder setCountyCode(String countyCode) {
            this.countyCode = countyCode;
            return this;
        }

        /**
         * Each call creates a new event; the builder can go on being changed and built again
         * without affecting earlier events.
         */
        public LocationInfoEventModel build() {
            return new LocationInfoEventModel(this);
        }
    }
}
