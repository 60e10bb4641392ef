/*
 * Response whose body sits in data rather than content and reuses the classroom type from
 * ClassIntroductionResponseBo; NGClassDetailActivity treats a null data as nothing to show.
 */
package com.ralnora.wencourse.trainingclass.model;

import com.ralnora.wencourse.entity.entity.BaseResponBo;

/**
 * 培训班对应的云课堂（classroom.classroom.information）
 */
public class NGClassInformationRespModel extends BaseResponBo {
    private ClassIntroductionResponseBo.ClassroomBo data;

    public ClassIntroductionResponseBo.ClassroomBo getData() {
        return data;
    }
}
