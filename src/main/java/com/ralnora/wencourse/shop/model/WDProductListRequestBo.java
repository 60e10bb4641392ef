/*
 * Declares a request type with no fields, so it carries no parameters.
 */
package com.ralnora.wencourse.shop.model;

public class WDProductListRequestBo {
}
