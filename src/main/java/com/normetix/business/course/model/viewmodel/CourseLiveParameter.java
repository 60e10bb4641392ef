package com.normetix.business.course.model.viewmodel;

/**
 * What the teacher's live screen needs, taken from a web page's order.
 */
public class CourseLiveParameter {
    public String liveUrl;
    public String chatroomId;
    public int courseId;
    public String liveClassId;
    public String lessionId;
}
