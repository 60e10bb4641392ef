package com.normetix.business.trainclass.model.viewmodel;

/**
 * A teacher of a training class; expertId is the teacher's user id.
 */
public class CourseExpertViewModel {
    public String expertId = "";
    public String expertName = "";
    public String avatarUrl = "";
    public String major = "";
}
