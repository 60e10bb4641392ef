package com.normetix.business.shortvideo.view;

import com.normetix.base.view.BaseDataView;
import com.normetix.business.course.model.viewmodel.IRecommendCourse;
import com.normetix.business.shortvideo.model.ShortVideoDemoViewModel;

import java.util.List;

/**
 * A list of the user's short videos, with the demo content when there are none.
 */
public interface ShortVideoAndCourseView extends BaseDataView<List<IRecommendCourse>> {
    void deleteThreadSuccess(int position);

    void getShortVideoDemoSuccess(ShortVideoDemoViewModel viewModel);

    void operationFailed(String message);
}
