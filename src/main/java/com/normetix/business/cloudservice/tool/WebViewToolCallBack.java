package com.normetix.business.cloudservice.tool;

/**
 * Asked by WebViewUrlLoadingTool when a page wants the user's login ticket.
 */
public interface WebViewToolCallBack {
    void getUserTicket();
}
