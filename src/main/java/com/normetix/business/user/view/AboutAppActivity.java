/*
 * Builds an About screen whose title, version label, introduction text and name image come from
 * abstract hooks that a subclass implements. The check-update button calls the update tool with
 * the application context. All five hooks are called from onCreateSubView.
 */
package com.normetix.business.user.view;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.normetix.base.application.NormetixApp;
import com.normetix.base.view.BaseActivity;
import com.normetix.business.R;
import com.normetix.business.cloudservice.tool.AppUpdateConfigTool;
import com.normetix.business.databinding.ActivityAboutAppBinding;

public abstract class AboutAppActivity extends BaseActivity<ActivityAboutAppBinding> {
    @Override
    protected void onCreateSubView(Bundle savedInstanceState) {
        setTitle(getString(R.string.label_about_us));
        viewBinding.checkUpdateBtn.setOnClickListener(view -> checkUpdate());
        viewBinding.txtVersionName.setText(versionName());
        viewBinding.txtIntroduction.setText(appIntroduction());
        viewBinding.imgAppName.setImageDrawable(appNameImage());

        // Runs after the standard fields are filled, so a subclass adding views here finds the
        // binding already populated.
        addCustomView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_app;
    }

    private void checkUpdate() {
        // 检查更新
        AppUpdateConfigTool.newInstance().checkUpdate(NormetixApp.getAppComponent().getApplication(), true);
    }

    protected abstract String appIntroduction();

    protected abstract Drawable appNameImage();

    protected abstract String versionName();

    protected abstract void addCustomView();
}
