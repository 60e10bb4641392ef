package com.normetix.business.community.model;

/**
 * A course recommended for the user's region.
 */
public class HomeSubjectCourseItemViewModel {
    public int courseId;
    public String courseTitle = "";
    public String courseImage = "";
}
