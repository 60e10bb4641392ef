/*
 * Request body with three string fields for a lesson reservation; the snake_case field names stay
 * as they are because serialization by field name would use them as keys.
 */
package com.ralnora.wencourse.course.model;

public class CourseReservedRequestBo {
    private String user_id;
    private String lesson_id;
    private String action;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setLesson_id(String lesson_id) {
        this.lesson_id = lesson_id;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
