/*
 * Base response whose content lists teacher types, each a status and value pair; status is an int
 * here, not a String as in the grade list.
 */
package com.ralnora.wencourse.expert.model;

import com.ralnora.wencourse.entity.entity.BaseResponBo;

import java.util.List;

public class TeacherTypeListRespModel extends BaseResponBo {
    private List<TeacherType> content;

    public List<TeacherType> getContent() {
        return content;
    }

    public class TeacherType {
        private int status;
        private String value;

        public int getStatus() {
            return status;
        }

        public String getValue() {
            return value;
        }
    }
}
