/*
 * Question query response with the same shape as the question list response: a list of shared
 * ContentEntity items.
 */
package com.ralnora.wencourse.entity.response;

import com.ralnora.wencourse.entity.entity.BaseResponBo;
import com.ralnora.wencourse.entity.entity.ContentEntity;

import java.util.List;

public class AskQuestionQueryResponseEntity extends BaseResponBo {
    private List<ContentEntity> content;

    public List<ContentEntity> getContent() {
        return content;
    }
}
