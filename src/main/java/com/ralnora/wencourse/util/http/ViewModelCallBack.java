/*
 * Callback pair that delivers either a converted view model or an error code with its message.
 */
package com.ralnora.wencourse.util.http;

/**
 * 把应答转成界面用的 ViewModel 之后的回调
 */
public abstract class ViewModelCallBack<T> {

    public abstract void onSuccess(T viewModel);

    public abstract void onFailure(int statusCode, String errorMsg);
}
