/*
 * Request body carrying a course id and a user id; with setters only and no getters, the values
 * leave the object only through reflection.
 */
package com.ralnora.wencourse.course.model;

public class CourseDetailRequestBo {
    private int courseId;
    private int userId;

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
