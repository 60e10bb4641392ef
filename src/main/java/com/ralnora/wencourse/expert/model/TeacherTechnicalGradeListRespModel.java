/*
 * Base response whose content is a list of technical grade entries, each a status and value pair
 * with status held as a String.
 */
package com.ralnora.wencourse.expert.model;

import com.ralnora.wencourse.entity.entity.BaseResponBo;

import java.util.List;

public class TeacherTechnicalGradeListRespModel extends BaseResponBo{
    public List<TeacherTechnicalGradeModel> getContent() {
        return content;
    }

    private List<TeacherTechnicalGradeModel> content;

    /**
     * This is a non-static inner class, so each instance is tied to an instance of the enclosing
     * response.
     */
    public class TeacherTechnicalGradeModel{
        public String getStatus() {
            return status;
        }

        public String getValue() {
            return value;
        }

        private String status;
        private String value;
    }
}
