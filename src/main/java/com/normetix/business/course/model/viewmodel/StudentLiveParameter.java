package com.normetix.business.course.model.viewmodel;

/**
 * What the student's live screen needs, taken from a web page's order.
 */
public class StudentLiveParameter {
    public String videoPath;
    public String chatRoomId;
    public String classId;
    public int courseId;
    public String lessonId;
    public int mediaCodec;
}
