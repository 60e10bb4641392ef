/*
 * RecyclerView adapter that shows course members as avatar-only cells, each loading the member's
 * large avatar. setMlist stores the list by reference and clearList empties it in place. Neither
 * method notifies the view, so callers must do that themselves.
 */
package com.ralnora.wencourse.course.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.util.Util;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.course.model.CourseDetailResponseBo;
import com.ralnora.wencourse.util.ImageViewUtil;

import java.util.List;

public class CourseMemberAdapter extends RecyclerView.Adapter<CourseMemberAdapter.CourseMemberViewHolder> {

    /**
     * 接口回调，监听点击事件
     */
    public interface OnItemClickLitener
    {
        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position);
    }
    private CourseSubCategorySelectAdapter.OnItemClickLitener mOnItemClickLitener;
    public void CourseMemberAdapter(CourseSubCategorySelectAdapter.OnItemClickLitener onItemClickLitener){
        this.mOnItemClickLitener = onItemClickLitener;
    }
    private Context mContext;
    private List<CourseDetailResponseBo.CouseMember> mlist;


    /**
     * Only the reference is replaced; the caller must notify the adapter afterwards.
     */
    public void setMlist(List<CourseDetailResponseBo.CouseMember> list) {
        this.mlist = list;
    }

    /**
     * A null or empty list is left untouched.
     */
    public void clearList(){
        if(null != mlist && mlist.size() > 0){
            mlist.clear();
        }
    }

    public CourseMemberAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public CourseMemberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CourseMemberViewHolder courseMemberViewHolder = new CourseMemberViewHolder(LayoutInflater.
                from(mContext).inflate(R.layout.item_rc_course_member, parent, false));
        return courseMemberViewHolder;
    }

    @Override
    public void onBindViewHolder(final CourseMemberViewHolder holder, final int position) {
        // The avatar loads only when Glide's Util reports the main thread. Otherwise a recycled
        // cell keeps whatever image it showed before.
        if (Util.isOnMainThread()) {
            ImageViewUtil.setUserAvatar(mContext, mlist.get(position).getLargeAvatar(), holder.avadar);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero cells, so binding never runs before setMlist.
        return mlist == null ? 0 : mlist.size();
    }

    public class CourseMemberViewHolder extends RecyclerView.ViewHolder {

        private ImageView avadar;

        public CourseMemberViewHolder(View itemView) {
            super(itemView);
            avadar = (ImageView) itemView.findViewById(R.id.img_member_avadar);
        }
    }


}
