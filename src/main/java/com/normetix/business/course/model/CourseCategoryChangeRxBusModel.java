package com.normetix.business.course.model;

import java.util.List;

/**
 * Posted on RxBus under "course_course_category_change" when the user saves the course categories
 * of interest.
 */
public class CourseCategoryChangeRxBusModel {
    public List<String> selectedCagegoryIds;
}
