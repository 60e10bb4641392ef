/*
 * Routes to a user's page or column through LPRouter, and loads a user's details for a screen
 * through a callback contract. Each instance is made fresh and keeps no state. The signed-in
 * user's id is read from the app component at each call, both to choose between the own and the
 * public page and to load details as that user sees them.
 */
package com.normetix.business.community.tool;

import android.content.Context;

import com.normetix.api.service.CommunityService;
import com.normetix.api.service.NewsService;
import com.normetix.api.service.UserService;
import com.normetix.apt.LPRouter;
import com.normetix.base.application.NormetixApp;
import com.normetix.business.community.interactor.CommunityInteractorImpl;

import java.util.HashMap;

import retrofit2.Retrofit;
import timber.log.Timber;

/**
 * Opens a community user's page or column, and loads what a user's page shows.
 */
public class CommunityUserInfoTool {

    public static CommunityUserInfoTool newInstance() {
        return new CommunityUserInfoTool();
    }

    /**
     * The signed-in user gets the own page, everyone else the public one.
     */
    public void jumpToUserDetailView(Context context, int userId) {
        // Example: a userId equal to the signed-in id opens community_self_info with no extras.
        // Any other id is passed as extra_data.
        if (userId == NormetixApp.getAppComponent().getUserInfo().getUserId()) {
            LPRouter.go(context, "community_self_info");
        } else {
            HashMap<String, Object> extra = new HashMap<>(1);
            extra.put("extra_data", userId);
            LPRouter.go(context, "community_user_info", extra);
        }
    }

    /**
     * columnId is boxed and put into the extras as given, including null.
     */
    public void jumpToUserColumnView(Context context, Integer columnId, int userId) {
        HashMap<String, Object> extra = new HashMap<>(2);
        extra.put("extra_id", columnId);
        extra.put("extra_data", userId);
        LPRouter.go(context, "community_user_special", extra);
    }

    /**
     * The user's page as the signed-in user sees it; then the user's column.
     */
    public void loadUserDetailInfo(int userId, CommunityUserInfoContract contract) {
        Retrofit retrofit = NormetixApp.getAppComponent().getRetrofit();
        // A new interactor is built from the component's current Retrofit for this one request.
        new CommunityInteractorImpl(retrofit.create(CommunityService.class), retrofit.create(NewsService.class),
                retrofit.create(UserService.class))
                .loadUserDetail(userId, NormetixApp.getAppComponent().getUserInfo().getUserId())
                .subscribe(userDetail -> {
                    // showUserInfo runs before getUserId, so the page is filled before the column
                    // is handed over.
                    contract.showUserInfo(userDetail);
                    contract.getUserId(userDetail.specialColumnViewModel);
                }, throwable -> {
                    Timber.e(throwable);
                    contract.resposeError(throwable.getMessage());
                });
    }
}
