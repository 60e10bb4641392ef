/*
 * What the lecture presenter calls back with: the merged lecture list, or an error message when
 * loading failed.
 */
package com.normetix.business.trainclass.view;

import com.normetix.base.view.BaseView;
import com.normetix.business.trainclass.model.viewmodel.LiveClassBroadcastItemViewModel;

import java.util.List;

public interface LiveClassBroadcastView extends BaseView {
    void showLiveClassList(List<LiveClassBroadcastItemViewModel> list);

    void receiveDataError(String message);
}
