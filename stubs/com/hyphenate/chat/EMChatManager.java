// Stand-in for the Hyphenate (Easemob) IM SDK's EMChatManager. No IM server is reachable here: the messages
// sent to a chat room are kept in memory for this process (every signed-in user of the process reads the same
// rooms), and each listener is told of a new message on the stand-in's own worker thread, as the SDK tells its
// listeners off the main thread.
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EMChatManager {
    private final Map<String, EMConversation> rooms = new HashMap<>();
    private final List<EMMessageListener> listeners = new ArrayList<>();
    private final ExecutorService delivery = Executors.newSingleThreadExecutor();

    public synchronized EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        EMConversation conversation = rooms.get(id);
        if (conversation == null && createIfNotExists) {
            conversation = new EMConversation();
            rooms.put(id, conversation);
        }
        return conversation;
    }

    public void sendMessage(EMMessage message) {
        message.from = EMClient.getInstance().getCurrentUser();
        getConversation(message.getTo(), EMConversation.EMConversationType.ChatRoom, true).add(message);
        final List<EMMessage> received = Collections.singletonList(message);
        final List<EMMessageListener> told;
        synchronized (this) {
            told = new ArrayList<>(listeners);
        }
        delivery.execute(new Runnable() {
            @Override
            public void run() {
                for (EMMessageListener listener : told) {
                    listener.onMessageReceived(received);
                }
            }
        });
    }

    public synchronized void addMessageListener(EMMessageListener listener) {
        listeners.add(listener);
    }

    public synchronized void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }
}
