// Stand-in for the Hyphenate (Easemob) IM SDK's EMConversation: the messages of one chat room, oldest first.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {
    public enum EMConversationType {
        ChatRoom
    }

    private final List<EMMessage> messages = new ArrayList<>();

    synchronized void add(EMMessage message) {
        messages.add(message);
    }

    public synchronized List<EMMessage> getAllMessages() {
        return new ArrayList<>(messages);
    }
}
