/*
 * Read-only product entry with an id, name and image. Field and getter names keep the snake_case
 * form, such as product_id.
 */
package com.ralnora.wencourse.entity.entity;

public class GroupCategory {
    private int product_id;
    private String product_name;
    private String product_image;

    public int getProduct_id() {
        return product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getProduct_image() {
        return product_image;
    }
}
