/*
 * Shows service notes in a RecyclerView as one item_service_note row per ServiceNoteItemViewModel,
 * with an image, a title, and the type plus creation time. The list is filled with setMlist or
 * addItems and emptied with clearList. None of these methods notifies the RecyclerView, so the
 * caller must call a notify method afterwards for rows to change. Row taps reach an optional
 * OnItemClickListener with the adapter position.
 */
package com.ralnora.wencourse.expert.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.expert.model.ServiceNoteItemViewModel;

import java.util.ArrayList;
import java.util.List;

public class ServiceNoteRecyclerAdapter extends RecyclerView.Adapter<ServiceNoteRecyclerAdapter.ServiceNoteRecyclerViewHolder> {

    private Context mContext;
    private List<ServiceNoteItemViewModel> items;
    private OnItemClickListener clickListener;

    /**
     * Keeps the caller's list itself, so later clearList or addItems change that same list.
     */
    public void setMlist(List<ServiceNoteItemViewModel> items) {
        this.items = items;
    }

    /**
     * Leaves a null list null instead of creating one.
     */
    public void clearList(){
        if (items!=null&&items.size()>0)items.clear();
    }
    public void addItems(List<ServiceNoteItemViewModel> newList) {
        // Creates the list on first use; addAll throws NullPointerException if newList is null.
        if (items==null)items=new ArrayList<>();
        items.addAll(newList);
    }
    public ServiceNoteItemViewModel getItem(int position) {
        // Returns null for a null or empty list, but an out-of-range position on a non-empty list
        // throws IndexOutOfBoundsException.
        return items==null||items.size()==0 ? null : items.get(position);
    }
    /**
     * 构造方法注入context
     * @param context
     */
    public ServiceNoteRecyclerAdapter(Context context) {
        mContext = context;
    }
    /**
     * 指定布局layout
     * @param parent
     * @param viewType
     * @return
     */
    @Override
    public ServiceNoteRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ServiceNoteRecyclerViewHolder holder;
        holder = new ServiceNoteRecyclerViewHolder(LayoutInflater.
                from(mContext).inflate(R.layout.item_service_note,parent, false));
        return holder;
    }
    /**
     * 绑定视图以及数据
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(ServiceNoteRecyclerViewHolder holder, int position) {
        holder.txtNoteTitle.setText(items.get(position).getNoteTitle());
        // Joins type and time with two spaces, so service type A and time B show as "A  B".
        holder.txtNoteType.setText(items.get(position).getServiceType()+"  "+items.get(position).getCreateTime());
        Glide.with(mContext).load(items.get(position).getNoteImageUrl()).into(holder.imgNote);
    }
    /**
     * 返回条目总数量
     * @return
     */
    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
    public class ServiceNoteRecyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.img_note)
        ImageView imgNote;
        @BindView(R.id.txt_note_title)
        TextView txtNoteTitle;
        @BindView(R.id.txt_note_type)
        TextView txtNoteType;
        public ServiceNoteRecyclerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
            // The holder is its own click listener; clickListener is read at tap time, so
            // setClickListener works even after rows exist.
            view.setOnClickListener(this);
        }
        @Override
        public void onClick(View v) {
            if(clickListener != null) {
                // getAdapterPosition can return NO_POSITION (-1) while the item is being removed,
                // so the listener may receive -1.
                clickListener.onClick(itemView,getAdapterPosition());
            }
        }
    }
    public interface OnItemClickListener{
        void onClick(View view, int post);
    }
    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
