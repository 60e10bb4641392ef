/*
 * Mutable holder for one image URL, used in answer requests.
 */
package com.ralnora.wencourse.entity.entity;

public class AnswerImage {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
