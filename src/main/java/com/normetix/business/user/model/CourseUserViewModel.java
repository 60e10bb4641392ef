/*
 * Mutable holder for a user's course data: cash, role flags, study time, a class id and declared
 * region, with zero or empty defaults.
 */
package com.normetix.business.user.model;

public class CourseUserViewModel {
    public int cash = 0;
    public boolean isAdmin = false;
    public boolean isReportAdmin = false;
    public boolean isTeacher = false;
    public double classStudyHours = 0;
    public String classStudyDuration = "";
    public String totalStudyDuration = "";
    /**
     * getUserLearningTime overwrites this with the class id it requested, tagging each result.
     */
    public int yunClassId = 0;
    public String adminUserLevel = "";
    public String declareProvince = "";
    public String declareCity = "";
    public String declareRegion = "";
}
