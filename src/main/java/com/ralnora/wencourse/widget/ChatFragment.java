/*
 * Shows one Hyphenate chat room's messages in a list, with an optional box for sending text to the
 * room. initUI uses the views found in findView, reads the room id and input flag from the
 * arguments, opens the room's conversation, registers the message listener and loads the list.
 * onDestroyView unregisters the listener. Both sending and incoming messages end in
 * refreshMessages, which replaces the adapter's list with the conversation's messages and scrolls
 * to the last row.
 */
package com.ralnora.wencourse.widget;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.fragment.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 环信聊天：聊天室的消息列表和输入框。参数 chatType（3 为聊天室，这里只有聊天室）、userId（聊天室 id）、
 * showinput（是否显示输入框）。The screen that hosts it has logged in to Huanxin first.
 */
public class ChatFragment extends BaseFragment {

    private ListView messageListView;
    private LinearLayout inputLlayout;
    private EditText messageEdit;
    private Button sendBtn;
    private MessageAdapter messageAdapter;
    /**
     * Room id from the userId argument; an empty string when that argument is absent.
     */
    private String toChatUsername;
    /**
     * Set in initUI; refreshMessages depends on it.
     */
    private EMConversation conversation;

    /**
     * New messages of any room arrive here, off the main thread; the list is read again from this room's
     * conversation on the main thread.
     */
    private EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            // Messages for other rooms are skipped by comparing their recipient with this room id.
            for (EMMessage message : messages) {
                if (toChatUsername.equals(message.getTo())) {
                    messageListView.post(new Runnable() {
                        @Override
                        public void run() {
                            refreshMessages();
                        }
                    });
                    // One refresh reloads the whole conversation, so one post covers the batch and
                    // the loop stops at the first match.
                    return;
                }
            }
        }
    };

    /**
     * Values passed in are stored as fragment arguments, which initUI reads.
     */
    public static ChatFragment newInstance(Bundle args) {
        ChatFragment fragment = new ChatFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_chat, container, false);
    }

    @Override
    protected void findView() {
        messageListView = (ListView) findViewById(R.id.list_chat_message);
        inputLlayout = (LinearLayout) findViewById(R.id.llayout_chat_input);
        messageEdit = (EditText) findViewById(R.id.edit_chat_message);
        sendBtn = (Button) findViewById(R.id.btn_chat_send);
    }

    @Override
    protected void initListener() {
        sendBtn.setOnClickListener(this);
    }

    @Override
    protected void initUI() {
        toChatUsername = getArguments().getString("userId", "");
        // A missing showinput hides the input row, giving a read-only view.
        inputLlayout.setVisibility(getArguments().getBoolean("showinput", false) ? View.VISIBLE : View.GONE);
        messageAdapter = new MessageAdapter();
        messageListView.setAdapter(messageAdapter);
        // The final true asks the SDK to create the chat room conversation if it doesn't exist
        // yet.
        conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername,
                EMConversation.EMConversationType.ChatRoom, true);
        // Registered only after the adapter and conversation exist, since the listener's refresh
        // uses both.
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        refreshMessages();
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in initUI; without it the listener would keep posting
        // refreshes to a destroyed view.
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_chat_send:
                // Trimmed first, so input made only of spaces counts as empty.
                sendTextMessage(messageEdit.getText().toString().trim());
                break;
        }
    }

    private void sendTextMessage(String content) {
        // 空消息不发送
        if (TextUtils.isEmpty(content)) {
            return;
        }
        EMMessage message = EMMessage.createTxtSendMessage(content, toChatUsername);
        message.setChatType(EMMessage.ChatType.ChatRoom);
        // The list is refreshed right after sending, without waiting for a delivery result.
        EMClient.getInstance().chatManager().sendMessage(message);
        messageEdit.setText("");
        refreshMessages();
    }

    private void refreshMessages() {
        messageAdapter.messages = conversation.getAllMessages();
        messageAdapter.notifyDataSetChanged();
        // Scrolls to the newest message; with an empty list the index passed is -1.
        messageListView.setSelection(messageAdapter.getCount() - 1);
    }

    private class MessageAdapter extends BaseAdapter {
        /**
         * Starts empty so getCount is 0 before the first refresh.
         */
        private List<EMMessage> messages = new ArrayList<>();

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public EMMessage getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Rows are recycled through convertView, and both text views are set on every bind
                // so no old text remains.
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_chat_message, parent, false);
            }
            // The sender id goes on the first line; only text bodies show their message, other
            // body types show an empty string.
            EMMessage message = getItem(position);
            ((TextView) convertView.findViewById(R.id.txt_chat_from)).setText(message.getFrom());
            ((TextView) convertView.findViewById(R.id.txt_chat_message))
                    .setText(message.getBody() instanceof EMTextMessageBody
                            ? ((EMTextMessageBody) message.getBody()).getMessage() : "");
            return convertView;
        }
    }
}
