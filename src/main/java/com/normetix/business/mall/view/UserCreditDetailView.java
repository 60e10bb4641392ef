/*
 * The credit history screen's view: pages of credit changes come through BaseDataView, and the
 * account summary comes separately.
 */
package com.normetix.business.mall.view;

import com.normetix.base.view.BaseDataView;
import com.normetix.business.mall.model.UserCoinAccountInfoViewModel;
import com.normetix.business.mall.model.UserCreditDetailItemViewModel;

import java.util.List;

public interface UserCreditDetailView extends BaseDataView<List<UserCreditDetailItemViewModel>> {
    void showAccountInfo(UserCoinAccountInfoViewModel data);
}
