/*
 * Lesson file request whose four ids and type are fixed at construction.
 */
package com.ralnora.wencourse.trainingclass.model;

public class LessionFileRequstBo {
    private String user_id;
    private String type;
    private String lesson_id;
    private String course_id;

    /**
     * Argument order is user, type, lesson, course, and all four are strings, so the compiler will
     * not catch swapped arguments.
     */
    public LessionFileRequstBo(String user_id, String type, String lesson_id, String course_id) {
        this.user_id = user_id;
        this.type = type;
        this.lesson_id = lesson_id;
        this.course_id = course_id;
    }
}
