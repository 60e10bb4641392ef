/*
 * Extra data for a class introduction: hot courses plus two blocks whose types are borrowed from
 * CourseDetailExtensionResponseBo. All values are read only through getters and stay null unless
 * the response fills them.
 */
package com.ralnora.wencourse.trainingclass.model;

import com.ralnora.wencourse.course.model.CourseDetailExtensionResponseBo;
import com.ralnora.wencourse.entity.entity.BaseResponBo;

import java.util.List;

public class ClassIntroductionAddtionResponseBo extends BaseResponBo {
    private ClassIntroductionAddtionBo data;

    public ClassIntroductionAddtionBo getData() {
        return data;
    }

    /**
     * Payload under data. Any of its three parts may be null if the response omits it.
     */
    public static class ClassIntroductionAddtionBo {
        private List<HotCourse> hotcourse;
        /**
         * Reuses the course-detail types, so those types also shape the class screen.
         */
        private CourseDetailExtensionResponseBo.JiaochengBo jiaocheng;
        private CourseDetailExtensionResponseBo.NongziInfoBo nongzi;

        public List<HotCourse> getHotcourse() {
            return hotcourse;
        }

        public CourseDetailExtensionResponseBo.JiaochengBo getJiaocheng() {
            return jiaocheng;
        }

        public CourseDetailExtensionResponseBo.NongziInfoBo getNongzi() {
            return nongzi;
        }
    }

    /**
     * Summary of a hot course in the hotcourse list.
     */
    public static class HotCourse {
        private String id;
        private String title;
        private String smallPicture;
        /**
         * Lesson and student counts are strings, so numeric use needs parsing.
         */
        private String lessonNum;
        private String studentNum;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSmallPicture() {
            return smallPicture;
        }

        public String getLessonNum() {
            return lessonNum;
        }

        public String getStudentNum() {
            return studentNum;
        }
    }
}
