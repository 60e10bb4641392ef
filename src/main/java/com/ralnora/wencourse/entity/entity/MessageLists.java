/*
 * Read-only message with a title, content and creation time, all stored as Strings.
 */
package com.ralnora.wencourse.entity.entity;

public class MessageLists {
    private String title;
    private String content;
    private String createTime;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }
}
