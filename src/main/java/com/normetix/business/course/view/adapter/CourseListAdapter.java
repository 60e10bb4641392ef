/*
 * Fills the one course row layout for both kinds of item the course list screen holds. Courses
 * show their picture, name and learning count; read and favourite entries show their image and
 * title, with a label naming the kind.
 */
package com.normetix.business.course.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normetix.business.R;
import com.normetix.business.course.model.viewmodel.CourseListViewModel;
import com.normetix.business.course.model.viewmodel.IRecommendCourse;
import com.normetix.business.course.model.viewmodel.ReadHistoryItemViewModel;
import com.normetix.common.adapter.RecyclerViewBaseViewHolder;

import java.util.List;

/**
 * Rows of the course list screen: courses with their learning count, or the user's read /
 * favourite entries marked as course or article.
 */
public class CourseListAdapter extends BaseQuickAdapter<IRecommendCourse, RecyclerViewBaseViewHolder> {
    public CourseListAdapter(List<IRecommendCourse> data) {
        super(R.layout.item_list_local_course, data);
    }

    @Override
    protected void convert(RecyclerViewBaseViewHolder helper, IRecommendCourse item) {
        // The kind is told by class, not by item type, since both kinds share one layout.
        if (item instanceof CourseListViewModel) {
            CourseListViewModel course = (CourseListViewModel) item;
            helper.setUrlImage(R.id.img_course, course.courseImage);
            helper.setText(R.id.txt_course_title, course.courseName);
            helper.setText(R.id.txt_course_member, mContext.getString(R.string.label_course_hit, course.hitNum));
        } else if (item instanceof ReadHistoryItemViewModel) {
            ReadHistoryItemViewModel entry = (ReadHistoryItemViewModel) item;
            helper.setUrlImage(R.id.img_course, entry.image);
            helper.setText(R.id.txt_course_title, entry.title);
            // Only item type 6 is labelled an article; 5 and any other type get the course label.
            helper.setText(R.id.txt_course_member, mContext.getString(entry.getItemType() == 6 ? R.string.label_article : R.string.label_course));
        }
    }
}
