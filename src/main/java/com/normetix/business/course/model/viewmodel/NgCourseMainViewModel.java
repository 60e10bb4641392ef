package com.normetix.business.course.model.viewmodel;

import com.normetix.business.community.model.HotInfomationBannaerItemViewModel;

import java.util.List;

/**
 * What the course home shows above its lists: the banners and the recent live course.
 */
public class NgCourseMainViewModel {
    public List<HotInfomationBannaerItemViewModel> bannerList;
    public CourseDetailInfoViewModel liveCourseModel;
}
