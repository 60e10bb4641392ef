package com.normetix.business.cloudservice.tool;

import com.normetix.base.view.BaseView;

/**
 * A screen that builds its own cloud service component (DaggerCloudServiceComponent) and reports to
 * its presenters.
 */
public interface ICloudServiceModule extends BaseView {
}
