/*
 * Carries a list of MessageLists under content and builds on ResponseEntity2 instead of
 * ResponseEntity, with a getter and setter.
 */
package com.ralnora.wencourse.entity.response;

import com.ralnora.wencourse.entity.entity.MessageLists;

import java.util.List;

public class MessageListResponseEntity extends ResponseEntity2 {
    private List<MessageLists> content;

    public List<MessageLists> getContent() {
        return content;
    }

    public void setContent(List<MessageLists> content) {
        this.content = content;
    }

}
