/*
 * Binds course rows for the course home and opens the course detail page when a row is tapped.
 */
package com.normetix.business.course.view.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.normetix.apt.LPRouter;
import com.normetix.business.R;
import com.normetix.business.course.model.viewmodel.CourseDetailInfoViewModel;
import com.normetix.business.course.model.viewmodel.IRecommendCourse;
import com.normetix.common.adapter.RecyclerViewBaseViewHolder;

import java.util.HashMap;
import java.util.List;

/**
 * The course rows of the course home (item type 1); a tap opens the course.
 */
public class NgCourseMainAdapter extends BaseMultiItemQuickAdapter<IRecommendCourse, RecyclerViewBaseViewHolder> {
    public NgCourseMainAdapter(List<IRecommendCourse> data) {
        super(data);
        // Only type 1 has a layout, and convert casts each item to CourseDetailInfoViewModel, so
        // the list may hold courses alone.
        addItemType(1, R.layout.item_list_local_course);
    }

    @Override
    protected void convert(RecyclerViewBaseViewHolder helper, IRecommendCourse item) {
        CourseDetailInfoViewModel course = (CourseDetailInfoViewModel) item;
        helper.setUrlImage(R.id.img_course, course.largePicture);
        helper.setText(R.id.txt_course_title, course.title);
        helper.setText(R.id.txt_course_member, mContext.getString(R.string.label_course_hit, course.hitNum));
        // The listener is set on every bind, replacing the one a recycled row had from its
        // previous course.
        helper.getConvertView().setOnClickListener(v -> {
            HashMap<String, Object> params = new HashMap<>();
            params.put("extra_type", "course");
            params.put("extra_id", course.courseId);
            params.put("extra_data", 0);
            params.put("extra_code", 0);
            // Only the exact status APPROVED is passed on; any other value, null included, is sent
            // as an empty string.
            params.put("extra_status", "APPROVED".equals(course.courseStatus) ? "APPROVED" : "");
            params.put("extra_search_type", false);
            LPRouter.go(v.getContext(), "ng_course_detail", params);
        });
    }
}
