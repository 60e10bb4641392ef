/*
 * Callbacks the presenter uses to push data into the user info screen: replacement grid and menu
 * lists, course-user role flags, learning time text, the training class list, and each class's
 * study time. They are implemented by UserInfoFragment.
 */
package com.normetix.business.user.view;

import com.normetix.base.view.BaseView;
import com.normetix.business.trainclass.model.viewmodel.MyNGClassTrainingSimpleViewModel;
import com.normetix.business.user.model.CourseUserViewModel;
import com.normetix.common.adapter.item.CommonGridItem;

import java.util.List;

public interface UserInfoView extends BaseView {
    void setMainSectionItem(List<CommonGridItem> settingItems);

    void setSettingItems(List<CommonGridItem> settingItems);

    void setCourseUserView(CourseUserViewModel courseUserViewModel);

    void showCourseLearningTime(String learningTime);

    void getUserNgClissList(List<MyNGClassTrainingSimpleViewModel> modelList);

    void getUserLearningTimeSuccess(CourseUserViewModel model);

}
