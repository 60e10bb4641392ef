package com.normetix.business.news.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normetix.business.R;
import com.normetix.business.news.model.NgTopicTagItemViewModel;
import com.normetix.common.adapter.RecyclerViewBaseViewHolder;

/**
 * The section tags of a topic; a tap on a tag is reported as a child click.
 */
public class NgTopicTagItemAdapter extends BaseQuickAdapter<NgTopicTagItemViewModel.NgTopicItemModel, RecyclerViewBaseViewHolder> {
    public NgTopicTagItemAdapter() {
        super(R.layout.item_ng_topic_tag);
    }

    @Override
    protected void convert(RecyclerViewBaseViewHolder helper, NgTopicTagItemViewModel.NgTopicItemModel item) {
        helper.setText(R.id.txt_tag_name, item.tagName);
        helper.addOnClickListener(R.id.txt_tag_name);
    }
}
