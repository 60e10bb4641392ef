/*
 * Lists question topics by name in a RecyclerView and reports taps on a topic name to an optional
 * OnItemClickListener, with the row's adapter position. setMlist stores the caller's list by
 * reference and clearList empties it in place. Neither call notifies the RecyclerView, so the
 * caller must trigger a refresh. getItemCount treats a null list as empty.
 */
package com.ralnora.wencourse.question.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.question.model.AskTopicsResponseBO;

import java.util.List;

public class AskTopicAdapter extends RecyclerView.Adapter<AskTopicAdapter.AskTopicViewHolder> {

    private Context mContext;
    private List<AskTopicsResponseBO.TopicContent> mlist;
    private OnItemClickListener clickListener;


    public void setMlist(List<AskTopicsResponseBO.TopicContent> mlist) {
        this.mlist = mlist;
    }

    /**
     * Empties the same list object that was passed to setMlist, so the caller's list is cleared as
     * well. The null check lets this run before any list has been set.
     */
    public void clearList(){
        if(mlist!=null&&mlist.size()>0){
            mlist.clear();
        }
    }

    public AskTopicAdapter(Context context) {
        mContext = context;
    }


    @Override
    public AskTopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AskTopicViewHolder holder = new AskTopicViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_ask_topic, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(AskTopicViewHolder holder, int position) {
        holder.topicName.setText(mlist.get(position).getTopicName());
    }

    @Override
    public int getItemCount() {
        return null == mlist ? 0 : mlist.size();
    }

    /**
     * Non-static, so onClick reads the adapter's current clickListener, whether it was set before
     * or after the holders were created.
     */
    public class AskTopicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView topicName;

        public AskTopicViewHolder(View view) {
            super(view);
            topicName = (TextView) view.findViewById(R.id.txt_topic_name);
            topicName.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Only the topic name text view carries the listener, but the callback receives the
            // whole itemView.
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
