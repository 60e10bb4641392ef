/*
 * Adapter for a RecyclerView list of contacts that shows each entry's name, phone and checked
 * state, with sticky headers supplied through the StickyRecyclerHeaders library. Data comes from
 * setMlist, and both the header ids and the header text come from each item's first letter. Row
 * clicks go to an optional listener along with the adapter position, and setItemChecked updates
 * the model and redraws one row.
 */
package com.ralnora.wencourse.expert.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.expert.model.ContactItemViewModel;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.ArrayList;

/**
 * 联系人多选列表：姓名、号码、是否选中；按首字母分组，组头悬停
 */
public class ContactRecyclerAdapter extends RecyclerView.Adapter<ContactRecyclerAdapter.ContactViewHolder>
        implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Null until setMlist runs. getItemCount then reports 0, and every other method that indexes
     * this list must only run after it is set.
     */
    private ArrayList<ContactItemViewModel> items;
    private OnItemClickListener clickListener;

    public ContactRecyclerAdapter(Context context) {
        mContext = context;
    }

    /**
     * 用的就是调用方的列表，不复制
     */
    public void setMlist(ArrayList<ContactItemViewModel> items) {
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Writes the state into the model first, then notifyItemChanged rebinds only that row, so the
     * checkbox is redrawn from the model value; position must be in range.
     */
    public void setItemChecked(boolean checked, int position) {
        items.get(position).setSelected(checked);
        notifyItemChanged(position);
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ContactViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_contact_recycler, parent, false));
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        ContactItemViewModel item = items.get(position);
        holder.txtName.setText(item.getName());
        holder.txtPhone.setText(item.getPhone());
        holder.checkContact.setChecked(item.isSelected());
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Uses the character code of the first letter as the id, e.g. "B" gives 66. Adjacent rows with
     * the same id share one header, so the list should be ordered by first letter. An empty first
     * letter throws on charAt(0).
     */
    @Override
    public long getHeaderId(int position) {
        return items.get(position).getFirstLetter().charAt(0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        // onBindHeaderViewHolder casts this layout's root view to TextView, so the root must be
        // one.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_contact_header, parent, false);
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position).getFirstLetter());
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txtName;
        TextView txtPhone;
        CheckBox checkContact;

        public ContactViewHolder(View view) {
            super(view);
            txtName = (TextView) view.findViewById(R.id.txt_contact_name);
            txtPhone = (TextView) view.findViewById(R.id.txt_contact_phone);
            checkContact = (CheckBox) view.findViewById(R.id.check_contact);
            // The whole row is the click target. Clicking changes neither the checkbox nor the
            // model here; that is left to the listener.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                // getAdapterPosition can return NO_POSITION (-1) while a layout update is pending,
                // and the value is passed on unchanged.
                clickListener.onClick(itemView, getAdapterPosition());
            }
        }
    }

    public interface OnItemClickListener {
        void onClick(View view, int position);
    }
}
