package com.normetix.base.injection;

import android.app.Application;

import com.normetix.base.model.UserInfoModel;

import javax.inject.Singleton;

import dagger.Component;
import retrofit2.Retrofit;

/**
 * App-wide objects, built once by NormetixApp. The screens' components depend on it and see what its
 * methods expose.
 */
@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {
    Application getApplication();

    UserInfoModel getUserInfo();

    Retrofit getRetrofit();
}
