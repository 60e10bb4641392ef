package com.normetix.business.cloudservice.view;

import com.normetix.base.view.BaseView;

public interface NewLaunchAdvertisementView extends BaseView {
}
