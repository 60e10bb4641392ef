/*
 * Holds one product's detail values for display, defaulting to empty strings and zero.
 */
package com.normetix.business.mall.model;

public class MallProductsDetailViewModel {
    public String imageURL = "";
    public String productName = "";
    public String beanNumber = "";
    public String detail = "";
    public int productId = 0;
}
