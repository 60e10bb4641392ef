/*
 * User profile response whose content is one object, not a list. It holds the name, nickname,
 * avatar, phone, identity type and number, and a postal address split into province, city, region,
 * street address and zip code, all as strings. Only the nickname has a setter, so it is the one
 * field code can change after the object arrives; the rest stay as received.
 */
package com.ralnora.wencourse.entity.response;

import com.ralnora.wencourse.entity.entity.BaseResponBo;

public class UserInfoQueryResponseModel extends BaseResponBo {
    private UserInfoQueryModel content;

    public UserInfoQueryModel getContent() {
        return content;
    }

    public static class UserInfoQueryModel {
        private String userName;
        private String userNickName;
        private String userAvatar;
        private String userPhone;
        private String identityType;
        private String identityNumber;
        private String province;
        private String city;
        private String region;
        private String address;
        private String zipCode;

        public String getUserName() {
            return userName;
        }

        public String getUserNickName() {
            return userNickName;
        }

        /**
         * Changes only this local object; nothing in this type sends the new value anywhere.
         */
        public void setUserNickName(String userNickName) {
            this.userNickName = userNickName;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public String getIdentityType() {
            return identityType;
        }

        public String getIdentityNumber() {
            return identityNumber;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getRegion() {
            return region;
        }

        public String getAddress() {
            return address;
        }

        public String getZipCode() {
            return zipCode;
        }
    }
}
