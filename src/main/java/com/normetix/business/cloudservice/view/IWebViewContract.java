package com.normetix.business.cloudservice.view;

import com.normetix.base.view.BaseView;

public interface IWebViewContract extends BaseView {
    /**
     * The page's address carrying the user's login ticket.
     */
    void getUserTicketResult(String loginUrl);

    void getUserTicketError(String errorMsg);
}
