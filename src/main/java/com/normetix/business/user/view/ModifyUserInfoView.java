/*
 * Callbacks for a user-info edit screen: the save succeeded or failed with a message, and a farmer
 * profile was received.
 */
package com.normetix.business.user.view;

import com.normetix.base.view.BaseView;
import com.normetix.business.user.model.FarmerProfileViewModel;

public interface ModifyUserInfoView extends BaseView {
    void modifySuccess();

    void modifyFailure(String message);

    void receivedFarmerProfile(FarmerProfileViewModel farmerProfileViewModel);
}
