/*
 * Shows experts in a RecyclerView, each row with avatar, name, description and answer count, and
 * reports row taps to an optional OnItemClickListener. ButterKnife fills the holder's annotated
 * fields when each holder is built. onBindViewHolder then sets them from the list given to
 * setMlist and loads the avatar URL with Glide. setMlist and clearList change the data without
 * notifying the RecyclerView, and a null list counts as zero rows.
 */
package com.ralnora.wencourse.question.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.question.model.AskExpertsResponseBO;
import com.ralnora.wencourse.widget.CircleImageView;

import java.util.List;

public class ExpertRecyclerAdapter extends RecyclerView.Adapter<ExpertRecyclerAdapter.ExpertRecyclerViewHolder> {

    private Context mContext;
    private List<AskExpertsResponseBO.AskExpertContent> mlist;
    private OnItemClickListener clickListener;


    public void setMlist(List<AskExpertsResponseBO.AskExpertContent> mlist) {
        this.mlist = mlist;
    }

    public void clearList(){
        if(mlist!=null&&mlist.size()>0){
            mlist.clear();
        }
    }

    public ExpertRecyclerAdapter(Context context) {
        mContext = context;
    }


    @Override
    public ExpertRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ExpertRecyclerViewHolder holder = new ExpertRecyclerViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_expert_recycler, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(ExpertRecyclerViewHolder holder, int position) {
        holder.txtExpertName.setText(mlist.get(position).getExpertName());
        holder.txtExpertDesc.setText(mlist.get(position).getExpertDesc());
        // The answer count text is the QUESTION_QUANTITY string plus a suffix, so "12" shows as
        // "12个回答". A missing performance map or an empty quantity shows zero answers instead.
        if(mlist.get(position).getExpertPerformanceMap()!=null
                && !mlist.get(position).getExpertPerformanceMap().getQUESTION_QUANTITY().equals(""))
        {
            holder.txtAnswerCount.setText(mlist.get(position).getExpertPerformanceMap().getQUESTION_QUANTITY() + "个回答");
        }
        else
        {
            holder.txtAnswerCount.setText("0个回答");
        }
        // Glide loads the avatar asynchronously into the view. Each bind starts a new load for
        // that view, which matters because holders are recycled.
        Glide.with(mContext).load(mlist.get(position).getExpertAvatarUrl()).into(holder.imgExpertAvatar);
    }

    @Override
    public int getItemCount() {
        return null == mlist ? 0 : mlist.size();
    }


    public class ExpertRecyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * These fields are package-private and non-final, so the binding class can assign and
         * clear them directly.
         */
        @BindView(R.id.img_expert_avatar)
        CircleImageView imgExpertAvatar;
        @BindView(R.id.txt_expert_name)
        TextView txtExpertName;
        @BindView(R.id.txt_expert_desc)
        TextView txtExpertDesc;
        @BindView(R.id.txt_answer_count)
        TextView txtAnswerCount;

        public ExpertRecyclerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Unlike the topic adapter, here the whole row view takes the click.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null)
                clickListener.onClick(itemView, getAdapterPosition());
        }
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnItemClickListener {
        void onClick(View view, int position);
    }
}
