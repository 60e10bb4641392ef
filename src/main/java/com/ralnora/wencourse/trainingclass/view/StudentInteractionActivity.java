/*
 * Student live-class screen: it sizes a 16:9 stage, starts a LivePlayerFragment with the
 * URL-decoded stream path, adds a chat fragment, and asks the server for the lesson's slide image
 * plus a socket.io host and room. When that answer is good, the slide is shown and a socket
 * subscribes to the room; each message on it replaces the slide image. layout1 and layout2 can
 * swap between the full-width stage and a small corner tile by animation, and the switch button
 * hides whichever one is not on the stage. A connectivity receiver, registered last in initUI,
 * plays the stream on wifi or stops it and prompts otherwise; onDestroy disconnects the socket and
 * unregisters the receiver.
 */
package com.ralnora.wencourse.trainingclass.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bartoszlipinski.viewpropertyobjectanimator.ViewPropertyObjectAnimator;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.base.BaseActivity;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.trainingclass.model.GetLivePPTUrlRespBo;
import com.ralnora.wencourse.trainingclass.model.NotifyLivePPTRequestBo;
import com.ralnora.wencourse.util.AnalyticsUtil;
import com.ralnora.wencourse.util.ToastUtil;
import com.ralnora.wencourse.util.ValueUtil;
import com.ralnora.wencourse.util.http.HttpResponse2;
import com.ralnora.wencourse.widget.AlertDialog;
import com.ralnora.wencourse.widget.ChatFragment;
import com.ralnora.wencourse.widget.IAlertDialog;
import com.nostra13.universalimageloader.core.ImageLoader;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;
import java.net.URLDecoder;
import com.ralnora.wencourse.entity.entity.BaseResponBo;

/**
 * 学生直播互动界面
 */
public class StudentInteractionActivity extends BaseActivity {
	/**
	 * In dp; turned into pixels with dp2px for the small tile's right margin.
	 */
	public static final int MARGIN = 8;
	public static final String EXTRA_VIDEO_PATH = "videoPath";
	public static final String EXTRA_MEDIA_CODEC = "mediaCodec";
	public static final String EXTRA_CLASS_ID = "classid";
	public static final String EXTRA_LESSON_ID = "lesson_id";
	/**
	 * Key in the player fragment's bundle, not in the launching intent; it carries the wifi state
	 * measured once in initUI.
	 */
	public static final String EXTRA_MEDIA_WIFI_STATUS = "wifiStatus";

