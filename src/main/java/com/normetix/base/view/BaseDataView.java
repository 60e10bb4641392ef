package com.normetix.base.view;

/**
 * A view that shows pages of data of type T.
 */
public interface BaseDataView<T> extends BaseView {
    void receiveData(T data);

    void noMoreData();

    void receiveDataError(String error);
}
