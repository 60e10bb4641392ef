/*
 * Shows a narrow fullscreen prompt that cannot be dismissed by touching outside it. On each
 * creation it stores the formatted current date in ACache under the key isShowNotificationWindow.
 * It then offers two exits: closing itself, or opening the system settings screen and then
 * closing.
 */
package com.normetix.business.cloudservice.view;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.WindowManager;

import com.normetix.apt.LPRouter;
import com.normetix.base.view.BaseActivity;
import com.normetix.business.R;
import com.normetix.business.databinding.ActivityToNotificationSettingBinding;
import com.normetix.common.utils.ACache;
import com.normetix.common.utils.TimeFormatUtil;
import com.normetix.common.utils.UIUtil;

import java.util.Date;

public class ToNotificationSettingActivity extends BaseActivity<ActivityToNotificationSettingBinding> {

    @Override
    public void onCreateSubView(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setFinishOnTouchOutside(false);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The width is 232 dp converted to pixels for the current screen density, so the prompt
        // keeps the same physical width on different screens.
        params.width = UIUtil.dip2pixel(this,232f);
        getWindow().setAttributes(params);
        LPRouter.bind(this);
        setTitle("");
        // This runs on every creation, so the key always holds the date the prompt was last
        // opened, not the first time it was shown.
        ACache.get(this).put("isShowNotificationWindow", TimeFormatUtil.formatToYYYYHMDD(new Date()));
        viewBinding.txtOk.setOnClickListener(v->this.finish());
        viewBinding.txtToSetting.setOnClickListener(v->{
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            this.startActivity(intent);
            // Finishing right after starting settings means returning from settings does not land
            // back on this prompt.
            this.finish();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_to_notification_setting;
    }

    @Override
    protected Boolean needSwipeBack() {
        return false;
    }

}
