/*
 * Binds each latest system mail to a single-line row, and posts taps on the app's event bus for
 * subscribers of that tag.
 */
package com.normetix.business.community.view.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normetix.business.R;
import com.normetix.business.community.model.CommunityMailBoxMainViewModel;
import com.normetix.common.RxBus;
import com.normetix.common.adapter.RecyclerViewBaseViewHolder;

/**
 * System mail rows: title and time, an unread mail in bold. A tap is posted on
 * "community_mailbox_read_system_mail" with the mail.
 */
public class CommunitySystemMailAdapter extends BaseQuickAdapter<CommunityMailBoxMainViewModel.CommunityLastestMailBoxViewModel, RecyclerViewBaseViewHolder> {

    public CommunitySystemMailAdapter() {
        super(R.layout.item_company_section_single_line);
    }

    @Override
    protected void convert(RecyclerViewBaseViewHolder helper, CommunityMailBoxMainViewModel.CommunityLastestMailBoxViewModel item) {
        helper.setText(R.id.txt_title, item.titile);
        helper.setText(R.id.txt_time, item.createTime);
        TextView title = helper.getView(R.id.txt_title);
        // Only readStatus 2 reads as read. The typeface is set both ways because rows are
        // recycled, and null keeps the default family.
        title.setTypeface(null, item.readStatus == 2 ? Typeface.NORMAL : Typeface.BOLD);
        // Set on every bind, so the tap posts the mail this row now shows.
        helper.itemView.setOnClickListener(v -> RxBus.getDefault().post("community_mailbox_read_system_mail", item));
    }
}
