package com.normetix.business.mall.model;

/**
 * The address an exchanged product is sent to; filled on the shipping address screen.
 */
public class ShippingAddressViewModel {
}
