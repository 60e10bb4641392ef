/*
 * Response wrapper that extends BaseResponBo and carries one ApplyDetailViewModel as its content.
 */
package com.ralnora.wencourse.profarmer.model;

import com.ralnora.wencourse.entity.entity.BaseResponBo;

public class ApplyDetailResponseModel extends BaseResponBo {
    private ApplyDetailViewModel content;

    public ApplyDetailViewModel getContent() {
        return content;
    }
}
