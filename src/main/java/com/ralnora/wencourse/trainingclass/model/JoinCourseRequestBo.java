/*
 * Request for joining a course, with user and course ids fixed by the constructor.
 */
package com.ralnora.wencourse.trainingclass.model;

public class JoinCourseRequestBo {
    private String user_id;
    private String course_id;

    public JoinCourseRequestBo(String user_id, String course_id) {
        this.user_id = user_id;
        this.course_id = course_id;
    }
}
