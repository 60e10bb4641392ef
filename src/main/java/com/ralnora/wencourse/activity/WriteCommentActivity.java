/*
 * Lets the user write a comment on an article and posts it through mDataInterface.ahlReviewAdd.
 * onCreate sets a stored bitmap as the window background, focuses the input and restores a draft
 * from the newsCommont extra. initUI reads article_id. Sending disables the button until a
 * response arrives, then either posts UpdateComment on EventBus and finishes, or shows an error.
 * Cancel and back both return the current text under newsCommont with RESULT_OK.
 */
package com.ralnora.wencourse.activity;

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
import com.ralnora.wencourse.entity.entity.BaseResponBo;
import com.ralnora.wencourse.entity.entity.UpdateComment;
import com.ralnora.wencourse.entity.request.AhlReviewAddRequestEntity;
import com.ralnora.wencourse.util.IpHelper;
import com.ralnora.wencourse.util.ToastUtil;
import com.ralnora.wencourse.util.http.HttpResponse2;
import com.ypy.eventbus.EventBus;

public class WriteCommentActivity extends BaseActivity {

    private TextView tv_send;
    private EditText et_comment;

    private int article_id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_comment);

        // The window background comes from the bitmap held by MyApplication; when there is none,
        // the theme background stays.
        if(MyApplication.getInstance().getCommentItemBitmap() != null){
            BitmapDrawable bmpDraw = new BitmapDrawable(MyApplication.getInstance().getCommentItemBitmap());
            getWindow().setBackgroundDrawable(bmpDraw);
        }

        tv_send = (TextView) findViewById(R.id.tv_send);
        et_comment = (EditText) findViewById(R.id.et_comment);
        et_comment.requestFocus();
        String newsCommont = getIntent().getStringExtra("newsCommont");
        // A draft equal to the fixed prompt text 来说点什么吧 is not copied, so the field opens empty
        // instead.
        if (!TextUtils.isEmpty(newsCommont) && !newsCommont.equals("来说点什么吧")) {
            et_comment.setText(newsCommont);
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

        // If the extra is missing, the article id becomes 0.
        article_id = getIntent().getIntExtra("article_id", 0);

    }

    public void BtnSendCommentOnClick(View view) {
        // Only an exactly empty string is rejected; text made only of spaces is still sent.
        if (et_comment.getText().toString().equals("")) {
            ToastUtil.show(context, "请输入回复内容");
        } else {
            // The button is disabled to block repeat sends while the request runs, and every
            // response branch below enables it again.
            tv_send.setEnabled(false);
            AhlReviewAddRequestEntity requestEntity = new AhlReviewAddRequestEntity();
            requestEntity.setUserId(MyApplication.getInstance().getXNYUserId());
            requestEntity.setArticleId(article_id);
            requestEntity.setContent(et_comment.getText().toString());
            requestEntity.setAppCode("ahl");
            requestEntity.setIpAddress(IpHelper.getIp(context));


            // The isSpecialNews extra chooses info type 41; otherwise the type is 50.
            if(getIntent().getBooleanExtra("isSpecialNews",false)){

                requestEntity.setInfoType(41);
            }
            else{
                requestEntity.setInfoType(50);
            }
            mDataInterface.ahlReviewAdd(
                    context,
                    requestEntity,
                    new HttpResponse2(BaseResponBo.class) {
                        @Override
                        public void onSuccess(Object bean) {
                            if (bean instanceof BaseResponBo) {
                                BaseResponBo responseEntity = (BaseResponBo) bean;

                                // Code 1 counts as success: UpdateComment is posted on EventBus
                                // before the screen finishes.
                                if(responseEntity.getCode() == 1) {
                                    tv_send.setEnabled(true);
                                    ToastUtil.show(context, "回复成功");

                                    UpdateComment updateComment = new UpdateComment();
                                    EventBus.getDefault().post(updateComment);
                                    finish();
                                }else if(responseEntity.getCode() == 90000){
                                    tv_send.setEnabled(true);
                                    ToastUtil.show(context, "有不合适公开讨论的内容,请修改后发表");
                                }else{
                                    tv_send.setEnabled(true);
                                    ToastUtil.show(context, responseEntity.getMessage());
                                }
                            }
                        }

                        @Override
                        public void onFailure(int statusCode, String errorMsg) {
                            tv_send.setEnabled(true);
                            // The same fixed message is shown as for a 90000 response code; any
                            // other failure shows the server's error text.
                            if(statusCode == 90000){
                                ToastUtil.show(context, "有不合适公开讨论的内容,请修改后发表");
                            }else{
                                ToastUtil.show(context, errorMsg);
                            }
                        }
                    }
            );
        }
    }

    public void BtnCancelOnClick(View view) {
        this.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Back always returns RESULT_OK with the current text, even when it is empty, then closes
        // without an animation.
        Intent intent = new Intent();
        intent.putExtra("newsCommont", et_comment.getText().toString());
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
    }
}
