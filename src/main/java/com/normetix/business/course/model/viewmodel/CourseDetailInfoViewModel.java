package com.normetix.business.course.model.viewmodel;

import java.util.ArrayList;
import java.util.List;

/**
 * A course or a class (type "course" or "class") as the lists and detail pages show it. As a
 * recommended item its type is 1.
 */
public class CourseDetailInfoViewModel implements IRecommendCourse {
    public int courseId = 0;
    public String type = "";
    public String title = "";
    public String about = "";
    public String largePicture = "";
    public String categoryName = "";
    public int hitNum = 0;
    public String courseStatus = "";
    public String classStatus = "";
    public String evaluateTitle = "";
    public String mediaUri = "";
    public String startTime = "";
    public String endTime = "";
    public String liveCourseTime = "";
    /**
     * 4 not started, 7 live now, 8 recorded.
     */
    public int liveCourseStatus = 0;
    public String trainingType = "";
    public String trainingYear = "";
    public String organizationName = "";
    public String majorName = "";
    public List<CourseTeacherViewModel> teachers = new ArrayList<>();

    @Override
    public int getItemType() {
        return 1;
    }

    public static class CourseTeacherViewModel {
        public String teacherId = "";
        public String nickname = "";
        public String avatarUrl = "";
        public String major = "";
    }
}
