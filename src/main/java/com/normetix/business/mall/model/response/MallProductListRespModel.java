/*
 * Response shapes for a list of mall products: the content holds a total record count and a list
 * of records. As in the detail response, fields have getters only and stay null or zero unless
 * filled from outside.
 */
package com.normetix.business.mall.model.response;

import com.normetix.base.model.BaseRespModel;

import java.util.List;

public class MallProductListRespModel extends BaseRespModel {
    private MallProductListContentModel content;

    public MallProductListContentModel getContent() {
        return content;
    }

    static public class MallProductListContentModel {
        private int totalRecordNumber;
        /**
         * Null if never filled.
         */
        private List<MallProdcutItemModel> recordList;

        public int getTotalRecordNumber() {
            return totalRecordNumber;
        }

        public List<MallProdcutItemModel> getRecordList() {
            return recordList;
        }
    }

    static public class MallProdcutItemModel {
        private String mediaUrl;
        private double price;
        private String productDesc;
        private int productId;
        private String productName;
        /**
         * Typed as a String here, whereas the detail response models its item list as a List of
         * item objects.
         */
        private String productItemList;

        public String getMediaUrl() {
            return mediaUrl;
        }

        public double getPrice() {
            return price;
        }

        public String getProductDesc() {
            return productDesc;
        }

        public int getProductId() {
            return productId;
        }

        public String getProductItemList() {
            return productItemList;
        }

        public String getProductName() {
            return productName;
        }
    }

}