	private ImageView pptImg;
	private ImageView backBtnImg;
	private LivePlayerFragment livePlayerFragment;
	// 是非刚进入时原始状态
	private boolean isOriginal = true;
	/**
	 * The running swap animation, kept so a new swap can cancel it before starting its own.
	 */
	private AnimatorSet mAnimatorSet;
	private FrameLayout layout2;
	private FrameLayout layout1;
	private RelativeLayout contentRlayout;
	/**
	 * Stage height in pixels, set by the global layout listener in findView; it stays 0 until that
	 * first layout pass has run.
	 */
	private int layout1Height;
	private LinearLayout videoSwitchLlayout;
	private ImageView videoSwitchImg;
	private TextView videoSwitchTxt;
	private RelativeLayout resourceRlayout;
	private LinearLayout videoChangeLlayout;
	/**
	 * Left margin of the small tile: screen width minus 160 dp, so a 160 dp wide tile ends at the
	 * right edge. Example: a 1080 px wide screen at density 3 gives 1080 - 480 = 600.
	 */
	private int smallX = 0;
	/**
	 * True while the tile not on the stage is hidden by the switch; flipped after every switch
	 * tap.
	 */
	private boolean isClosed = false;
	private Socket mSocket;
	private IAlertDialog mDialog;
	private String videoPath;
	private String lessionId;
	/**
	 * Socket event name, taken from the server's rooms field; the same value is used to subscribe
	 * and to unsubscribe.
	 */
	private String subscribeId;
	private String chatroomId;
	private int mediaCodec;
	private ConnectionChangeReceiver myReceiver;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// mSocket stays null if the slide request failed, returned a non-OK code, or arrived after
		// finishing, so it is checked first.
		if (mSocket != null) {
			mSocket.disconnect();
			mSocket.off(subscribeId, onNewMessage);
		}
		if (myReceiver != null) {
			context.unregisterReceiver(myReceiver);
			// Cleared so a later registerReceiver call would register again.
			myReceiver = null;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		AnalyticsUtil.onPageStart("StudentInteractionActivity");
		// The screen is kept awake only while this page is in the foreground; onPause clears the
		// flag.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	@Override
	protected void onPause() {
		AnalyticsUtil.onPageEnd();
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		super.onPause();
	}

	/**
	 * @param liveclassid
	 * 课程组id
	 * @param lessionId
	 * 课时id
	 * @param videoPath
	 * 链接
	 * @param mediaCodec
	 * 视频解码器
	 */
	public static Intent actionView(Context context, String liveclassid,
                                    String lessionId, String videoPath, int mediaCodec, String toChatUsername, String courseId) {
		Intent intent = new Intent(context, StudentInteractionActivity.class);
		// initUI reads this "userId" extra as the chat room id.
		intent.putExtra("userId", toChatUsername);
		intent.putExtra(EXTRA_CLASS_ID, liveclassid);
		intent.putExtra("course_id", courseId);
		intent.putExtra(EXTRA_LESSON_ID, lessionId);
		intent.putExtra(EXTRA_VIDEO_PATH, videoPath);
		intent.putExtra(EXTRA_MEDIA_CODEC, mediaCodec);
		return intent;
	}

	@Override
	protected void findView() {
		setContentView(R.layout.activity_student_interaction);
		pptImg = (ImageView) findViewById(R.id.img_ppt);
		backBtnImg = (ImageView) findViewById(R.id.img_back_btn);
		layout1 = (FrameLayout) findViewById(R.id.layout1);
		layout2 = (FrameLayout) findViewById(R.id.layout2);
		resourceRlayout = (RelativeLayout) findViewById(R.id.rlayout_resource);
		contentRlayout = (RelativeLayout) findViewById(R.id.rlayout_content);
		// The width is known only after layout, so the 16:9 sizing runs in a listener that removes
		// itself and runs once. Example: width 1080 gives 1080 * 9 / 16 = 607 after integer
		// division; the container becomes 607 px + 90 dp (room for the small tile), and the
		// content area gets a 607 px top margin.
		ViewTreeObserver vto = layout1.getViewTreeObserver();
		vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				layout1.getViewTreeObserver().removeGlobalOnLayoutListener(
						this);
				int width = layout1.getWidth();

				layout1Height = (width * 9 / 16);

				ViewGroup.LayoutParams layoutParams = layout1.getLayoutParams();
				layoutParams.height = layout1Height;

				layout1.setLayoutParams(layoutParams);
				// 容器
				ViewGroup.LayoutParams containerLayoutParams = resourceRlayout
						.getLayoutParams();
				containerLayoutParams.height = layout1Height
						+ ValueUtil.dp2px(90, context);
				resourceRlayout.setLayoutParams(containerLayoutParams);

				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.MATCH_PARENT,
						RelativeLayout.LayoutParams.MATCH_PARENT);
				params.setMargins(0, layout1Height, 0, 0);

				contentRlayout.setLayoutParams(params);
			}
		});

		smallX = getResources().getDisplayMetrics().widthPixels
				- ValueUtil.dp2px(160, context);
		videoChangeLlayout = (LinearLayout) findViewById(R.id.llayout_video_change);
		videoChangeLlayout.setOnClickListener(this);
		videoSwitchLlayout = (LinearLayout) findViewById(R.id.llayout_video_switch);
		videoSwitchLlayout.setOnClickListener(this);
		videoSwitchImg = (ImageView) findViewById(R.id.img_video_switch);
		videoSwitchTxt = (TextView) findViewById(R.id.txt_video_switch);
		// Selected means the switch is on, matching isClosed == false.
		videoSwitchImg.setSelected(true);
	}

	@Override
	protected void initListener() {
		backBtnImg.setOnClickListener(this);
	}

	@Override
	protected void initUI() {
		ViewGroup.LayoutParams params = pptImg.getLayoutParams();
		// Divides before multiplying, so it can differ slightly from the stage height: 1080 / 16 =
		// 67, times 9 = 603, against 607 for layout1.
		params.height = (MyApplication.displayWidth / 16) * 9;// 计算高度
		pptImg.setLayoutParams(params);

		chatroomId = getIntent().getExtras().getString("userId", "");// 聊天室id
		lessionId = getIntent().getExtras().getString(EXTRA_LESSON_ID, "");
		videoPath = getIntent().getExtras().getString(EXTRA_VIDEO_PATH, "");
		mediaCodec = getIntent().getExtras().getInt(EXTRA_MEDIA_CODEC, 0);
		// If decoding fails, a toast is shown and the method returns, so no player, chat, slide
		// request or receiver is set up.
		try {
			videoPath = URLDecoder.decode(videoPath, "UTF-8");
		} catch (Exception e) {
			ToastUtil.show(context, "url解析错误，请联系管理员");
			return;
		}

		Bundle liveBundel = new Bundle();
		liveBundel.putString(EXTRA_VIDEO_PATH, videoPath);
		liveBundel.putInt(EXTRA_MEDIA_CODEC, mediaCodec);
		liveBundel.putString("lession_id", lessionId);
		liveBundel.putString("course_id", getIntent().getExtras()
				.getString("course_id", ""));
		// Read once here; later network changes reach the player through ConnectionChangeReceiver.
		Boolean isWifi = isWifiConnected(StudentInteractionActivity.this);
		liveBundel.putBoolean(EXTRA_MEDIA_WIFI_STATUS, isWifi);
		livePlayerFragment = LivePlayerFragment.newInstance(liveBundel);
		getSupportFragmentManager().beginTransaction()
				.add(R.id.flayout_vedio, livePlayerFragment).commit();

		// 如果不是wifi，提示用户
		if (!isWifi) {
			// The tip is shown after 3 seconds, and only if the activity is not finishing by then.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					if (!isFinishing()) {
						showNoWifiTip();
					}
				}
			}, 3000);
		}

		// 聊天显示信息
		Bundle chatBundel = new Bundle();
		chatBundel.putInt("chatType", 3);
		chatBundel.putString("userId", chatroomId);
		chatBundel.putBoolean("showinput", true);
		ChatFragment chatFragment = ChatFragment.newInstance(chatBundel);
		getSupportFragmentManager().beginTransaction()
				.add(R.id.rlayout_chatroom, chatFragment).commit();

		// 获取直播PPT地址
		NotifyLivePPTRequestBo notifyLivePPTRequestBo = new NotifyLivePPTRequestBo(
				"" + MyApplication.getInstance().getXNYUserId(), chatroomId,
				Integer.parseInt(lessionId));
		mDataInterface.getLivePPTUrl(context, notifyLivePPTRequestBo,
				new HttpResponse2(GetLivePPTUrlRespBo.class) {
					@Override
					public void onSuccess(Object bean) {
						if (bean instanceof GetLivePPTUrlRespBo) {
							GetLivePPTUrlRespBo data = ((GetLivePPTUrlRespBo) bean);
							// Code 0 with data is taken as success; anything else, or an answer
							// after the user left, leaves the PPT blank and opens no socket.
							if (data.getCode() == BaseResponBo.OK && data.getData() != null
									&& !isFinishing()) {
								try {
									if (data.getData().getUrl() != null) {
										ImageLoader.getInstance()
												.displayImage(
														data.getData().getUrl()
																.trim(),
														pptImg);
									}
									// IO.socket can throw URISyntaxException for a bad host; it is
									// caught with no action, so the first slide may still show but
									// no updates come.
									mSocket = IO.socket(data.getData()
											.getHost());
									subscribeId = data.getData().getRooms();
									mSocket.on(subscribeId, onNewMessage);
									mSocket.connect();
								} catch (URISyntaxException e) {
								}

							}
						}
					}

					@Override
					public void onFailure(int statusCode, String errorMsg) {
						Log.e("获取不到PPT>>>>>>", statusCode + errorMsg);
					}
				});
		// Registered last, after livePlayerFragment exists, because the receiver calls play() and
		// stop() on it.
		registerReceiver();
	}

	public void registerReceiver() {
		// The null check keeps a second call from registering a second receiver.
		if (myReceiver == null) {
			IntentFilter filter = new IntentFilter(
					ConnectivityManager.CONNECTIVITY_ACTION);
			myReceiver = new ConnectionChangeReceiver();
			context.registerReceiver(myReceiver, filter);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_back_btn:
			finish();
			break;
		case R.id.llayout_video_switch:
			// isOriginal tells which layout is in the secondary slot: layout2 before the first
			// swap, layout1 after it. That layout and the swap button are hidden or shown
			// together, so no swap can be started while the tile is hidden.
			if (isOriginal) {
				if (!isClosed) {
					layout2.setVisibility(View.GONE);
					videoChangeLlayout.setVisibility(View.GONE);
					videoSwitchTxt.setText("开");
					videoSwitchImg.setSelected(false);
				} else {
					layout2.setVisibility(View.VISIBLE);
					videoChangeLlayout.setVisibility(View.VISIBLE);
					videoSwitchTxt.setText("关");
					videoSwitchImg.setSelected(true);
				}
			} else {
				if (!isClosed) {
					layout1.setVisibility(View.GONE);
					videoChangeLlayout.setVisibility(View.GONE);
					videoSwitchTxt.setText("开");
					videoSwitchImg.setSelected(false);
				} else {
					layout1.setVisibility(View.VISIBLE);
					videoChangeLlayout.setVisibility(View.VISIBLE);
					videoSwitchTxt.setText("关");
					videoSwitchImg.setSelected(true);
				}
			}
			isClosed = isClosed ? false : true;
			break;
		case R.id.llayout_video_change:
			changePostion();
			break;
		}
	}

	/**
	 * Returns false for a null context or when the device reports no wifi NetworkInfo; otherwise
	 * it returns whether wifi is connected.
	 */
	public boolean isWifiConnected(Context context) {
		if (context != null) {
			ConnectivityManager mConnectivityManager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo mWiFiNetworkInfo = mConnectivityManager
					.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
			if (mWiFiNetworkInfo != null) {
				return mWiFiNetworkInfo.isConnected();
			}
		}
		return false;
	}

	private void showNoWifiTip() {
		// A new dialog is built only when none is showing, so the delayed tip and the receiver's
		// tip do not stack.
		if (mDialog == null || !mDialog.isShowing()) {
			mDialog = new AlertDialog(StudentInteractionActivity.this);
			mDialog.setTitle("当前为移动网络状态，是否继续继续播放");
			mDialog.setButton(DialogInterface.BUTTON_POSITIVE, "继续观看",
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface paramDialogInterface,
								int paramInt) {
							// Only the positive button resumes playback; the negative one just
							// closes the dialog and leaves the player as it is.
							livePlayerFragment.play();
						}
					});
			mDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "否",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// 取消
						}
					});
			mDialog.show();
		}
	}

	/**
	 * Moves layout1 into a 160x90 dp tile placed 4 dp below the stage at left margin smallX, and
	 * grows layout2 to the full width and layout1Height at the top. Both run together for 1000 ms.
	 */
	private void transView() {
		ObjectAnimator layout1Animator = ViewPropertyObjectAnimator
				.animate(layout1).topMargin(layout1Height + ValueUtil.dp2px(4, context))
				.bottomMargin(0)
				.leftMargin(smallX)
				.height(ValueUtil.dp2px(90, context))
				.width(ValueUtil.dp2px(160, context)).rightMargin(ValueUtil.dp2px(MARGIN, context))
				.get();

		ObjectAnimator layout2Animator = ViewPropertyObjectAnimator
				.animate(layout2)
				.topMargin(0)
				.bottomMargin(ValueUtil.dp2px(90, context))
				.leftMargin(0)
				.rightMargin(0)
				.height(layout1Height)
				.width(getResources().getDisplayMetrics().widthPixels).get();
		// Any swap still running is cancelled first, so two sets never animate the same margins at
		// once.
		if (mAnimatorSet != null)
			mAnimatorSet.cancel();
		mAnimatorSet = new AnimatorSet();
		mAnimatorSet.playTogether(layout1Animator, layout2Animator);
		mAnimatorSet.setDuration(1000);
		mAnimatorSet.start();
	}

	/**
	 * Mirror of transView with the roles exchanged: layout2 becomes the tile and layout1 returns
	 * to the stage.
	 */
	private void reverseTransView() {
		ObjectAnimator layout1Animator = ViewPropertyObjectAnimator
				.animate(layout2).topMargin(layout1Height + ValueUtil.dp2px(4, context))
				.bottomMargin(0)
				.leftMargin(smallX)
				.height(ValueUtil.dp2px(90, context))
				.width(ValueUtil.dp2px(160, context)).rightMargin(ValueUtil.dp2px(MARGIN, context))
				.get();

		ObjectAnimator layout2Animator = ViewPropertyObjectAnimator
				.animate(layout1).topMargin(0)
				.bottomMargin(ValueUtil.dp2px(90, context))
				.leftMargin(0)
				.height(layout1Height)
				.rightMargin(0)
				.width(getResources().getDisplayMetrics().widthPixels).get();
		if (mAnimatorSet != null)
			mAnimatorSet.cancel();
		mAnimatorSet = new AnimatorSet();
		mAnimatorSet.playTogether(layout1Animator, layout2Animator);
		mAnimatorSet.setDuration(1000);
		mAnimatorSet.start();
	}

	/**
	 * Socket callbacks arrive off the main thread, so the image update is posted to the UI thread.
	 * The first argument is taken as the new slide URL and must be a String.
	 */
	private Emitter.Listener onNewMessage = new Emitter.Listener() {
		@Override
		public void call(final Object... args) {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					final String newImageUrl = ((String) args[0]);
					ImageLoader.getInstance().displayImage(newImageUrl.trim(),
							pptImg);
				}
			});
		}
	};

	/**
	 * Starts the animation and then flips isOriginal; onClick uses that flag to pick which layout
	 * the switch hides.
	 */
	private void changePostion() {
		if (isOriginal) {
			transView();
			isOriginal = false;
		} else {
			reverseTransView();
			isOriginal = true;
		}
	}

	/**
	 * Reacts to each connectivity broadcast: a connected wifi network resumes playback; anything
	 * else stops the player and asks the user whether to go on over mobile data.
	 */
	public class ConnectionChangeReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			ConnectivityManager connectivityManager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo wifiNetInfo = connectivityManager
					.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
			if (wifiNetInfo != null && wifiNetInfo.isConnected()) {
				livePlayerFragment.play();
			} else {
				// 关闭播放
				livePlayerFragment.stop();
				// 显示提示框
				showNoWifiTip();
			}
		}
	}
}
