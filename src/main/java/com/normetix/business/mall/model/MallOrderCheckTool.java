/*
 * Maps an order-check status code to a localized message from the app's string resources. Only the
 * valid, credit and inventory codes have their own text; every other code shares one failure
 * message.
 */
package com.normetix.business.mall.model;

import android.content.Context;

import com.normetix.business.R;

public class MallOrderCheckTool {
    public static final int ORDER_STATUS_VALID = 1;
    public static final int ORDER_STATUS_PARAMS_INVALID = 101;
    public static final int ORDER_STATUS_CREDIT_NOT_ENOUGH = 102;
    public static final int ORDER_STATUS_INVENTORY_NOT_ENOUGH = 103;
    public static final int ORDER_STATUS_ORDER_PROCESS_FAILURE = 104;
    public static final int ORDER_STATUS_PRODUCT_NOT_EXIST = 201;
    public static final int ORDER_STATUS_PRODUCT_TYPE_NOT_EXIST = 202;


    public static String getOrderCheckStatusMessage(Context context, int statusCode) {
        // Codes above 1000 keep only their last three digits. For example, 1102 becomes 102
        // (credit not enough) and 2001 becomes 1 (valid). Exactly 1000 is not reduced.
        if (statusCode > 1000) {
            statusCode = statusCode % 1000;
        }
        switch (statusCode) {
            case ORDER_STATUS_VALID:
                return context.getResources().getString(R.string.mall_order_check_order_valid);
            case ORDER_STATUS_CREDIT_NOT_ENOUGH:
                return context.getResources().getString(R.string.mall_order_check_credit_not_enough);
            case ORDER_STATUS_INVENTORY_NOT_ENOUGH:
                return context.getResources().getString(R.string.mall_order_check_inventory_not_enough);
            // All other codes land here, including 101, 104, 201, 202 and 1000.
            default:
                return context.getResources().getString(R.string.mall_order_check_order_process_failure);
        }
    }
}
