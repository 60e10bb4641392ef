package com.normetix.business.course.model.viewmodel;

/**
 * The live lesson handed to the live course screen.
 */
public class NgLiveCourseViewModel {
    public String courseId;
    public String lessonName;
    public String teacherName;
    public String mediaUri;
    public String mediaBackgroundImage;
    public String startTime;
    public String endTime;
    public String liveCourseTime;
    public int liveStatus;
}
