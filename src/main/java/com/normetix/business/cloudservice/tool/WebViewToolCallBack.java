package com.normetix.business.cloudservice.tool;

import com.normetix.business.cloudservice.model.WebViewModel;

/**
 * Asked by WebViewUrlLoadingTool when a page wants the user's login ticket, and by WebViewTool
 * when a page's script opens another page.
 */
public interface WebViewToolCallBack {
    void getUserTicket();

    default void loadUrl(WebViewModel webViewModel) {
    }
}
