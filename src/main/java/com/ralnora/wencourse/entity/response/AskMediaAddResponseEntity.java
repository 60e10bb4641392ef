/*
 * Response whose content is a single string, null until filled in.
 */
package com.ralnora.wencourse.entity.response;

import com.ralnora.wencourse.entity.entity.BaseResponBo;

public class AskMediaAddResponseEntity extends BaseResponBo {
    private String content;

    public String getContent() {
        return content;
    }
}
