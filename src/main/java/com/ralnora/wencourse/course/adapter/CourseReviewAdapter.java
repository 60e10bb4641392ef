/*
 * Binds course reviews into rows that show the review text, the reviewer's nickname and a circular
 * avatar.
 */
package com.ralnora.wencourse.course.adapter;

import android.content.Context;

import com.bumptech.glide.util.Util;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.adapter.base.BaseAdapterHelper;
import com.ralnora.wencourse.adapter.base.QuickAdapter;
import com.ralnora.wencourse.course.model.CourseDetailResponseBo;
import com.ralnora.wencourse.util.ImageViewUtil;
import com.ralnora.wencourse.widget.CircleImageView;

public class CourseReviewAdapter extends QuickAdapter<CourseDetailResponseBo.CourseReview> {

    private Context mContext;

    public CourseReviewAdapter(final Context context) {
        super(context, R.layout.item_lv_course_review);
        mContext = context;
    }

    @Override
    protected void convert(final int position, BaseAdapterHelper helper, final CourseDetailResponseBo.CourseReview item) {
        helper.setText(R.id.txt_answer,item.getContent());
        helper.setText(R.id.txt_name,item.getNickname());
        // Cast to CircleImageView, so the layout's view with this id must be of that type or the
        // bind throws ClassCastException.
        CircleImageView avatarImg = (CircleImageView) helper.getView(R.id.img_avatar);
        // The avatar loads only when Glide's Util reports the main thread. Off it, the reused view
        // keeps its previous image. The helper's context is used here instead of mContext.
        if (Util.isOnMainThread()) {
            ImageViewUtil.setUserAvatar(helper.getContext(), item.getMediumAvatar(), avatarImg);
        }
    }

}
