/*
 * Settings screen with help, change-password and about rows plus a logout that must be confirmed.
 * findView inflates the layout and grabs the toolbar. initUI sizes the status-bar spacer, labels
 * each row and sends row taps to onClick. The logout button opens a dialog, and only its confirm
 * button runs userLogOut. userLogOut clears local login state, signs out of the business layer and
 * EMClient, and broadcasts the change over EventBus before the screen finishes.
 */
package com.ralnora.wencourse.activity;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.base.BaseActivity;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.entity.entity.EventBusUpdateQuestion;
import com.ralnora.wencourse.entity.event.FirstEventBus;
import com.ralnora.wencourse.fragment.WebPageFragment;
import com.ralnora.wencourse.util.SharedPreferencesUtil;
import com.ralnora.wencourse.util.UserLoginTimeUtil;
import com.ralnora.wencourse.util.UserManager;
import com.ralnora.wencourse.util.ValueUtil;
import com.ypy.eventbus.EventBus;

/**
 * function:设置界面
 */
public class SettingActivity extends BaseActivity {

	/**
	 * Assigned in findView; initUI dereferences it, so it must be set before initUI runs.
	 */
	private Toolbar toolbar;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void findView() {
		setContentView(R.layout.activity_setting);
		toolbar = (Toolbar) findViewById(R.id.toolbar);
	}

	@Override
	protected void initListener() {

	}

	@Override
	protected void initUI() {
		/** 设置status_view的高度 */
		int statusHeight = 0;
		View statusBarView = findViewById(R.id.status_view);
		// The spacer is only resized from API 19 up. Below that statusHeight stays 0, the view
		// keeps its layout height, and only its colour changes.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			statusHeight = ValueUtil.getStatusBarHeight(this);
		}
		if (statusHeight > 0) {
			statusBarView.getLayoutParams().height = statusHeight;
		}
		statusBarView.setBackgroundColor(getResources().getColor(
				R.color.bg_title_bar));

		((TextView) findViewById(R.id.llayout_help)
				.findViewById(R.id.txt_name)).setText("帮助反馈");
		// Every row reuses a layout with a txt_name label, so the label is looked up inside that
		// row's view; the row itself, not the label, receives the click.
		findViewById(R.id.llayout_help).setOnClickListener(this);

		((TextView) findViewById(R.id.llayout_modify_password)
				.findViewById(R.id.txt_name)).setText("修改密码");
		findViewById(R.id.llayout_modify_password).setOnClickListener(this);

		((TextView) findViewById(R.id.llayout_about_us)
				.findViewById(R.id.txt_name)).setText("关于我们");
		findViewById(R.id.llayout_about_us).setOnClickListener(this);
		toolbar.setNavigationIcon(R.drawable.icon_back_24);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
	}

	/**
	 * Public with a single View parameter, the form Android needs for a handler named in a layout
	 * onClick attribute. Logout runs only from the confirm button; cancel just dismisses the
	 * dialog and keeps the user signed in.
	 */
	public void BtnUnLoginClick(View view) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("退出登录");
		builder.setMessage("你确定要退出登录吗");
		builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				userLogOut();
				SettingActivity.this.finish();
			}
		});
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		builder.create().show();
	}

	@Override
	public void onClick(View v) {
		// Dispatches by the tapped row's id; any other view id falls to default and does nothing.
		switch (v.getId()) {
		case R.id.llayout_help:
			startActivity(HelpActivity.class);
			break;
		case R.id.llayout_modify_password:
			startActivity(ModifyPasswordActivity.class);
			break;
		case R.id.llayout_about_us:
			startActivity(AboutUsActivity.class);
			break;
		default:
			break;
		}
	}

	/**
	 * 退出登录
	 */
	private void userLogOut() {
		// The expert flag and id are reset first, so the app-wide state stops treating the user as
		// an expert.
		MyApplication.getInstance().setIsExpert(false);
		MyApplication.getInstance().setExpertId(0);
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				MyApplication.getInstance().getNormetixBiz().userLogout();
			}
		});
		// The stored user id is overwritten with 0 rather than removed from preferences.
		SharedPreferencesUtil.putInt(SettingActivity.this,
				"xyn_userId", 0);
		UserManager.logout(this);
		WebPageFragment.clearCookies(this);
		EMClient.getInstance().logout(true);
		// Posted after the local state is cleared, so subscribers that react to these events
		// already see the user as logged out.
		EventBus.getDefault().post(new FirstEventBus("-1"));
		EventBus.getDefault().post(
				new EventBusUpdateQuestion(3));
		UserLoginTimeUtil.logAppRunTime(this, 2, false);
		UserLoginTimeUtil.logAppRunTime(this, 1, false);
	}
}
