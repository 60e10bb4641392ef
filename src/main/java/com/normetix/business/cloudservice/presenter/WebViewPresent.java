/*
 * Gets the login-ticket address for a page and passes it, or the failure's message, to the
 * IWebViewContract view.
 */
package com.normetix.business.cloudservice.presenter;

import com.normetix.base.presenter.BasePresenter;
import com.normetix.business.cloudservice.interactor.CloudServiceInteractor;
import com.normetix.business.cloudservice.view.IWebViewContract;

import timber.log.Timber;

public class WebViewPresent extends BasePresenter<CloudServiceInteractor, IWebViewContract> {

    /**
     * Asks for the page's address that carries the user's login ticket.
     */
    public void getUserTicket(int userId, String url) {
        // Errors include a refused answer, whose server message the interactor puts in the
        // exception, and a content without loginUrl.
        interactor.getUserTicket(userId, url).subscribe(
                loginUrl -> view.getUserTicketResult(loginUrl),
                throwable -> {
                    Timber.e(throwable);
                    view.getUserTicketError(throwable.getMessage());
                });
    }
}
