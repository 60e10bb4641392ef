/*
 * Splash screen that waits one second, then sends the user to exactly one next screen and closes
 * itself. initUI schedules the delayed redirect on a Handler and onDestroy cancels it. redirect
 * picks the target from stored preferences and the user state held by MyApplication.
 */
package com.ralnora.wencourse.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.ralnora.wencourse.activity.base.BaseActivity;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.expert.view.ExpertMainActivity;
import com.ralnora.wencourse.util.SharedPreferencesUtil;

public class AppStartActivity extends BaseActivity {
	/**
	 * Delay in milliseconds before redirect runs.
	 */
	private static final int REDIRECT_DELAY = 1000;
	private Handler handler;

	/**
	 * *******************************************************************************************
	 * life
	 * ********************************************************************************
	 * ***********
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onDestroy() {
		if (handler != null) {
			// Passing null drops every pending callback, so a redirect queued by initUI cannot
			// start another screen after this activity is destroyed.
			handler.removeCallbacksAndMessages(null);
		}
		super.onDestroy();
	}

	/**
	 * *******************************************************************************************
	 * init
	 * ********************************************************************************
	 * ***********
	 */
	@Override
	protected void findView() {

	}

	@Override
	protected void initListener() {

	}

	@Override
	public void onClick(View v) {

	}

	@Override
	protected void initUI() {
		handler = new Handler();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				redirect();
			}
		}, REDIRECT_DELAY);
	}


	private void redirect() {

		// The flag is 0 only until the first redirect writes 1, so the guide appears once. Later
		// launches check in order: a non-empty stored advertisement path, then a positive user id
		// (expert or regular main screen), and otherwise the welcome screen.
		int flag = SharedPreferencesUtil.getInt(context, "update_flag_1", 0);
		if (flag == 0) {
			SharedPreferencesUtil.putInt(context, "update_flag_1", 1);
			startActivity(GuideAcitivity.class);
		} else {
			String path = SharedPreferencesUtil.getString(context, "advertisement_path", "");
			if (path != null && path.length() > 0) {
				startActivityWithOutAnimation(new Intent(context, LaunchAdvertisementActivity.class));
			} else if (MyApplication.getInstance().getXNYUserId() > 0) {
				if (MyApplication.getInstance().isExpert()) {
					startActivity(new Intent(context, ExpertMainActivity.class));
				} else {
					startActivity(new Intent(context, MainActivity.class));
				}
			} else {
				startActivity(new Intent(context, WelcomeActivity.class));
			}
		}
		// Runs after every branch, so pressing back on the next screen does not return here.
		finish();
	}
}
