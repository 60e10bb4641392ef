/*
 * Registration outcome callbacks, plus the login-phone check's error message or its result of any
 * type.
 */
package com.normetix.business.user.view;

import com.normetix.base.view.BaseView;

public interface UserSetPasswordView extends BaseView {
    void registerSuccess();

    void registerFailed(String msg);

    void checkLoginPhoneError(String errorMessage);

    <T> void checkLoginPhoneResult(T result);
}
