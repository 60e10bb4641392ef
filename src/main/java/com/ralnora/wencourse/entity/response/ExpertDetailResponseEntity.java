/*
 * Expert detail response that reuses the expert list's record type, so even a single expert's
 * detail arrives as a list of records.
 */
package com.ralnora.wencourse.entity.response;

import com.ralnora.wencourse.entity.entity.BaseResponBo;

import java.util.List;

public class ExpertDetailResponseEntity extends BaseResponBo {
    private List<AskExpertListResponseEntity.ContentEntity> content;

    public List<AskExpertListResponseEntity.ContentEntity> getContent() {
        return content;
    }
}
