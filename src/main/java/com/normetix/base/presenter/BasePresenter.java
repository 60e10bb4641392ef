/*
 * Builder collects the view, context, shared user, main interactor and any extra interactors;
 * build then creates the presenter class through its no-argument constructor and assigns those
 * values directly to the fields. A presenter's constructor therefore runs before view, interactor
 * and the rest are set and must not use them. Values never given to the builder stay null.
 */
package com.normetix.base.presenter;

import android.content.Context;

import com.normetix.base.model.UserInfoModel;
import com.normetix.base.view.BaseView;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of one view. It asks its interactor (and any other interactors it was given) for data
 * and reports to the view. Presenters are made by Builder in the Dagger modules.
 */
public class BasePresenter<Interactor, View> {
    protected Interactor interactor;
    protected View view;
    protected UserInfoModel userInfoModel;
    private Context context;
    private final List<Object> anotherInteractors = new ArrayList<>();

    protected Context currentContext() {
        return context;
    }

    /**
     * The other interactor of the given type, or null when the presenter was built without one.
     */
    protected <T> T getAnotherInteractor(Class<T> interactorClass) {
        // Returns the first match in the order setAnotherInteractor was called; an interactor also
        // matches any superclass or interface it implements.
        for (Object another : anotherInteractors) {
            if (interactorClass.isInstance(another)) {
                return interactorClass.cast(another);
            }
        }
        return null;
    }

    public static class Builder<P extends BasePresenter> {
        private BaseView view;
        private Context context;
        private UserInfoModel userInfoModel;
        private Object interactor;
        private final List<Object> anotherInteractors = new ArrayList<>();

        public Builder<P> attachView(BaseView view) {
            this.view = view;
            return this;
        }

        public Builder<P> setCurrentContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder<P> setGlobalUserInfo(UserInfoModel userInfoModel) {
            this.userInfoModel = userInfoModel;
            return this;
        }

        public Builder<P> setInteractor(Object interactor) {
            this.interactor = interactor;
            return this;
        }

        public Builder<P> setAnotherInteractor(Object interactor) {
            anotherInteractors.add(interactor);
            return this;
        }

        @SuppressWarnings("unchecked")
        public P build(Class<P> presenterClass) {
            P presenter;
            try {
                // Fails with IllegalStateException when the class is abstract or has no accessible
                // no-argument constructor.
                presenter = presenterClass.newInstance();
            } catch (InstantiationException | IllegalAccessException e) {
                throw new IllegalStateException("cannot create " + presenterClass.getName(), e);
            }
            // Unchecked assignment from raw P lets the builder set view and interactor, held as
            // Object, whatever the presenter's type arguments are.
            BasePresenter<Object, Object> base = presenter;
            base.view = view;
            base.context = context;
            base.userInfoModel = userInfoModel;
            base.interactor = interactor;
            // Copied, so later setAnotherInteractor calls on the same builder do not reach a
            // presenter already built, and one builder can build several presenters.
            base.anotherInteractors.addAll(anotherInteractors);
            return presenter;
        }
    }
}
