package com.normetix.business.course.model.viewmodel;

/**
 * A row of the category / search / learned course lists.
 */
public class CourseListViewModel implements IRecommendCourse {
    public int courseId = 0;
    public String courseName = "";
    public String courseImage = "";
    public int hitNum = 0;

    @Override
    public int getItemType() {
        return 1;
    }
}
