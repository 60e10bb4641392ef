package com.normetix.business.course.model.viewmodel;

/**
 * A lesson of a class schedule; lessonDate is yyyy-MM-dd.
 */
public class NgClassScheduleItemViewModel {
    public String lessonName = "";
    public String teacherName = "";
    public String lessonDate = "";
    public String lessonTime = "";
}
