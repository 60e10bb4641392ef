package com.ralnora.wencourse.trainingclass.model;

import com.ralnora.wencourse.entity.entity.BaseResponBo;

import java.util.List;

public class ClassTeacherRespModel extends BaseResponBo {
    private List<ClassTeacherModel> content;

    public List<ClassTeacherModel> getContent() {
        return content;
    }

    public static class ClassTeacherModel {
    }
}
