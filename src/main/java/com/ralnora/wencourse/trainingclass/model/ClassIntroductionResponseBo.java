/*
 * Response for a class introduction. Its data holds the classroom summary, description, course,
 * teacher and member lists, the user's admin flag and role, and live fields. The list element
 * types are reused from the course detail models. Every field is read only through getters and is
 * null, false or 0 unless the response sets it.
 */
package com.ralnora.wencourse.trainingclass.model;

import com.ralnora.wencourse.course.model.CourseDetailExtensionResponseBo;
import com.ralnora.wencourse.course.model.CourseDetailResponseBo;
import com.ralnora.wencourse.entity.entity.BaseResponBo;

import java.util.List;

public class ClassIntroductionResponseBo extends BaseResponBo {
    private ClassIntroductionBo data;

    public ClassIntroductionBo getData() {
        return data;
    }

    /**
     * Payload under data; any list here may be null if absent.
     */
    public static class ClassIntroductionBo {
        private ClassroomBo classroom;
        private String classroomDescription;
        /**
         * Element types come from the course models, so changes to them also affect this response.
         */
        private List<CourseDetailExtensionResponseBo.RecommendCourseBo> courses;
        private List<CourseDetailResponseBo.CourseTeacher> teachers;
        private List<CourseDetailResponseBo.CouseMember> members;
        /**
         * Kept as a plain string, separate from the courses list.
         */
        private String moreCourses;
        /**
         * Admin flag and role string are two separate fields, and neither one is derived from the
         * other.
         */
        private boolean admin;
        private String userRole;
        /**
         * An int status paired with authLiveUrl; its values are not interpreted here.
         */
        private int liveStatus;
        private String authLiveUrl;

        public ClassroomBo getClassroom() {
            return classroom;
        }

        public String getClassroomDescription() {
            return classroomDescription;
        }

        public List<CourseDetailExtensionResponseBo.RecommendCourseBo> getCourses() {
            return courses;
        }

        public List<CourseDetailResponseBo.CourseTeacher> getTeachers() {
            return teachers;
        }

        public List<CourseDetailResponseBo.CouseMember> getMembers() {
            return members;
        }

        public String getMoreCourses() {
            return moreCourses;
        }

        public boolean isAdmin() {
            return admin;
        }

        public String getUserRole() {
            return userRole;
        }

        public int getLiveStatus() {
            return liveStatus;
        }

        public String getAuthLiveUrl() {
            return authLiveUrl;
        }
    }

    /**
     * Classroom header for an introduction, including the chat room id used as it stands.
     */
    public static class ClassroomBo {
        private String id;
        private String title;
        private String smallPicture;
        /**
         * Student and course counts are strings, so numeric use needs parsing.
         */
        private String studentNum;
        private String courseNum;
        private String huanxinChatroomId;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSmallPicture() {
            return smallPicture;
        }

        public String getStudentNum() {
            return studentNum;
        }

        public String getCourseNum() {
            return courseNum;
        }

        public String getHuanxinChatroomId() {
            return huanxinChatroomId;
        }
    }
}
