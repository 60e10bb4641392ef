/*
 * Dagger component that fills the injected fields of the launch advertisement screen, four tools
 * and two web view fragments. It takes app-wide objects from AppComponent and combines BaseModule,
 * ServiceModule and CloudServiceModule. Because CloudServiceModule holds a single view, a caller
 * builds one component for each view it injects.
 */
package com.normetix.business.cloudservice.injection;

import com.normetix.api.service.injection.ServiceModule;
import com.normetix.base.injection.ActivityScope;
import com.normetix.base.injection.AppComponent;
import com.normetix.base.injection.BaseModule;
import com.normetix.business.cloudservice.tool.HuanxinTool;
import com.normetix.business.cloudservice.tool.ServiceMessageTool;
import com.normetix.business.cloudservice.tool.UserCreditTool;
import com.normetix.business.cloudservice.tool.VerificationCodeTool;
import com.normetix.business.cloudservice.view.NativeWebViewFragment;
import com.normetix.business.cloudservice.view.NewLaunchAdvertisementActivity;
import com.normetix.business.cloudservice.view.WebViewFragment;

import dagger.Component;

/**
 * With this scope, the interactor that CloudServiceModule marks the same way is made once per
 * component instance and is shared by all presenters that instance provides.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = {BaseModule.class, ServiceModule.class, CloudServiceModule.class})
public interface CloudServiceComponent {
    void inject(NewLaunchAdvertisementActivity activity);

    void inject(HuanxinTool tool);

    void inject(VerificationCodeTool tool);

    void inject(UserCreditTool tool);

    void inject(ServiceMessageTool tool);

    void inject(WebViewFragment fragment);

    void inject(NativeWebViewFragment fragment);
}
