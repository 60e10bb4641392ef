/*
 * Callbacks reporting the outcome of updating the login phone and the declare phone, each as
 * success or failure with a message.
 */
package com.normetix.business.user.view;

import com.normetix.base.view.BaseView;

public interface IUpdateUserPhoneContract extends BaseView {
    void updateLoginPhoneSuccess();

    void updateLoginPhoneFailed(String msg);

    void updateDeclarePhoneSuccess();

    void updateDeclarePhoneFailed(String msg);
}
