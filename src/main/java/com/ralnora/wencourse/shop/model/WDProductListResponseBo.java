/*
 * Holds product items as plain fields read only through getters. The outer class has no fields;
 * only the nested item type carries data.
 */
package com.ralnora.wencourse.shop.model;

import java.util.List;

public class WDProductListResponseBo {

    public static class WDProductItemModel {
        private String item_name;
        private String item_desc;
        /**
         * Price is kept as text, so arithmetic on it needs parsing first.
         */
        private String price;
        /**
         * Null unless assigned, since the field has no initializer.
         */
        private List<String> imgs;
        private String detail_url;

        public String getItem_name() {
            return item_name;
        }

        public String getItem_desc() {
            return item_desc;
        }

        public String getPrice() {
            return price;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public String getDetail_url() {
            return detail_url;
        }
    }
}
