package com.normetix.business.community.view;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * An Observer told of each step of a task (such as an upload) by name.
 */
public abstract class BaseSubscriber<T> implements Observer<T> {

    public abstract void doOnStart();

    public abstract void doOnNext(T object);

    public abstract void doOnError(Throwable e);

    public abstract void doOnCompleted();

    @Override
    public void onSubscribe(Disposable d) {
        doOnStart();
    }

    @Override
    public void onNext(T t) {
        doOnNext(t);
    }

    @Override
    public void onError(Throwable e) {
        doOnError(e);
    }

    @Override
    public void onComplete() {
        doOnCompleted();
    }
}
