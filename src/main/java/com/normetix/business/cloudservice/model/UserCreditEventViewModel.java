/*
 * Immutable event description made only through its Builder: the private constructor copies the
 * builder's three values, and there are no setters.
 */
package com.normetix.business.cloudservice.model;

/**
 * Something the user did that earns credit: the event (e.g. "CHECK_IN", "SHARE") and the content it
 * concerns (type 180 article, 182 video, and its id).
 */
public class UserCreditEventViewModel {
    private String eventCode;
    private int infoType;
    private String infoId;

    /**
     * Values are copied at build time, so changing the builder afterwards leaves built models
     * unchanged and one builder can make several.
     */
    private UserCreditEventViewModel(Builder builder) {
        this.eventCode = builder.eventCode;
        this.infoType = builder.infoType;
        this.infoId = builder.infoId;
    }

    public String getEventCode() {
        return eventCode;
    }

    public int getInfoType() {
        return infoType;
    }

    public String getInfoId() {
        return infoId;
    }

    public static class Builder {
        /**
         * An unset event code or id stays empty rather than null, and an unset info type stays 0,
         * which is neither 180 nor 182.
         */
        private String eventCode = "";
        private int infoType;
        private String infoId = "";

        public Builder setEventCode(String eventCode) {
            this.eventCode = eventCode;
            return this;
        }

        public Builder setInfoType(int infoType) {
            this.infoType = infoType;
            return this;
        }

        public Builder setInfoId(String infoId) {
            this.infoId = infoId;
            return this;
        }

        public UserCreditEventViewModel build() {
            return new UserCreditEventViewModel(this);
        }
    }
}
