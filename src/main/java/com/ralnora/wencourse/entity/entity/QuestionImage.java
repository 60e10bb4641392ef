/*
 * Holds one resource_url string, which callers can set but this class does not read back.
 */
package com.ralnora.wencourse.entity.entity;

public class QuestionImage {
    private String resource_url;

    public void setResource_url(String resource_url) {
        this.resource_url = resource_url;
    }
}
