/*
 * Shows SimpleDictionaryModel entries as one-line name rows in a RecyclerView and reports taps by
 * position to an optional listener. The caller supplies the list with setMlist and the listener
 * with setClickListener. Each view holder registers itself as its row's click handler and forwards
 * the tap.
 */
package com.ralnora.wencourse.expert.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.expert.model.SimpleDictionaryModel;

import java.util.ArrayList;

/**
 * 简单选择列表：每行一个名称，点击回调所在位置
 */
public class SimpleRecyclerAdapter extends RecyclerView.Adapter<SimpleRecyclerAdapter.SimpleViewHolder> {
    private Context mContext;
    private ArrayList<SimpleDictionaryModel> items;
    private OnItemClickListener clickListener;

    public SimpleRecyclerAdapter(Context context) {
        mContext = context;
    }

    /**
     * Stores the caller's list itself, not a copy, and does not notify the adapter, so call
     * notifyDataSetChanged after setting or changing the list.
     */
    public void setMlist(ArrayList<SimpleDictionaryModel> items) {
        this.items = items;
    }

    public SimpleDictionaryModel getItem(int position) {
        // Returns null when the list is null or empty; otherwise position must lie in range.
        return items == null || items.size() == 0 ? null : items.get(position);
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SimpleViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_simple_recycler, parent, false));
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder holder, int position) {
        holder.txtName.setText(items.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public class SimpleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txtName;

        public SimpleViewHolder(View view) {
            super(view);
            txtName = (TextView) view.findViewById(R.id.txt_simple_name);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row is being
                // removed, so a listener should check the position before it calls getItem.
                clickListener.onClick(itemView, getAdapterPosition());
            }
        }
    }

    public interface OnItemClickListener {
        void onClick(View view, int position);
    }
}
