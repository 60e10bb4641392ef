/*
 * Launch screen that shows a cached advertisement image with a skip countdown and then finishes
 * itself. A java.util.Timer ticks every second on its own thread and posts a message to a
 * main-thread Handler. The handler lowers countDownTime from 3 and calls redirect on the tick
 * where it is 1, so the screen closes after about three seconds. Tapping the countdown redirects
 * at once, tapping the image routes to the stored advertisement target, and detaching from the
 * window cancels the timer and clears queued messages. Subclasses supply the app icon through
 * appImage.
 */
package com.normetix.business.cloudservice.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.normetix.base.application.NormetixApp;
import com.normetix.base.model.UserInfoModel;
import com.normetix.base.view.BaseActivity;
import com.normetix.business.R;
import com.normetix.business.cloudservice.injection.CloudServiceModule;
import com.normetix.business.cloudservice.injection.DaggerCloudServiceComponent;
import com.normetix.business.cloudservice.model.CommonRouterViewModel;
import com.normetix.business.cloudservice.presenter.NewLaunchAdvertisementPresenter;
import com.normetix.business.cloudservice.tool.CommonRouterTool;
import com.normetix.business.cloudservice.tool.ICloudServiceModule;
import com.normetix.business.databinding.ActivityNewLaunchAdvertisementBinding;
import com.normetix.common.utils.SharedPreferencesUtil;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import timber.log.Timber;

public abstract class NewLaunchAdvertisementActivity  extends BaseActivity<ActivityNewLaunchAdvertisementBinding> implements ICloudServiceModule, NewLaunchAdvertisementView {

    @Inject UserInfoModel userInfoModel;
    @Inject NewLaunchAdvertisementPresenter presenter;

    private TimeTicketHandler timeTicketHandler;
    private static final int REDIRECT_DELAY = 1000;
    /**
     * Seconds shown on the skip label; once it reaches 0 the label is no longer updated.
     */
    private int countDownTime = 3;
    private String adsID;
    private String uniqueId;
    private Timer timer;

    /**
     * Runs on the Timer's background thread, so it only posts message 1 to the handler instead of
     * touching views itself.
     */
    private TimerTask task = new TimerTask() {
        @Override
        public void run() {
            Message message = new Message();
            message.what = 1;
            timeTicketHandler.sendMessage(message);
        }
    };

    @Override
    protected void onCreateSubView(Bundle savedInstanceState) {
        DaggerCloudServiceComponent
                .builder()
                .appComponent(NormetixApp.getAppComponent())
                .baseModule(getBaseModule())
                .cloudServiceModule(new CloudServiceModule(this))
                .build()
                .inject(this);
        // Starts the countdown right after injection, as the screen is built.
        configTimer();

        setAdvertisementImg();
        Drawable icon = appImage();
        if (icon != null) {
            viewBinding.imageApp.setImageDrawable(icon);
        }
        // The initial label reads "3" followed by the skip text.
        viewBinding.txtCountDown.setText(countDownTime + " " + getString(R.string.label_skip));

        viewBinding.imgAdvertisement.setOnClickListener((view) -> {
            openAdvertisement();
        });
        viewBinding.txtCountDown.setOnClickListener((view) -> {
            redirect();
        });
    }

    public abstract Drawable appImage();

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_launch_advertisement;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        clearTimer();
        // Drops any tick message queued before the timer was cancelled, so it is never handled.
        timeTicketHandler.removeCallbacksAndMessages(null);
    }

    private void configTimer() {
        timer = new Timer();
        timeTicketHandler = new TimeTicketHandler(this);
        // The first tick comes after 1000 ms and then one every 1000 ms; the handler is created
        // before scheduling so the task always finds it.
        timer.schedule(task, REDIRECT_DELAY, REDIRECT_DELAY);
    }

    /**
     * Static, holding only a weak reference, so queued messages do not keep the activity alive;
     * once the activity is gone, messages are ignored.
     */
    static class TimeTicketHandler extends Handler {
        private final WeakReference<NewLaunchAdvertisementActivity> launchView;
        TimeTicketHandler(NewLaunchAdvertisementActivity launchView) {
            this.launchView = new WeakReference<>(launchView);
        }
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                NewLaunchAdvertisementActivity activity = launchView.get();
                if (activity != null) {
                    // Trace: the ticks take the value from 3 to 2, then 2 to 1; on the third tick
                    // it is 1, so redirect runs, it drops to 0, and the label is left as it was.
                    if (activity.countDownTime == 1) {
                        activity.redirect();
                    }
                    activity.countDownTime--;
                    if (activity.countDownTime != 0) {
                        activity.viewBinding.txtCountDown.setText(activity.countDownTime + " " + activity.getString(R.string.label_skip));
                    }
                }
            }
        }
    }

    private void redirect() {
        // Cancels the timer before finishing so that no later tick calls redirect again, then
        // fades out.
        clearTimer();
        this.finish();

        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    private void setAdvertisementImg() {
        String path = SharedPreferencesUtil.getString(this, "advertisement_path", "");
        Timber.d("launchAdvertisement:" + path);
        // With no stored path, the layout's own image stays. decodeFile returns null for an
        // unreadable file, which leaves the image view empty.
        if (path == null || path.length() <= 0) {
            return;
        }

        Bitmap bm = BitmapFactory.decodeFile(path);
        viewBinding.imgAdvertisement.setImageBitmap(bm);
    }

    private void openAdvertisement() {
        String target = SharedPreferencesUtil.getString(this, "advertisement_action", "");
        String id = SharedPreferencesUtil.getString(this, "advertisement_param", "");

        // An empty action or "none" makes a tap on the image do nothing.
        if (TextUtils.isEmpty(target) || target.equals("none")) {
            return;
        }
        // Stops the countdown and finishes before routing, so the timer cannot redirect as well
        // and the launch screen is not left in the back stack.
        clearTimer();
        this.finish();

        CommonRouterViewModel vm = new CommonRouterViewModel();
        vm.target = target;
        vm.id = id;
        CommonRouterTool.getDefault().jumpToTargetView(this, vm);
    }

    private void clearTimer() {
        // The null check lets redirect, openAdvertisement and onDetachedFromWindow all call this
        // without cancelling twice.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
