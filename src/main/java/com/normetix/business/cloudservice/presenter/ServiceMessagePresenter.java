package com.normetix.business.cloudservice.presenter;

import com.normetix.base.presenter.BasePresenter;
import com.normetix.business.cloudservice.interactor.CloudServiceInteractor;
import com.normetix.business.cloudservice.tool.ServiceMessageToolCallBack;

import timber.log.Timber;

public class ServiceMessagePresenter extends BasePresenter<CloudServiceInteractor, ServiceMessageToolCallBack> {

    /**
     * The server's messages for its result codes, in the given language.
     */
    public void getServiceMessageList(String language) {
        interactor.getServiceMessageList(language).subscribe(
                messageList -> view.getServiceMessageListSuccess(messageList),
                throwable -> {
                    Timber.e(throwable);
                    view.getServiceMessageListFailed(throwable.getMessage());
                });
    }

    /**
     * Reports a message shown for a failed API call; nothing waits for the answer.
     */
    public void pushMessageLog(String msgDescription, int apiCode) {
        interactor.pushMessageLog(msgDescription, apiCode).subscribe(result -> {
            if (!result.isSuccess) {
                Timber.e(result.message);
            }
        }, Timber::e);
    }
}
