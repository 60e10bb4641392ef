/*
 * Shares prepared ShareSDK parameters to WeChat friends, WeChat Moments or QQ. Each method looks
 * up its platform and shows a toast if the client app is missing. It then registers a listener
 * that dismisses the caller's progress dialog on error, completion or cancel, with a success toast
 * on completion, and starts the share. The three methods differ in platform and toast text, and
 * WeixinShare also writes extra log lines.
 */
package com.ralnora.wencourse.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.util.HashMap;

/**
 * 分享工具类
 */
public class ShareUtil {

	/**
	 * 分享微信好友
	 */
	public static void  WeixinShare(final Context mContext,Platform.ShareParams wx,final ProgressDialog progressDialog ){
		Platform weixin = ShareSDK.getPlatform(Wechat.NAME);
	// The toast does not stop the method. The share is still attempted, and its outcome arrives
	// through the listener.
	if (weixin.isClientValid() == false) {
		ToastUtil.show(mContext, "对不起,您没有安装微信客户端");
	}
	// progressDialog must be non-null, because every callback dismisses it.
	weixin.setPlatformActionListener(new PlatformActionListener() {
		@Override
		public void onError(Platform platform, int action, Throwable throwable) {
			// These lines use android.util.Log directly, so they print whatever Constant.SHOW_LOG
			// is set to.
			Log.i("sadf", "--------------15123r-----------2-" + throwable);
			progressDialog.dismiss();
			throwable.printStackTrace();
		}

		@Override
		public void onComplete(Platform platform, int action,
				HashMap<String, Object> data) {
			Log.i("sadf", "--------------15123r-----------3--");
			progressDialog.dismiss();
			// The success toast is shown only from onComplete; error and cancel just close the
			// dialog.
			ToastUtil.show(mContext, "分享成功");
		}

		@Override
		public void onCancel(Platform platform, int action) {
			Log.i("sadf", "--------------15123r-----------4--");
			progressDialog.dismiss();
		}
	});
	// 执行图文分享
	weixin.share(wx);
		
	}
	/**
	 * 微信朋友圈
	 */
	public static void MomentsShare(final Context mContext,Platform.ShareParams Moments,final ProgressDialog progressDialog){
		Platform WechatMoment = ShareSDK.getPlatform(WechatMoments.NAME);
		// As with WeChat friends, a missing client only triggers a toast and the share still goes
		// ahead.
		if (WechatMoment.isClientValid() == false) {
			ToastUtil.show(mContext, "对不起,您没有安装微信客户端");
		}
		WechatMoment.setPlatformActionListener(new PlatformActionListener() {
			@Override
			public void onError(Platform platform, int action,
					Throwable throwable) {
				progressDialog.dismiss();
				throwable.printStackTrace();
			}

			@Override
			public void onComplete(Platform platform, int action,
					HashMap<String, Object> data) {
				progressDialog.dismiss();
				ToastUtil.show(mContext, "分享成功");
			}

			@Override
			public void onCancel(Platform platform, int action) {
				progressDialog.dismiss();
			}
		});
		// The share is started only after the listener is set, so every callback reaches the
		// dialog.
		WechatMoment.share(Moments);
	}
	/**
	 * QQ分享
	 */
	public static void QQShare(final Context mContext,Platform.ShareParams qq,final ProgressDialog progressDialog){
		
		Platform qqpf = ShareSDK.getPlatform(QQ.NAME);
		// 判断qq是否安装
		if (qqpf.isClientValid() == false) {
			ToastUtil.show(mContext, "对不起,您没有安装QQ客户端");
		}
		qqpf.setPlatformActionListener(new PlatformActionListener() {
			@Override
			public void onError(Platform platform, int action,
					Throwable throwable) {
				progressDialog.dismiss();
				throwable.printStackTrace();
			}

			@Override
			public void onComplete(Platform platform, int action,
					HashMap<String, Object> data) {
				progressDialog.dismiss();
				ToastUtil.show(mContext, "分享成功");
			}

			@Override
			public void onCancel(Platform platform, int action) {
				progressDialog.dismiss();
			}
		});
		// The outcome is reported through the listener above.
		qqpf.share(qq);
	
	
	}
}
