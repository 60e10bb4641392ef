package com.normetix.business.course.view.foronline;

import com.normetix.base.view.BaseDataView;
import com.normetix.business.course.model.viewmodel.CourseDetailInfoViewModel;
import com.normetix.business.shortvideo.model.ShortVideoDemoViewModel;

import java.util.List;

/**
 * A page of courses; the demo content when a list has no course at all.
 */
public interface NgCourseListView extends BaseDataView<List<CourseDetailInfoViewModel>> {
    void getShortVideoDemoSuccess(ShortVideoDemoViewModel viewModel);
}
