/*
 * Has no fields or methods, so instances carry no data.
 */
package com.ralnora.wencourse.entity.entity;

public class attention_groups {
}
