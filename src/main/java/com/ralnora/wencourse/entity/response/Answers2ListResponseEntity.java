/*
 * Response extending BaseResponBo whose content field is a list of AnswerInfo items.
 */
package com.ralnora.wencourse.entity.response;

import com.ralnora.wencourse.entity.entity.AnswerInfo;
import com.ralnora.wencourse.entity.entity.BaseResponBo;

import java.util.List;

public class Answers2ListResponseEntity extends BaseResponBo {
    private List<AnswerInfo> content;

    public List<AnswerInfo> getContent() {
        return content;
    }
}
