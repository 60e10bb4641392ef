/*
 * Callbacks the discovery presenter uses: the menu list on success, or the failure's message.
 */
package com.normetix.business.discovery.view;

import com.normetix.base.view.BaseView;
import com.normetix.business.community.model.HotInfomationBannaerItemViewModel;

import java.util.List;

public interface DiscoveryMainView extends BaseView {
    void receiveDataSuccess(List<HotInfomationBannaerItemViewModel> viewModelList);

    void receiveDataFailed(String failedMessage);
}
