/*
 * Fetches a user's certification through a short-video interactor it builds itself from the app's
 * Retrofit instance, outside dependency injection, and passes the result to a listener on the main
 * thread.
 */
package com.normetix.business.shortvideo.tool;

import com.normetix.api.service.CommunityService;
import com.normetix.api.service.ShortVideoService;
import com.normetix.base.application.NormetixApp;
import com.normetix.business.shortvideo.interactor.ShortVideoInteractor;
import com.normetix.business.shortvideo.interactor.ShortVideoInteractorImpl;
import com.normetix.business.shortvideo.model.CertifyViewModel;

import retrofit2.Retrofit;
import timber.log.Timber;

/**
 * Asks the server for a user's certification and hands it to a listener; a failure is only logged.
 */
public class CertifyInfoTool {
    private final ShortVideoInteractor interactor;

    private CertifyInfoTool() {
        Retrofit retrofit = NormetixApp.getAppComponent().getRetrofit();
        // Each newInstance call creates fresh service proxies; the community service is created
        // only because the interactor's constructor takes it.
        interactor = new ShortVideoInteractorImpl(retrofit.create(ShortVideoService.class), retrofit.create(CommunityService.class));
    }

    public static CertifyInfoTool newInstance() {
        return new CertifyInfoTool();
    }

    public void queryCertifyInfo(int userId, CertifyInfoListener listener) {
        // The subscription is not kept, so it cannot be cancelled. On any error, server refusal
        // included, the listener is not called.
        interactor.queryCertifyInfo(userId).subscribe(listener::onCertifyInfo, throwable -> Timber.e(throwable));
    }

    public interface CertifyInfoListener {
        void onCertifyInfo(CertifyViewModel certifyViewModel);
    }
}
