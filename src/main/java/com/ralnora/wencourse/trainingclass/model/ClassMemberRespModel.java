/*
 * Response whose content lists class members by real name and area, both strings read only through
 * getters.
 */
package com.ralnora.wencourse.trainingclass.model;

import com.ralnora.wencourse.entity.entity.BaseResponBo;

import java.util.List;

public class ClassMemberRespModel extends BaseResponBo {
    private List<ClassMemberModel> content;

    public List<ClassMemberModel> getContent() {
        return content;
    }

    /**
     * One member row; either field may be null if the response omits it.
     */
    public static class ClassMemberModel {
        private String realName;
        private String area;

        public String getRealName() {
            return realName;
        }

        public String getArea() {
            return area;
        }
    }
}
