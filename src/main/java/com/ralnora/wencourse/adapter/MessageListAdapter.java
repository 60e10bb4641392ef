/*
 * Binds each message's title, creation time and content to the item_message_list row views through
 * QuickAdapter.
 */
package com.ralnora.wencourse.adapter;

import android.content.Context;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.adapter.base.BaseAdapterHelper;
import com.ralnora.wencourse.adapter.base.QuickAdapter;
import com.ralnora.wencourse.entity.entity.MessageLists;

/**
 * 消息列表：标题、时间、内容
 */
public class MessageListAdapter extends QuickAdapter<MessageLists> {

    public MessageListAdapter(Context context) {
        super(context, R.layout.item_message_list);
    }

    @Override
    protected void convert(int position, BaseAdapterHelper helper, MessageLists item) {
        helper.setText(R.id.txt_message_title, item.getTitle());
        helper.setText(R.id.txt_message_time, item.getCreateTime());
        helper.setText(R.id.txt_message_content, item.getContent());
    }
}
