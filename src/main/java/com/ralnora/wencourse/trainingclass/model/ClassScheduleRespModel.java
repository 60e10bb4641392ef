/*
 * Response whose content lists schedule entries typed as NGClassDetailRespModel.TrainingClassItem.
 */
package com.ralnora.wencourse.trainingclass.model;

import com.ralnora.wencourse.entity.entity.BaseResponBo;

import java.util.List;

public class ClassScheduleRespModel extends BaseResponBo {
    private List<NGClassDetailRespModel.TrainingClassItem> content;

    public List<NGClassDetailRespModel.TrainingClassItem> getContent() {
        return content;
    }
}
