/*
 * Plain pair of a string key and value; both start null.
 */
package com.normetix.base.model;

public class SimpleKeyValueModel {
    public String key;
    public String value;
}
