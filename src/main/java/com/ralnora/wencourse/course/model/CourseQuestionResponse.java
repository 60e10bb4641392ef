/*
 * Response whose payload is only a list of question ids as strings; getData or getQuestionIds
 * returns null when the body lacks them.
 */
package com.ralnora.wencourse.course.model;

import com.ralnora.wencourse.entity.entity.BaseResponBo;

import java.util.List;

public class CourseQuestionResponse extends BaseResponBo {
    private CourseQuestionData data;

    public CourseQuestionData getData() {
        return data;
    }

    public static class CourseQuestionData {
        private List<String> questionIds;

        public List<String> getQuestionIds() {
            return questionIds;
        }
    }
}
