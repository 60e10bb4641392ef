// Stand-in for the Hyphenate (Easemob) IM SDK's EMMessage: a text message to a chat room.
package com.hyphenate.chat;

public class EMMessage {
    public enum ChatType {
        ChatRoom
    }

    private final String to;
    private final EMTextMessageBody body;
    String from;

    private EMMessage(String to, EMTextMessageBody body) {
        this.to = to;
        this.body = body;
    }

    public static EMMessage createTxtSendMessage(String content, String username) {
        return new EMMessage(username, new EMTextMessageBody(content));
    }

    /** Every message here goes to a chat room, the only type there is. */
    public void setChatType(ChatType chatType) {
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public EMMessageBody getBody() {
        return body;
    }
}
