/*
 * Dagger module that builds the cloud service presenters, each wired to the one view given to the
 * constructor, the application as context, the user info model and the interactor. The interactor
 * is made from the cloud and user services once per component, so presenters injected through one
 * component share it. Each presenter provider is unscoped and builds a new presenter on every
 * request. All six providers pass the same four settings to BasePresenter.Builder and differ only
 * in the class given to build.
 */
package com.normetix.business.cloudservice.injection;

import android.app.Application;

import com.normetix.api.service.CloudService;
import com.normetix.api.service.UserService;
import com.normetix.base.injection.ActivityScope;
import com.normetix.base.model.UserInfoModel;
import com.normetix.base.presenter.BasePresenter;
import com.normetix.base.view.BaseView;
import com.normetix.business.cloudservice.interactor.CloudServiceInteractor;
import com.normetix.business.cloudservice.interactor.CloudServiceInteractorImpl;
import com.normetix.business.cloudservice.presenter.HuanxinToolPresenter;
import com.normetix.business.cloudservice.presenter.NewLaunchAdvertisementPresenter;
import com.normetix.business.cloudservice.presenter.ServiceMessagePresenter;
import com.normetix.business.cloudservice.presenter.UserCreditPresenter;
import com.normetix.business.cloudservice.presenter.VerificationCodePresenter;
import com.normetix.business.cloudservice.presenter.WebViewPresent;

import dagger.Module;
import dagger.Provides;

/**
 * The presenters report to the tool or screen given here. Its component's BaseModule often has no
 * activity (tools, fragments not attached yet), so the presenters get the application as their
 * context.
 */
@Module
public class CloudServiceModule {
    /**
     * Typed only as BaseView, yet each presenter calls it through its own view type, e.g.
     * IHuanxinTool for HuanxinToolPresenter, so the view passed in has to implement the type of
     * every presenter injected into it.
     */
    private final BaseView view;

    public CloudServiceModule(BaseView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CloudServiceInteractor provideCloudServiceInteractor(CloudService cloudService, UserService userService) {
        // Takes both services because the calls go to the cloud service (messages, logs, credit
        // events) and to the user service (auth codes, IM account, tickets).
        return new CloudServiceInteractorImpl(cloudService, userService);
    }

    /**
     * Not scoped, so two injections of this presenter, even into the same tool, give two
     * presenters, both attached to the same view.
     */
    @Provides
    VerificationCodePresenter provideVerificationCodePresenter(Application application, UserInfoModel userInfoModel,
                                                               CloudServiceInteractor interactor) {
        return new BasePresenter.Builder<VerificationCodePresenter>()
                .attachView(view)
                .setCurrentContext(application)
                .setGlobalUserInfo(userInfoModel)
                .setInteractor(interactor)
                .build(VerificationCodePresenter.class);
    }

    @Provides
    HuanxinToolPresenter provideHuanxinToolPresenter(Application application, UserInfoModel userInfoModel,
                                                     CloudServiceInteractor interactor) {
        return new BasePresenter.Builder<HuanxinToolPresenter>()
                .attachView(view)
                .setCurrentContext(application)
                .setGlobalUserInfo(userInfoModel)
                .setInteractor(interactor)
                .build(HuanxinToolPresenter.class);
    }

    @Provides
    ServiceMessagePresenter provideServiceMessagePresenter(Application application, UserInfoModel userInfoModel,
                                                           CloudServiceInteractor interactor) {
        return new BasePresenter.Builder<ServiceMessagePresenter>()
                .attachView(view)
                .setCurrentContext(application)
                .setGlobalUserInfo(userInfoModel)
                .setInteractor(interactor)
                .build(ServiceMessagePresenter.class);
    }

    @Provides
    UserCreditPresenter provideUserCreditPresenter(Application application, UserInfoModel userInfoModel,
                                                   CloudServiceInteractor interactor) {
        return new BasePresenter.Builder<UserCreditPresenter>()
                .attachView(view)
                .setCurrentContext(application)
                .setGlobalUserInfo(userInfoModel)
                .setInteractor(interactor)
                .build(UserCreditPresenter.class);
    }

    /**
     * Serves both web view fragments of the component; answers go to the getUserTicketResult and
     * getUserTicketError of whichever object was given to the module.
     */
    @Provides
    WebViewPresent provideWebViewPresent(Application application, UserInfoModel userInfoModel,
                                         CloudServiceInteractor interactor) {
        return new BasePresenter.Builder<WebViewPresent>()
                .attachView(view)
                .setCurrentContext(application)
                .setGlobalUserInfo(userInfoModel)
                .setInteractor(interactor)
                .build(WebViewPresent.class);
    }

    /**
     * This presenter has no calls of its own, yet it is still given the interactor and user info
     * like the others.
     */
    @Provides
    NewLaunchAdvertisementPresenter provideNewLaunchAdvertisementPresenter(Application application, UserInfoModel userInfoModel,
                                                                           CloudServiceInteractor interactor) {
        return new BasePresenter.Builder<NewLaunchAdvertisementPresenter>()
                .attachView(view)
                .setCurrentContext(application)
                .setGlobalUserInfo(userInfoModel)
                .setInteractor(interactor)
                .build(NewLaunchAdvertisementPresenter.class);
    }
}
