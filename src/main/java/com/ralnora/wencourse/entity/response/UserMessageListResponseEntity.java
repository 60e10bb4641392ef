/*
 * Message response whose content is a list of MessageLists items, exposed through a getter only.
 */
package com.ralnora.wencourse.entity.response;

import com.ralnora.wencourse.entity.entity.BaseResponBo;
import com.ralnora.wencourse.entity.entity.MessageLists;

import java.util.List;

public class UserMessageListResponseEntity extends BaseResponBo {
    private List<MessageLists> content;

    public List<MessageLists> getContent() {
        return content;
    }
}
