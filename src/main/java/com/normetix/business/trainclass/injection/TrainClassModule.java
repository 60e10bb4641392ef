/*
 * Supplies the training-class interactor and the evaluation-code presenter to the training-class
 * component.
 */
package com.normetix.business.trainclass.injection;

import android.content.Context;

import com.normetix.api.service.TrainClassService;
import com.normetix.base.injection.ActivityScope;
import com.normetix.base.model.UserInfoModel;
import com.normetix.base.presenter.BasePresenter;
import com.normetix.base.view.BaseView;
import com.normetix.business.trainclass.interactor.TrainClassInteractor;
import com.normetix.business.trainclass.interactor.TrainClassInteractorImpl;
import com.normetix.business.trainclass.presenter.EvaluationVerificationCodePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class TrainClassModule {
    /**
     * Activity-scoped, so one interactor per component instance is shared by everything that
     * component injects.
     */
    @ActivityScope
    @Provides
    TrainClassInteractor provideTrainClassInteractor(TrainClassService trainClassService) {
        return new TrainClassInteractorImpl(trainClassService);
    }

    /**
     * Unscoped: each injection builds a new presenter.
     */
    @Provides
    EvaluationVerificationCodePresenter provideEvaluationVerificationCodePresenter(Context context, BaseView view, UserInfoModel userInfoModel,
                                                                                   TrainClassInteractor trainClassInteractor) {
        // The builder attaches the component's view, context, user info and the shared interactor,
        // then creates an EvaluationVerificationCodePresenter from its class.
        return new BasePresenter.Builder<EvaluationVerificationCodePresenter>()
                .attachView(view)
                .setCurrentContext(context)
                .setGlobalUserInfo(userInfoModel)
                .setInteractor(trainClassInteractor)
                .build(EvaluationVerificationCodePresenter.class);
    }
}
