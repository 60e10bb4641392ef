package com.normetix.business.cloudservice.presenter;

import com.normetix.base.presenter.BasePresenter;
import com.normetix.business.cloudservice.interactor.CloudServiceInteractor;
import com.normetix.business.cloudservice.view.NewLaunchAdvertisementView;

/**
 * The launch advertisement reads the ad cached on the device and asks the server nothing.
 */
public class NewLaunchAdvertisementPresenter extends BasePresenter<CloudServiceInteractor, NewLaunchAdvertisementView> {
}
