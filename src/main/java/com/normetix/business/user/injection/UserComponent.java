/*
 * Dagger component for the user screens: four login variants, password reset and setting,
 * verification code, study, settings, language, profile editing and the user info fragment, plus
 * UserInfoTool. It depends on the app component and combines the base, service and user modules,
 * so the activity-scoped interactors from UserModule are shared within one component instance.
 */
package com.normetix.business.user.injection;

import com.normetix.api.service.injection.ServiceModule;
import com.normetix.base.injection.ActivityScope;
import com.normetix.base.injection.AppComponent;
import com.normetix.base.injection.BaseModule;
import com.normetix.business.user.tool.UserInfoTool;
import com.normetix.business.user.view.ChangeLanguageActivity;
import com.normetix.business.user.view.ModifyUserInfoActivity;
import com.normetix.business.user.view.MyStudyActivity;
import com.normetix.business.user.view.UserSetPasswordActivity;
import com.normetix.business.user.view.UserInfoFragment;
import com.normetix.business.user.view.UserSettingActivity;
import com.normetix.business.user.view.VerifyCodeActivity;
import com.normetix.business.user.view.login.LoginWithAuthCodeActivity;
import com.normetix.business.user.view.login.LoginWithIdCardActivity;
import com.normetix.business.user.view.login.LoginWithPhonePasswordActivity;
import com.normetix.business.user.view.login.LoginWithUserIdActivity;
import com.normetix.business.user.view.login.ResetPasswordActivity;

import dagger.Component;

/**
 * The ActivityScope here matches the scoped providers in UserModule; Dagger requires a component
 * to carry the scope its scoped bindings use.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = {BaseModule.class, ServiceModule.class, UserModule.class})
public interface UserComponent {
    void inject(VerifyCodeActivity activity);

    void inject(MyStudyActivity activity);

    void inject(UserSetPasswordActivity activity);

    void inject(LoginWithAuthCodeActivity activity);

    void inject(LoginWithIdCardActivity activity);

    void inject(LoginWithPhonePasswordActivity activity);

    void inject(LoginWithUserIdActivity activity);

    void inject(ResetPasswordActivity activity);

    void inject(ChangeLanguageActivity activity);

    // A tool, not a screen, is injected here too, so its @Inject fields come from the same
    // bindings as the screens.
    void inject(UserInfoTool tool);

    void inject(UserSettingActivity activity);

    void inject(ModifyUserInfoActivity activity);

    void inject(UserInfoFragment fragment);
}
