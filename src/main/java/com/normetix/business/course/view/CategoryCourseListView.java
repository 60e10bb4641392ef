package com.normetix.business.course.view;

import com.normetix.base.view.BaseDataView;
import com.normetix.business.course.model.viewmodel.CourseListViewModel;
import com.normetix.business.course.model.viewmodel.IRecommendCourse;

import java.util.List;

/**
 * A page of courses goes to receiveData; refreshData replaces the shown list with the first page;
 * the user's read / favourite entries go to loadReadHistroyList.
 */
public interface CategoryCourseListView extends BaseDataView<List<CourseListViewModel>> {
    void refreshData(List<CourseListViewModel> courses);

    void loadReadHistroyList(List<IRecommendCourse> readHistorys);
}
