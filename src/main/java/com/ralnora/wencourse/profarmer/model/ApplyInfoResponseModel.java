/*
 * Response wrapper that extends BaseResponBo and carries one ApplyInfoViewModel as its content.
 */
package com.ralnora.wencourse.profarmer.model;

import com.ralnora.wencourse.entity.entity.BaseResponBo;

public class ApplyInfoResponseModel extends BaseResponBo {
    private ApplyInfoViewModel content;

    public ApplyInfoViewModel getContent() {
        return content;
    }
}
