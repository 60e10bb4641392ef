/*
 * Response whose content list holds training bases, the list type that
 * ClassMaterialViewModel.baseTransform accepts.
 */
package com.ralnora.wencourse.trainingclass.model;

import com.ralnora.wencourse.entity.entity.BaseResponBo;

import java.util.List;

public class ClassBaseRespModel extends BaseResponBo {
    private List<ClassMaterialViewModel.ClassBaseModel> content;

    public List<ClassMaterialViewModel.ClassBaseModel> getContent() {
        return content;
    }
}
