/*
 * Callbacks for a study screen: the user's learning time arrived or loading it failed with a
 * message, and a farmer profile was received.
 */
package com.normetix.business.user.view;

import com.normetix.base.view.BaseView;
import com.normetix.business.user.model.FarmerProfileViewModel;
import com.normetix.business.user.model.MyStudyViewModel;

public interface MyStudyView extends BaseView {
    void showUserLearningTime(MyStudyViewModel myStudyViewModel);

    void getTimeFailed(String msg);

    void receivedFarmerProfile(FarmerProfileViewModel viewModel);
}
