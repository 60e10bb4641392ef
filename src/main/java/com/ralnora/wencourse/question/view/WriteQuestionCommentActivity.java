/*
 * Lets the user write a comment or a reply and returns the text to the caller. onCreate does the
 * setup directly: an optional window background taken from a bitmap held by the application
 * object, a prefill from the newsCommont extra, and a reply hint. Send returns the text under the
 * same key, and cancel leaves the screen with no result.
 */
package com.ralnora.wencourse.question.view;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.base.BaseActivity;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.util.ToastUtil;

public class WriteQuestionCommentActivity extends BaseActivity {

    private EditText et_comment;
    private TextView tv_send;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_comment);

        // When the application holds a comment-item bitmap, it becomes this window's background.
        if (MyApplication.getInstance().getCommentItemBitmap() != null) {

            // 以评论项图片作为窗口背景
            BitmapDrawable d = new BitmapDrawable(MyApplication.getInstance().getCommentItemBitmap());
            getWindow().setBackgroundDrawable(d);
        }

        tv_send = (TextView) findViewById(R.id.tv_send);
        et_comment = (EditText) findViewById(R.id.et_comment);

        et_comment.requestFocus();
        String commont = getIntent().getStringExtra("newsCommont");
        // A previous draft is restored unless it is empty or equals the fixed placeholder text,
        // which is never copied into the field.
        if (!TextUtils.isEmpty(commont) && !commont.equals("来说点什么吧")) {

            et_comment.setText(commont);
        }

        String hintText = getIntent().getStringExtra("extra_answer_hint");
        if (!TextUtils.isEmpty(hintText)) {
            // With extra_answer_hint set to a name, the field's hint becomes the reply prefix
            // followed by that name.
            et_comment.setHint("回复" + hintText);
        }

    }

    @Override
    protected void findView() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initUI() {

    }

    public void BtnSendCommentOnClick(View view) {

        // Empty text shows a toast and keeps the screen open. Whitespace-only text is not empty
        // and is sent.
        if (TextUtils.isEmpty(et_comment.getText().toString())) {

            ToastUtil.show(context, "请输入内容");
        } else {

            Intent intent = new Intent();
            // Uses the same newsCommont key as the prefill, so the caller can pass the returned
            // text back in to restore a draft.
            intent.putExtra("newsCommont", et_comment.getText().toString());
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    public void BtnCancelOnClick(View view) {

        // Leaving through back sets no result, so the caller receives RESULT_CANCELED with no
        // text.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

}
