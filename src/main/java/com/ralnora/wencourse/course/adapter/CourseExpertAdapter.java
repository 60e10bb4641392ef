/*
 * RecyclerView adapter that shows the course's teachers as cards with avatar, nickname and title.
 * setMlist stores the caller's list by reference, so clearList empties that same list object.
 * Neither method notifies the view, so the caller must notify it after either call.
 */
package com.ralnora.wencourse.course.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.course.model.CourseDetailResponseBo;
import com.ralnora.wencourse.util.ImageViewUtil;

import java.util.List;

public class CourseExpertAdapter extends RecyclerView.Adapter<CourseExpertAdapter.CourseTeacherViewHolder> {

    private Context mContext;
    private List<CourseDetailResponseBo.CourseTeacher> mlist;


    /**
     * Only the reference is replaced; call notifyDataSetChanged afterwards for the change to show.
     */
    public void setMlist(List<CourseDetailResponseBo.CourseTeacher> list) {
        this.mlist = list;
    }

    /**
     * Clears the list in place; a null or already empty list is left alone.
     */
    public void clearList(){
        if(null != mlist && mlist.size() > 0){
            mlist.clear();
        }
    }

    public CourseExpertAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public CourseTeacherViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CourseTeacherViewHolder courseTeacherViewHolder = new CourseTeacherViewHolder(LayoutInflater.
                from(mContext).inflate(R.layout.item_rc_course_expert,parent,false));
        return courseTeacherViewHolder;
    }

    @Override
    public void onBindViewHolder(final CourseTeacherViewHolder holder, final int position) {
        // Avatar loading is posted to the image view's queue, so it runs after this bind returns,
        // using the position captured now.
        holder.avadar.post(new Runnable() {
            @Override
            public void run() {
                ImageViewUtil.setUserAvatar(mContext, mlist.get(position).getMediumAvatar(), holder.avadar);
            }
        });
        holder.teacherName.setText(mlist.get(position).getNickname());
        holder.teacherMajor.setText(mlist.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items, so nothing is shown before setMlist is called.
        return mlist == null ? 0 : mlist.size();
    }

    /**
     * Looks up the avatar and two text views once at creation so binding does not search the
     * layout again.
     */
    public class CourseTeacherViewHolder extends RecyclerView.ViewHolder {

        private ImageView avadar;
        private TextView teacherName;
        private TextView teacherMajor;

        public CourseTeacherViewHolder(View itemView) {
            super(itemView);
            avadar = (ImageView) itemView.findViewById(R.id.img_teacher_avadar);
            teacherName = (TextView) itemView.findViewById(R.id.txt_teacher_name);
            teacherMajor = (TextView) itemView.findViewById(R.id.txt_teacher_major);
        }
    }


}
