/*
 * Carries an exchange order's product, quantity, user and IP; addressViewModel starts null.
 */
package com.normetix.business.mall.model;

public class ProductsExchangeRequestModel {
    public int productId = 0;
    public int number = 0;
    public int userId = 0;
    public String ipAddress = "";

    public ShippingAddressViewModel addressViewModel;
}
