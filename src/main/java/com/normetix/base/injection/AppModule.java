/*
 * Dagger module of the app component: it supplies the Application it was made with, the process's
 * user read from the device, and a Retrofit client for the API server, each created once per
 * component.
 */
package com.normetix.base.injection;

import android.app.Application;

import com.google.gson.Gson;
import com.normetix.api.ServerUrlUtil;
import com.normetix.base.model.UserInfoManager;
import com.normetix.base.model.UserInfoModel;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class AppModule {
    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    @Singleton
    @Provides
    Application provideApplication() {
        return application;
    }

    /**
     * The user saved on the device, or a guest.
     */
    @Singleton
    @Provides
    UserInfoModel provideUserInfo() {
        // Returns UserInfoManager's process-wide instance, so later logins or logouts through the
        // manager change this same singleton.
        return UserInfoManager.readUserInfo(application);
    }

    @Singleton
    @Provides
    Retrofit provideRetrofit() {
        // Responses are parsed with Gson and calls can return RxJava 2 types; the base URL is read
        // once, on first request.
        return new Retrofit.Builder()
                .baseUrl(ServerUrlUtil.getApiUrl())
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
