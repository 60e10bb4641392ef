/*
 * Confirmation screen that logs the user in automatically after a three-second countdown, using
 * the phone number and password from the launching intent. initUI picks the headline from the from
 * extra and starts the timer. On expiry the timer sends the login request, stores the returned
 * user id, notifies the business layer and then calls registerCloudClass. Whether that bind
 * succeeds or fails, jumpMainActivity opens the normal or expert home screen and closes this one.
 * Tapping the button instead cancels the countdown and goes to the manual login screen.
 */
package com.ralnora.wencourse.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.base.BaseActivity;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.entity.entity.BaseResponBo;
import com.ralnora.wencourse.entity.entity.EventBusUpdateQuestion;
import com.ralnora.wencourse.entity.event.SecondEventBus;
import com.ralnora.wencourse.entity.request.UserBindRequestBo;
import com.ralnora.wencourse.entity.request.UserLoginRequestEntity;
import com.ralnora.wencourse.expert.view.ExpertMainActivity;
import com.ralnora.wencourse.util.AnalyticsUtil;
import com.ralnora.wencourse.util.ToastUtil;
import com.ralnora.wencourse.util.UserManager;
import com.ralnora.wencourse.util.ValueUtil;
import com.ralnora.wencourse.util.http.HttpResponse;
import com.ralnora.wencourse.util.http.HttpResponse2;
import com.ypy.eventbus.EventBus;

public class SuccessActivity extends BaseActivity {

    /**
     * Serves both as the countdown label and as the button for manual login.
     */
    TextView bt_login;
    private TextView tv_success;
    /**
     * Ticks about once a second for three seconds. Integer division truncates, so 2999 ms left
     * shows 2秒. onFinish runs the login when time is up, so the timer must be cancelled on every
     * path that leaves the screen without it.
     */
    private CountDownTimer timer = new CountDownTimer(3000, 1000){
        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        @Override
        public void onTick(long millisUntilFinished) {
            bt_login.setText("正在为您登录(" + millisUntilFinished / 1000 + "秒)");
        }

        @Override
        public void onFinish() {

            UserLoginRequestEntity loginEntity = new UserLoginRequestEntity();
            // Credentials come from the phoneNumber and password extras; the same extras are read
            // again when saving and reporting the login.
            loginEntity.setUserLoginPhone( getIntent().getStringExtra("phoneNumber") ) ;
            loginEntity.setUserPwd(getIntent().getStringExtra("password")) ;

            mDataInterface.userLogin(context, loginEntity, new HttpResponse(String.class) {
                @Override
                public void onSuccess(final Object bean) {
                    ToastUtil.show(context, "登录成功");
                    // The success body is the user id as text, parsed with Integer.valueOf. A body
                    // of 57 makes 57 the app-wide user id and the id string saved with the
                    // credentials.
                    MyApplication.getInstance().setUserId(Integer.valueOf(bean.toString()));
                    UserManager.setUserLoginInfo(
                            context,
                            -1,
                            getIntent().getStringExtra("phoneNumber") ,
                            getIntent().getStringExtra("password"),
                            "",
                            "", "" + Integer.valueOf(bean.toString()));
                    // Both follow-up steps are posted to the UI thread, the bind queued after the
                    // business-layer login. The bind's callback is what finally leaves this
                    // screen.
                    runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// 普通用户登录
							MyApplication
									.getInstance()
									.getNormetixBiz()
									.userLogin(Integer.parseInt(bean.toString()),
											getIntent().getStringExtra("phoneNumber") , false);
						}
					});
                    //云课堂
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            registerCloudClass(bean.toString());
                        }
                    });
                }

                @Override
                public void onFailure(int statusCode, String errorMsg) {
                    // Only codes 101 and 102 show a message; any other failure leaves the screen
                    // open with no feedback and no navigation.
                    if ( statusCode==101 || statusCode==102 ){
                        ToastUtil.show(context, "用户名或密码不存在");
                    }
                }
            });
        }
    };

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void findView() {
        setContentView(R.layout.activity_success);
        bt_login = (TextView) findViewById(R.id.bt_login);
        tv_success = (TextView) findViewById(R.id.tv_success);
    }

    @Override
    protected void initListener() {
        bt_login.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch ( view.getId() ) {
            case R.id.bt_login:
                Intent intent = new Intent( context, LoginActivity.class) ;
                intent.putExtra( "JumpIndex" , true ) ;
                // Cancelled before leaving, so onFinish cannot start an automatic login after the
                // user chose the manual one.
                timer.cancel();
                startActivity(  intent  );
                finish();
                break;
        }
    }

    @Override
    protected void initUI() {
        /** 设置status_view的高度 */
        int statusHeight = 0;
        View statusBarView = findViewById(R.id.status);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            statusHeight = ValueUtil.getStatusBarHeight(this);
        }
        if (statusHeight > 0) {
            statusBarView.getLayoutParams().height = statusHeight;
        }
        statusBarView.setBackgroundColor(getResources().getColor(
                R.color.bg_title_bar));

        // register gives 注册成功, while modify and forget both give 修改成功; any other value keeps the
        // layout's own text.
        if (getIntent().getExtras().getString("from").equals("register")){
            tv_success.setText("注册成功");
        } else if (getIntent().getExtras().getString("from").equals("modify")){
            tv_success.setText("修改成功");
        } else if (getIntent().getExtras().getString("from").equals("forget")){
            tv_success.setText("修改成功");
        }
        // Started last, after the views are found, because onTick writes straight into bt_login.
        timer.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsUtil.onPageStart("修改(注册)成功界面");
    }

    @Override
    protected void onPause() {
        AnalyticsUtil.onPageEnd();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Cancelled before destruction so a pending onFinish cannot send a login for a screen that
        // is gone.
        timer.cancel();
        super.onDestroy();
    }

    /**
	 * 云课堂注册
	 */
	final void registerCloudClass( final String userId ) {

		// Binds the new user id for the cloud class. A response whose code is not 0 only shows a
		// toast. In every outcome, success or HTTP failure, jumpMainActivity still runs, so a
		// failed bind never keeps the user here.
		UserBindRequestBo phoneBindRequestEntity = new UserBindRequestBo( userId );
		mDataInterface.toBindUser(context, phoneBindRequestEntity,
				new HttpResponse2(BaseResponBo.class) {
					@Override
					public void onSuccess(Object bean) {
						if (bean instanceof BaseResponBo) {
							BaseResponBo baseResponBo = (BaseResponBo) bean;
							if (baseResponBo.getCode().intValue() != 0) {
								ToastUtil.show(context, "绑定用户失败 ");
							}
						}
						jumpMainActivity();
					}

					@Override
					public void onFailure(int statusCode, String errorMsg) {
						ToastUtil.show(context, "绑定用户失败 " + errorMsg);
						jumpMainActivity();
					}
				});
	}

	private void jumpMainActivity() {
		// Mode 0 posts refresh events to subscribers and then opens MainActivity. Any other mode
		// opens ExpertMainActivity without posting them. Either way this screen finishes.
		if (MyApplication.getInstance().getCurrentSystemMode() == 0) {

			EventBus.getDefault().post(
					new EventBusUpdateQuestion(3));
			EventBus.getDefault().post(new SecondEventBus("22"));

			Intent it = new Intent(context, MainActivity.class);
			startActivity(it);
		} else {
			Intent it = new Intent(context, ExpertMainActivity.class);
			startActivity(it);
		}
		finish();
	}
}
