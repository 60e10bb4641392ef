/*
 * Pages the signed-in user's NOTICE mail into the view, empties a mail box and marks one mail
 * read. Both load methods go through one routine, so a first load and a load-more differ only in
 * the page number the caller passes.
 */
package com.normetix.business.community.presenter;

import com.normetix.base.presenter.BasePresenter;
import com.normetix.business.community.interactor.CommunityInteractor;
import com.normetix.business.community.view.CommunitySystemMailView;

import timber.log.Timber;

/**
 * The user's system mail (type NOTICE), page by page.
 */
public class CommunitySystemMailPresenter extends BasePresenter<CommunityInteractor, CommunitySystemMailView> {
    private static final String MAIL_TYPE = "NOTICE";
    /**
     * Page size 10, which is also the threshold below which paging ends.
     */
    private final int pageSize;

    public CommunitySystemMailPresenter() {
        pageSize = 10;
    }

    public void loadSystemMailList(int page) {
        loadMailPage(page);
    }

    /**
     * The next page, asked for by load-more.
     */
    public void reloadSystemMailList(int page) {
        loadMailPage(page);
    }

    private void loadMailPage(int page) {
        interactor.loadMailList(userInfoModel.getUserId(), MAIL_TYPE, page, pageSize).subscribe(mailBox -> {
            view.receiveData(mailBox);
            // A page with fewer than 10 mails is taken as the last one.
            if (mailBox.getMailBoxList().size() < pageSize) {
                view.noMoreData();
            }
        }, throwable -> {
            Timber.e(throwable);
            view.receiveDataError(throwable.getMessage());
        });
    }

    public void clearMailBox(String mailType) {
        interactor.clearMailBox(userInfoModel.getUserId(), mailType).subscribe(result -> {
            // A refused clear and a failed request both reach clearBoxFailed, each with its own
            // message.
            if (result.isSuccess) {
                view.clearBoxSuccess();
            } else {
                view.clearBoxFailed(result.message);
            }
        }, throwable -> view.clearBoxFailed(throwable.getMessage()));
    }

    public void readMail(int mailId) {
        // Only the outcome is logged; the view is not told.
        interactor.readMail(mailId).subscribe(result -> Timber.i("sns.mail.read: " + result.isSuccess),
                throwable -> Timber.e(throwable));
    }
}
