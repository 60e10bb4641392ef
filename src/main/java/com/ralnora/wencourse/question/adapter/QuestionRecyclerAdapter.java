/*
 * Feeds a RecyclerView with question list items, inflating one row per question and filling it
 * with the asker's name, position, avatar, first content text, up to three pictures and an answer
 * count. Data lives in one shared list that callers replace, append to or clear through the list
 * methods. RecyclerView then calls getItemCount, onCreateViewHolder and onBindViewHolder against
 * that list. Row clicks go from the holder to the adapter's optional OnItemClickListener.
 */
package com.ralnora.wencourse.question.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.util.Util;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.question.model.QuestionListResponseBO;
import com.ralnora.wencourse.util.ImageViewUtil;
import com.ralnora.wencourse.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class QuestionRecyclerAdapter extends RecyclerView.Adapter<QuestionRecyclerAdapter.QuestionRecyclerViewHolder> {
    /**
     * May stay null until setMlist or addMlist runs; setMlist keeps the caller's own list, so
     * later clearList and addMlist calls change that same list object.
     */
    private List<QuestionListResponseBO.QuestionListItem> mlist;
    private Context mContext;
    private OnItemClickListener clickListener;

    /**
     * None of the list methods here notify the RecyclerView, so the caller has to trigger a
     * refresh after changing the data.
     */
    public void setMlist(List<QuestionListResponseBO.QuestionListItem> mlist) {
        this.mlist = mlist;
    }

    /**
     * Creates the backing list on first use, so appending works even if setMlist was never called;
     * the argument itself must not be null, because addAll would throw.
     */
    public void addMlist(List<QuestionListResponseBO.QuestionListItem> mlist){
        if (this.mlist == null){
            this.mlist = new ArrayList<>();
        }
        this.mlist.addAll(mlist);
    }

    /**
     * A null list stays null and an empty one is left alone; otherwise the shared list is emptied
     * in place.
     */
    public void clearList(){
        if (mlist != null && mlist.size()>0){
            this.mlist.clear();
        }
    }

    public QuestionRecyclerAdapter(Context context) {
        mContext = context;
    }

    @Override
    public QuestionRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        QuestionRecyclerViewHolder holder = new QuestionRecyclerViewHolder(LayoutInflater.from(mContext).inflate(R
                .layout.item_question_list, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(QuestionRecyclerViewHolder holder, int position) {
        // position indexes mlist directly, so the list must not shrink between getItemCount and
        // this call.
        QuestionListResponseBO.QuestionListItem item = mlist.get(position);
        holder.txtUserName.setText(item.getQuestionNickName());
        holder.txtUserPosition.setText(item.getUserPosition());
        // Holders are reused across rows, so the picture area and title are reset first; without
        // this a row with no content would show the previous row's title and pictures.
        holder.rlayoutPicture.setVisibility(View.GONE);
        holder.txtQuestionTitile.setText("");
        // Only the first content entry of a question is shown; any further entries are ignored
        // here.
        if (item.getContentList() != null && item.getContentList().size() > 0){
            QuestionListResponseBO.QuestionContent questionContent = item.getContentList().get(0);
            holder.txtQuestionTitile.setText(questionContent.getQuestionContent());
            if (questionContent.getMediaList() != null && questionContent.getMediaList().size() > 0){
                holder.rlayoutPicture.setVisibility(View.VISIBLE);
                // All three slots are cleared before loading. For example, a media list of 2 loads
                // slots 1 and 2 while slot 3 stays blank instead of keeping an image from a
                // recycled row.
                holder.imgPicture1.setImageBitmap(null);
                Glide.with(mContext).load((String) null).into(holder.imgPicture2);
                Glide.with(mContext).load((String) null).into(holder.imgPicture3);
                if (questionContent.getMediaList().size() >= 1){
                    Glide.with(mContext).load(questionContent.getMediaList().get(0)).into(holder.imgPicture1);
                }
                if (questionContent.getMediaList().size() >= 2){
                    Glide.with(mContext).load(questionContent.getMediaList().get(1)).into(holder.imgPicture2);
                }
                if (questionContent.getMediaList().size() >= 3){
                    Glide.with(mContext).load(questionContent.getMediaList().get(2)).into(holder.imgPicture3);
                }
            }
        }
        //没有回答数时显示待回答
        if (item.getAnswerCount() == 0){
            holder.txtAnswerCount.setText("待回答");
        }else {
            // For example, an answer count of 5 shows "5个回答".
            holder.txtAnswerCount.setText(item.getAnswerCount()+"个回答");
        }
        //仅在主线程加载头像
        if (Util.isOnMainThread()){
            // If binding happens off the main thread, the avatar view keeps whatever it showed
            // before.
            ImageViewUtil.setUserAvatar(mContext,item.getQuestionAvatarUrl(),holder.txtUserAvatar);
        }
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as zero rows.
        return mlist == null ? 0 : mlist.size();
    }

    //自定义holder
    public class QuestionRecyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.txt_user_avatar)
        CircleImageView txtUserAvatar;
        @BindView(R.id.txt_user_name)
        TextView txtUserName;
        @BindView(R.id.txt_user_position)
        TextView txtUserPosition;
        @BindView(R.id.txt_question_titile)
        TextView txtQuestionTitile;
        @BindView(R.id.img_picture1)
        ImageView imgPicture1;
        @BindView(R.id.img_picture2)
        ImageView imgPicture2;
        @BindView(R.id.img_picture3)
        ImageView imgPicture3;
        @BindView(R.id.rlayout_picture)
        RelativeLayout rlayoutPicture;
        @BindView(R.id.txt_answer_count)
        TextView txtAnswerCount;

        public QuestionRecyclerViewHolder(View view) {
            super(view);
            // Binding must come before any use of the fields; it fills them through the matching
            // _ViewBinding class.
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The listener is read at click time, so setClickListener still takes effect for
            // holders created earlier; getAdapterPosition can return RecyclerView.NO_POSITION if
            // the row is being removed.
            if (clickListener != null) {
                clickListener.onClick(itemView, getAdapterPosition());
            }
        }
    }

    /**
     * 自定义的每个Item的点击监听
     */
    public static interface OnItemClickListener {
        /**
         * position is the row's adapter position at the moment of the click.
         */
        void onClick(View view, int position);
    }

    /**
     * 设置每个Item的点击监听
     */
    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
