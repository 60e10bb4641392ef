/*
 * Shows a cached launch ad image for a fixed delay, then moves to the next screen based on the
 * user id and expert flag held by MyApplication. A Timer on a background thread posts message 1 to
 * a main-thread Handler, which calls redirect. initUI reports one view count for the ad. Tapping
 * the image reports a hit and, if an action is stored in preferences, opens its target on top of
 * the next screen. The close button and the timer both end in redirect. The ad id, image path,
 * action and parameter all come from SharedPreferences.
 */
package com.ralnora.wencourse.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.base.BaseActivity;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.course.view.CourseDetailActivity;
import com.ralnora.wencourse.entity.entity.BaseResponBo;
import com.ralnora.wencourse.entity.request.SplashScreenHitCountRequestBo;
import com.ralnora.wencourse.entity.request.SplashScreenViewCountRequestBo;
import com.ralnora.wencourse.expert.view.ExpertMainActivity;
import com.ralnora.wencourse.trainingclass.view.ClassDetailActivity;
import com.ralnora.wencourse.util.AnalyticsUtil;
import com.ralnora.wencourse.util.DeviceInfoUtil;
import com.ralnora.wencourse.util.SharedPreferencesUtil;
import com.ralnora.wencourse.util.StringUtil;
import com.ralnora.wencourse.util.http.HttpResponse2;

import java.util.Timer;
import java.util.TimerTask;

public class LaunchAdvertisementActivity extends BaseActivity {
    @BindView(R.id.img_advertisement)
    ImageView advertisementImg;
    @BindView(R.id.btn_close)
    Button closeBtn;

    private String adsID;
    private String uniqueId;

    /**
     * TimerTask runs on the Timer's own thread, so it only posts a message, and the Handler starts
     * the next activity on the main thread.
     */
    private TimerTask task = new TimerTask() {
        public void run() {
            Message message = new Message();
            message.what = 1;
            handler.sendMessage(message);
        }
    };
    /**
     * The no-argument Handler is bound to the looper of the thread that builds the activity, which
     * is the main thread, so redirect runs on the UI thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    redirect();
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Used as both the first delay and the period. redirect cancels the timer on the first tick,
     * so it normally fires only once.
     */
    private static final int REDIRECT_DELAY = 3000;

    /**
     * clearTimer sets this field to null after cancelling, so later clearTimer calls do nothing.
     */
    private Timer timer = new Timer();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void findView() {
        setContentView(R.layout.activity_launch_advertisement);
        ButterKnife.bind(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initUI() {
        // 从设定延迟时间后，每隔特定的时间做一件事情
        timer.schedule(task, REDIRECT_DELAY, REDIRECT_DELAY);
        setAdvertisementImg();

        adsID = SharedPreferencesUtil.getString(context, "advertisement_id", "");

        DeviceInfoUtil deviceInfoUtil = new DeviceInfoUtil(context);
        // The upper 64 bits of the device UUID, written as a signed decimal string, identify the
        // device to both the view and hit counters.
        uniqueId = "" + deviceInfoUtil.getDeviceUuid().getMostSignificantBits();

        SplashScreenViewCountRequestBo requestBo = new SplashScreenViewCountRequestBo();
        requestBo.setUniqueId(uniqueId);    //设备唯一ID
        requestBo.setId(adsID);

        // The view count is sent on each initUI and its result is only logged. Navigation never
        // waits for it.
        mDataInterface.splashScreenViewCount(context, requestBo, new HttpResponse2(BaseResponBo.class) {
            @Override
            public void onSuccess(Object bean) {
                Log.d(TAG, bean.toString());
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                Log.e(TAG, statusCode + errorMsg);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsUtil.onPageStart("LaunchAdvertisementActivity");
    }

    @Override
    protected void onPause() {
        AnalyticsUtil.onPageEnd();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer and removing any queued message 1 stops a tick queued before
        // destruction from calling redirect on a finished activity.
        clearTimer();
        handler.removeMessages(1);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
    }

    private void redirect() {
        // Clearing first stops a later timer tick from starting the next screen a second time.
        clearTimer();
        startActivity(getNextIntent());
        finish();
    }

    /**
     * 获取启动广告图片
     */
    private void setAdvertisementImg() {
        String path = SharedPreferencesUtil.getString(context, "advertisement_path", "");
        // With no stored path, the image view keeps whatever its layout shows.
        if (path != null && path.length() > 0) {
            advertisementImg.setImageBitmap(BitmapFactory.decodeFile(path));
        }
    }

    @Override
    @OnClick({R.id.btn_close, R.id.img_advertisement})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_close:
                clearTimer();
                redirect();
                break;
            case R.id.img_advertisement:
                openAdvertisement();
                break;
            default:
                break;
        }
    }

    private void openAdvertisement() {
        SplashScreenHitCountRequestBo requestBo = new SplashScreenHitCountRequestBo();
        requestBo.setId(adsID);
        requestBo.setUniqueId(uniqueId);        //设备唯一ID

        // The hit count is sent even when the stored action does nothing.
        mDataInterface.splashScreenHitCount(context, requestBo, new HttpResponse2(BaseResponBo.class) {
            @Override
            public void onSuccess(Object bean) {
                Log.d(TAG, bean.toString());
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                Log.e(TAG, statusCode + errorMsg);
            }
        });

        String action, parameter;
        action = SharedPreferencesUtil.getString(context, "advertisement_action", "");
        parameter = SharedPreferencesUtil.getString(context, "advertisement_param", "");
        // With an empty action or "none", a tap only counts the hit, and the timer keeps running
        // until it redirects.
        if (StringUtil.isNullOrEmpty(action) || action.equals("none"))
            return;

        // The timer is stopped before the target is chosen, so it cannot finish this screen while
        // the target launches.
        clearTimer();
        Intent intent = null;
        if (action.equals("webview"))
            intent = ViewWebPage.showToolbar(ViewWebPage.showTitle(ViewWebPage.getPassport(ViewWebPage.actionView(context, "", parameter))));
        else if (action.equals("course")) {
            intent = new Intent(context, CourseDetailActivity.class);
            // Only the "course" action parses the parameter as an int. The "classroom" and "New"
            // actions pass it on as a string.
            intent.putExtra("course_id", Integer.parseInt(parameter));
        } else if (action.equals("classroom")) {
            intent = new Intent(context, ClassDetailActivity.class);
            intent.putExtra("class_id", parameter);
        } else if(action.equals("New")){
            intent = new Intent(context, NewsDetailActivity2.class);
            intent.putExtra("Id", parameter);
        }

        // An unrecognised action builds no intent and falls back to the normal redirect.
        if (intent == null) {
            redirect();
            return;
        }

        Intent nextIntent = getNextIntent();
        // The target is placed last so it ends up on top. Going back from it lands on the next
        // screen, not on this finished one.
        Intent[] intents = {nextIntent, intent};
        startActivities(intents);
        finish();
    }

    private void clearTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private Intent getNextIntent() {
        Intent intent = null;
        // A user id of 0 or more picks the expert or normal main screen based on isExpert. A
        // negative id, for example -1, goes to WelcomeActivity.
        if (MyApplication.getInstance().getXNYUserId() >= 0) {
            if (MyApplication.getInstance().isExpert()) {
                intent = new Intent(context, ExpertMainActivity.class);
            } else {
                intent = new Intent(context, com.ralnora.wencourse.activity.MainActivity.class);
            }
        } else {
            intent = new Intent(context, WelcomeActivity.class);
        }

        return intent;
    }
}
