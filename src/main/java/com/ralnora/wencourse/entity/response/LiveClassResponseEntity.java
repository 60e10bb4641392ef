/*
 * Live class response whose list sits under a data field and holds LiveClassEntity items.
 */
package com.ralnora.wencourse.entity.response;

import com.ralnora.wencourse.entity.entity.BaseResponBo;
import com.ralnora.wencourse.entity.entity.LiveClassEntity;

import java.util.List;

public class LiveClassResponseEntity extends BaseResponBo {
    private List<LiveClassEntity> data;

    public List<LiveClassEntity> getData() {
        return data;
    }
}
