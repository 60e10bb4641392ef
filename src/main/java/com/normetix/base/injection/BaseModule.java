package com.normetix.base.injection;

import android.app.Activity;
import android.content.Context;

import com.normetix.base.view.BaseView;

import dagger.Module;
import dagger.Provides;

/**
 * The screen a component serves: its activity as the Context and the view its presenters report to.
 * Either may be null when nothing asks for it.
 */
@Module
public class BaseModule {
    private final Activity activity;
    private final BaseView view;

    public BaseModule(Activity activity, BaseView view) {
        this.activity = activity;
        this.view = view;
    }

    @Provides
    Context provideContext() {
        return activity;
    }

    @Provides
    BaseView provideView() {
        return view;
    }
}
