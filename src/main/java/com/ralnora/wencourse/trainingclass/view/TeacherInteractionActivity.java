/*
 * Runs the teacher's side of a live lesson: a slide image with previous and next buttons, above a
 * chat room fragment. initUI reads the chat room and lesson ids from the intent, sizes the image,
 * adds the chat and asks the server for the current slide. Each paging button sends the wanted
 * page to the server, and the shared PPTResponse handler takes the page and count from the reply.
 * Local state therefore follows the server rather than the tap. The screen stays on while the
 * activity is resumed.
 */
package com.ralnora.wencourse.trainingclass.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.base.BaseActivity;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.trainingclass.model.GetLivePPTUrlRespBo;
import com.ralnora.wencourse.trainingclass.model.NotifyLivePPTRequestBo;
import com.ralnora.wencourse.util.AnalyticsUtil;
import com.ralnora.wencourse.util.ToastUtil;
import com.ralnora.wencourse.util.http.HttpResponse2;
import com.ralnora.wencourse.widget.ChatFragment;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ralnora.wencourse.entity.entity.BaseResponBo;

/**
 * 老师直播互动界面：课时的PPT（翻页后通知后台，学生端读到同一页）和聊天室。
 * There is no push SDK here: the live stream is not pushed from this screen.
 */
public class TeacherInteractionActivity extends BaseActivity {
	public static final String EXTRA_LESSON_ID = "lesson_id";

	private ImageView pptImg;
	private ImageView backBtnImg;
	private TextView pptPageTxt;
	private Button pptPrevBtn;
	private Button pptNextBtn;
	/**
	 * Kept as the intent's string and parsed to an int each time a request is built.
	 */
	private String lessionId;
	private String chatroomId;
	// 当前PPT页（从0开始）和总页数
	private int pptPosition;
	private int pptCount;

	/**
	 * @param liveclassid
	 * 课程组id
	 * @param lessionId
	 * 课时id
	 * @param videoPath
	 * 链接
	 * @param mediaCodec
	 * 视频解码器
	 * @param toChatUsername
	 * 聊天室id
	 * @param liveUrl
	 * 直播地址
	 */
	public static Intent actionView(Context context, String liveclassid,
									String lessionId, String videoPath, int mediaCodec, String toChatUsername, String liveUrl) {
		Intent intent = new Intent(context, TeacherInteractionActivity.class);
		intent.putExtra("userId", toChatUsername);
		intent.putExtra(EXTRA_LESSON_ID, lessionId);
		return intent;
	}

	@Override
	protected void onResume() {
		super.onResume();
		AnalyticsUtil.onPageStart("TeacherInteractionActivity");
		// Keep-screen-on is tied to the resumed state and cleared again in onPause.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	@Override
	protected void onPause() {
		AnalyticsUtil.onPageEnd();
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		super.onPause();
	}

	@Override
	protected void findView() {
		setContentView(R.layout.activity_course_teacher_interaction);
		pptImg = (ImageView) findViewById(R.id.img_ppt);
		backBtnImg = (ImageView) findViewById(R.id.img_back_btn);
		pptPageTxt = (TextView) findViewById(R.id.txt_ppt_page);
		pptPrevBtn = (Button) findViewById(R.id.btn_ppt_prev);
		pptNextBtn = (Button) findViewById(R.id.btn_ppt_next);
	}

	@Override
	protected void initListener() {
		backBtnImg.setOnClickListener(this);
		pptPrevBtn.setOnClickListener(this);
		pptNextBtn.setOnClickListener(this);
	}

	@Override
	protected void initUI() {
		ViewGroup.LayoutParams params = pptImg.getLayoutParams();
		// Height is 9/16 of the display width, divided in integers first: a width of 1080 gives
		// 1080 / 16 = 67, times 9 = 603 pixels rather than 607.5.
		params.height = (MyApplication.displayWidth / 16) * 9;// 计算高度
		pptImg.setLayoutParams(params);

		// The "userId" extra holds the chat room id, as set by actionView.
		chatroomId = getIntent().getExtras().getString("userId", "");// 聊天室id
		lessionId = getIntent().getExtras().getString(EXTRA_LESSON_ID, "");

		// 聊天显示信息
		Bundle chatBundel = new Bundle();
		chatBundel.putInt("chatType", 3);
		chatBundel.putString("userId", chatroomId);
		chatBundel.putBoolean("showinput", true);
		ChatFragment chatFragment = ChatFragment.newInstance(chatBundel);
		getSupportFragmentManager().beginTransaction()
				.add(R.id.rlayout_chatroom, chatFragment).commit();

		// 获取直播PPT当前页
		mDataInterface.getLivePPTUrl(context, new NotifyLivePPTRequestBo(
				"" + MyApplication.getInstance().getXNYUserId(), chatroomId,
				Integer.parseInt(lessionId)), new PPTResponse());
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_back_btn:
			finish();
			break;
		case R.id.btn_ppt_prev:
			// The target page comes from pptPosition, which changes only when a reply arrives, so
			// two quick taps before a reply both send the same page.
			turnPPT(pptPosition - 1);
			break;
		case R.id.btn_ppt_next:
			turnPPT(pptPosition + 1);
			break;
		}
	}

	/**
	 * 翻页：通知后台学生端显示的页
	 */
	private void turnPPT(int position) {
		// The four-argument constructor adds the position; the reply is handled by the same
		// PPTResponse type as the initial fetch.
		mDataInterface.notifyLivePPT(context, new NotifyLivePPTRequestBo(
				"" + MyApplication.getInstance().getXNYUserId(), chatroomId,
				Integer.parseInt(lessionId), position), new PPTResponse());
	}

	/**
	 * Shows the page the server answers and enables the buttons that lead to another page.
	 */
	private class PPTResponse extends HttpResponse2 {
		PPTResponse() {
			super(GetLivePPTUrlRespBo.class);
		}

		@Override
		public void onSuccess(Object bean) {
			GetLivePPTUrlRespBo data = (GetLivePPTUrlRespBo) bean;
			if (data.getCode() == BaseResponBo.OK && data.getData() != null) {
				// Position and count are taken from the reply even when the image is then left
				// unchanged.
				pptPosition = data.getData().getPosition();
				pptCount = data.getData().getCount();
				// The image and page label change only with a non-null URL and at least one page.
				if (data.getData().getUrl() != null && pptCount > 0) {
					ImageLoader.getInstance().displayImage(data.getData().getUrl().trim(), pptImg);
					// Shown one-based: position 2 of 10 reads "3/10".
					pptPageTxt.setText((pptPosition + 1) + "/" + pptCount);
				}
			} else {
				ToastUtil.show(context, data.getMessage());
			}
			// Both buttons are reset from the stored values on every reply that reaches onSuccess,
			// a non-OK code included: with 10 pages, position 9 disables next and position 0
			// disables previous; with 0 pages both are disabled.
			pptPrevBtn.setEnabled(pptPosition > 0);
			pptNextBtn.setEnabled(pptPosition < pptCount - 1);
		}

		@Override
		public void onFailure(int statusCode, String errorMsg) {
			// On failure the page, count and buttons stay as they were.
			Log.e("获取不到PPT>>>>>>", statusCode + errorMsg);
			ToastUtil.show(context, errorMsg);
		}
	}
}
