/*
 * Carries a message, with optional content and URL strings; no method can change them after
 * construction.
 */
package com.ralnora.wencourse.entity.event;

public class GetNewMsgEventBus {

    private String mMsg;
    private String mContent;
    private String mUrl;

    /**
     * Content and URL remain null when only the message is given.
     */
    public GetNewMsgEventBus(String msg){
        this.mMsg = msg;
    }

    public String getmContent() {
        return mContent;
    }

    public String getmUrl() {
        return mUrl;
    }

    public GetNewMsgEventBus(String msg, String content, String url){
        this.mMsg = msg;
        this.mContent = content;
        this.mUrl = url;
    }

    public String getmMsg() {
        return mMsg;
    }
}
