/*
 * Lets the user post a question, optionally addressed to an expert passed as a parcelable extra
 * and tagged with a course key extra. initUI reads both extras and sets up the toolbar and a
 * progress dialog. A tap on the publish button calls publishQuestion, which validates the trimmed
 * text, builds the request and shows the dialog until the server answers. Code 1 returns RESULT_OK
 * and closes the screen; other codes and network failures keep it open with a toast.
 */
package com.ralnora.wencourse.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.base.BaseActivity;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.entity.request.AskQuestionAddRequestEntity;
import com.ralnora.wencourse.entity.response.AskExpertListResponseEntity;
import com.ralnora.wencourse.entity.response.ResponseEntity2;
import com.ralnora.wencourse.util.IpHelper;
import com.ralnora.wencourse.util.ToastUtil;
import com.ralnora.wencourse.util.ValueUtil;
import com.ralnora.wencourse.util.http.HttpResponse2;

/**
 * 提问：问题内容，可指定专家（ExpertAdapter 的"提问"）或课程（"course_question_key"，课程的问题以课程 id 为标签），
 * 发布成功后返回 RESULT_OK。
 */
public class QuestionPublishActivity extends BaseActivity {
    private Toolbar toolbar;
    private EditText edtQuestionContent;
    private TextView txtExpertName;
    private ProgressDialog progressDialog;
    private AskExpertListResponseEntity.ContentEntity expert;
    private String courseQuestionKey;

    /**
     * 向该专家提问
     */
    public static void startActivity(Context context, AskExpertListResponseEntity.ContentEntity expert) {
        Intent intent = new Intent(context, QuestionPublishActivity.class);
        intent.putExtra("expert", expert);
        context.startActivity(intent);
    }

    @Override
    protected void findView() {
        setContentView(R.layout.activity_question_publish);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        edtQuestionContent = (EditText) findViewById(R.id.edt_question_content);
        txtExpertName = (TextView) findViewById(R.id.txt_expert_name);
    }

    @Override
    protected void initListener() {
        // The activity itself receives the click, and onClick routes it to publishQuestion.
        findViewById(R.id.btn_publish).setOnClickListener(this);
    }

    @Override
    protected void initUI() {
        View statusView = findViewById(R.id.status_view);
        int statusBarHeight = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            statusBarHeight = ValueUtil.getStatusBarHeight(this);
        }
        if (statusBarHeight > 0) {
            statusView.getLayoutParams().height = statusBarHeight;
        }
        toolbar.setTitle("提问");
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.icon_back_24);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Either extra may be missing. Without an expert, the name line keeps its layout
        // visibility and no answerer is set; without a course key, the tag is null.
        expert = getIntent().getParcelableExtra("expert");
        courseQuestionKey = getIntent().getStringExtra("course_question_key");
        if (expert != null) {
            txtExpertName.setVisibility(View.VISIBLE);
            txtExpertName.setText("向" + expert.getExpertName() + "提问");
        }
        // Created once and reused for every publish attempt.
        progressDialog = new ProgressDialog(context);
    }

    @Override
    public void onClick(View v) {
        // super.onClick runs first so the base activity's click handling is kept; only the publish
        // button is handled here.
        super.onClick(v);
        if (v.getId() == R.id.btn_publish) {
            publishQuestion();
        }
    }

    private void publishQuestion() {
        final String questionContent = edtQuestionContent.getText().toString().trim();
        // Checked after trimming, so text made only of spaces counts as empty. "  hello world  "
        // trims to 11 characters and passes, while "hello" (5) is rejected.
        if (TextUtils.isEmpty(questionContent)) {
            ToastUtil.show(context, "内容不能为空");
            return;
        } else if (questionContent.length() < 10) {
            ToastUtil.show(context, "内容不可少于10个字");
            return;
        }
        AskQuestionAddRequestEntity entity = new AskQuestionAddRequestEntity();
        entity.setQuestionUserId(MyApplication.getInstance().getXNYUserId());
        entity.setIpAddress(IpHelper.getIp(context));
        entity.setQuestionContent(questionContent);
        entity.setQuestionTitle(questionContent.length() >= 8 ? questionContent.substring(0, 7) : questionContent);
        entity.setPublicStatus("PUBLIC");
        if (expert != null) {
            entity.setAnswerUserId(expert.getUserId());
        }
        // setQuestionTag receives null when no course key extra was given.
        entity.setQuestionTag(courseQuestionKey);
        progressDialog.setMessage("问题提交中...");
        progressDialog.show();
        mDataInterface.askQuestionAdd(context, entity, new HttpResponse2(ResponseEntity2.class) {
            @Override
            public void onSuccess(Object bean) {
                progressDialog.dismiss();
                ResponseEntity2 result = (ResponseEntity2) bean;
                // 1 means published; 90000 means the server rejected the content as unfit for
                // public discussion; any other code is shown as a generic failure.
                if (result.getCode() == 1) {
                    ToastUtil.show(context, "问题发布成功");
                    setResult(RESULT_OK);
                    finish();
                } else if (result.getCode() == 90000) {
                    ToastUtil.show(context, "有不合适公开讨论的内容,请修改后发表");
                } else {
                    ToastUtil.show(context, "问题发布失败");
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                // The dialog is dismissed in both callbacks, so it does not stay up after any
                // response.
                progressDialog.dismiss();
                ToastUtil.show(context, "问题发布失败");
            }
        });
    }
}
