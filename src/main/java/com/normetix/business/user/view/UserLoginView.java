/*
 * Login outcome callbacks: the logged-in user's id, or an error message.
 */
package com.normetix.business.user.view;

import com.normetix.base.view.BaseView;

public interface UserLoginView extends BaseView {
    void loginSuccess(int userId);

    void loginFailed(String errorMessage);
}
