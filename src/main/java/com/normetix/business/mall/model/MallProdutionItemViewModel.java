/*
 * Holds one grid item's display values, with empty and zero defaults.
 */
package com.normetix.business.mall.model;

public class MallProdutionItemViewModel {
    public String imageURL = "";
    public String itemName = "";
    public String beanValue = "";
    public int itemId = 0;
}
