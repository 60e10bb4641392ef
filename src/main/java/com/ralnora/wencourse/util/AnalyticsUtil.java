/*
 * Wraps Umeng MobclickAgent page tracking so that at most one page is open at a time, keeping the
 * current page name in a static field that onPageStart and onPageEnd both read and clear.
 */
package com.ralnora.wencourse.util;

import android.text.TextUtils;

import com.umeng.analytics.MobclickAgent;

public class AnalyticsUtil {
	private static final String TAG = "AnalyticsUtil";
	private static String SplashScreen = "";

	/**
	 * 启动页面时的统计操作，需要和onPageEnd成对调用，否则将无法记录页面。若已有统计中的页面，会先对其调用onPageEnd。
	 *
	 * @param pageName 页面名称
	 */
	public static void onPageStart(String pageName) {
		// equals is called on pageName before the empty check, so pageName must not be null;
		// starting the page already being tracked is ignored.
		if (pageName.equals(SplashScreen)) {
			LogUtil.d(TAG + "->onPageStart", "已经开始统计");
			return;
		}
		if (TextUtils.isEmpty(pageName)) {
			LogUtil.d(TAG + "->onPageStart", "pageName不能为空");
			return;
		}
		// Closes the page still open so every MobclickAgent start stays paired with an end.
		if (!TextUtils.isEmpty(SplashScreen)) {
			onPageEnd();
		}
		MobclickAgent.onPageStart(pageName);
		LogUtil.d(TAG, "MobclickAgentStart:" + pageName);
		SplashScreen = pageName;
	}

	/**
	 * 关闭页面时的统计操作，需要和onPageStart成对调用，否则将无法记录页面
	 */
	public static void onPageEnd() {
		if (TextUtils.isEmpty(SplashScreen)) {
			LogUtil.e(TAG + "->onPageEnd", "没有onStartPage的页面");
			return;
		}
		MobclickAgent.onPageEnd(SplashScreen);
		LogUtil.d(TAG, "MobclickAgentEnd:" + SplashScreen);
		// Cleared so a second onPageEnd only logs.
		SplashScreen = "";
	}
}
