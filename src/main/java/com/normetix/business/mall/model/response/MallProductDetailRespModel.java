/*
 * Response shapes for one product's detail. The base response wraps a content object holding the
 * product's media URL, price, description and a list of item entries with inventory and price.
 * Fields are private with getters only, and nothing here assigns them, so each getter returns null
 * or zero until outside code fills the object.
 */
package com.normetix.business.mall.model.response;

import com.normetix.base.model.BaseRespModel;

import java.util.List;

public class MallProductDetailRespModel extends BaseRespModel {
    private MallProductDetailContentModel content;

    public MallProductDetailContentModel getContent() {
        return content;
    }

    /**
     * Product-level data. getProductItemList returns null if the list was never filled.
     */
    static public class MallProductDetailContentModel {
        private String mediaUrl;
        private double price;
        private String productDesc;
        private int productId;
        private String productName;
        private List<MallProductDetailItemModel> productItemList;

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

        public String getProductName() {
            return productName;
        }

        public List<MallProductDetailItemModel> getProductItemList() {
            return productItemList;
        }
    }

    static public class MallProductDetailItemModel {
        /**
         * Held as a double, like price, so callers comparing it with whole quantities need a
         * conversion.
         */
        private double inventoryQuantity;
        private double price;
        private int productItemId;
        private String productItemName;

        public double getInventoryQuantity() {
            return inventoryQuantity;
        }

        public double getPrice() {
            return price;
        }

        public int getProductItemId() {
            return productItemId;
        }

        public String getProductItemName() {
            return productItemName;
        }
    }
}
