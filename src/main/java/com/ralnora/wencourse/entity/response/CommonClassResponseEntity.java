/*
 * Class response whose list sits under a data field, not content, and holds CommonClassEntity
 * items from the training class model.
 */
package com.ralnora.wencourse.entity.response;

import com.ralnora.wencourse.entity.entity.BaseResponBo;
import com.ralnora.wencourse.trainingclass.model.CommonClassEntity;

import java.util.List;

public class CommonClassResponseEntity extends BaseResponBo {
    private List<CommonClassEntity> data;

    public List<CommonClassEntity> getData() {
        return data;
    }
}
