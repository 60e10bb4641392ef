package com.normetix.business.trainclass.model.viewmodel;

/**
 * A course of a training class.
 */
public class SimpleCourseViewModel {
    public String courseId = "";
    public String courseName = "";
    public String courseImage = "";
    public String teacherName = "";
}
