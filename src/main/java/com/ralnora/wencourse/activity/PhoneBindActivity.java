/*
 * Binds a QQ or WeChat login to a registered phone number. initUI reads the third-party
 * credentials from the intent and turns the account kind into an auth type. The user then requests
 * an SMS code, which starts a 60-second countdown on the send view, and submits the phone and code
 * together with those credentials as a third-party login. On success the user id is stored and
 * announced across the app and the screen finishes with RESULT_OK; errors 102 and 103 are marked
 * under the phone or code field.
 */
package com.ralnora.wencourse.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.base.BaseActivity;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.entity.entity.EventBusUpdateQuestion;
import com.ralnora.wencourse.entity.event.SecondEventBus;
import com.ralnora.wencourse.entity.request.MsgSendRequestEntity;
import com.ralnora.wencourse.entity.request.OtherLoginRequestEntity;
import com.ralnora.wencourse.entity.response.OtherLoginResponseEntity;
import com.ralnora.wencourse.util.AnalyticsUtil;
import com.ralnora.wencourse.util.ToastUtil;
import com.ralnora.wencourse.util.UserLoginTimeUtil;
import com.ralnora.wencourse.util.UserManager;
import com.ralnora.wencourse.util.ValueUtil;
import com.ralnora.wencourse.util.http.DataInterface;
import com.ralnora.wencourse.util.http.HttpResponse;
import com.ypy.eventbus.EventBus;

/**
 * 第三方账号（QQ、微信）绑定手机号：还没绑定手机号的 QQ/微信账号登录时由 LoginActivity 打开，
 * 输入已注册的手机号和短信验证码，绑定后以该账号登录。
 * Extras: "QQWeiXin" (1 QQ, 2 微信), "accessToken", "openId", "nickname", and "unionid" for WeChat.
 */
public class PhoneBindActivity extends BaseActivity {

    private TextView tv_bind_tip;
    private EditText et_phone_number;
    private EditText et_verify_code;
    private TextView send_code;

    private TextView phone_number_hint;
    private TextView tv_code_hint;
    private View line;
    private View line1;

    /**
     * 23 for QQ and 24 for WeChat; sent as the auth type of the login request and stored with the
     * login info.
     */
    private int authType;
    private String accessToken;
    private String openId;
    private String nickname;
    private String unionid;

    @Override
    protected void findView() {
        setContentView(R.layout.activity_phone_bind);

        tv_bind_tip = (TextView) findViewById(R.id.tv_bind_tip);
        et_phone_number = (EditText) findViewById(R.id.et_phone_number);
        et_verify_code = (EditText) findViewById(R.id.et_verify_code);
        send_code = (TextView) findViewById(R.id.send_code);

        phone_number_hint = (TextView) findViewById(R.id.phone_number_hint);
        tv_code_hint = (TextView) findViewById(R.id.tv_code_hint);
        line = findViewById(R.id.line);
        line1 = findViewById(R.id.line1);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initUI() {
        View statusView = findViewById(R.id.status);
        int statusHeight = 0;
        // The status bar height is only read from KitKat on; a height of 0 leaves the layout
        // height unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            statusHeight = ValueUtil.getStatusBarHeight(PhoneBindActivity.this);
        }
        if (statusHeight > 0) {
            statusView.getLayoutParams().height = statusHeight;
        }
        statusView.setBackgroundColor(getResources().getColor(R.color.bg_title_bar));

        // The account kind defaults to 1 when the extra is missing, so only an explicit 2 gives
        // 24; a value of 1 or 3, or no extra at all, gives 23.
        Intent intent = getIntent();
        // 23 QQ 登录, 24 微信登录, 与 LoginActivity 相同
        authType = intent.getIntExtra("QQWeiXin", 1) == 2 ? 24 : 23;
        accessToken = intent.getStringExtra("accessToken");
        openId = intent.getStringExtra("openId");
        nickname = intent.getStringExtra("nickname");
        unionid = intent.getStringExtra("unionid");

        // The nickname is quoted only when present. With nickname "abc" over WeChat the tip reads
        // 您的微信账号“abc”还没有绑定手机号，绑定后即可登录; without a nickname the quoted part is left out.
        tv_bind_tip.setText("您的" + (authType == 24 ? "微信" : "QQ") + "账号"
                + (nickname == null ? "" : "“" + nickname + "”") + "还没有绑定手机号，绑定后即可登录");
    }

    /**
     * Created with the activity, so one timer serves every send. It runs for 60 seconds with a
     * tick each second and is cancelled in onDestroy.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {

        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        public void onTick(long millisUntilFinished) {
            send_code.setBackground(null);
            // Integer division rounds down: with 59,400 ms left the text shows 59秒重新获取.
            send_code.setText(millisUntilFinished / 1000 + "秒重新获取");
            send_code.setTextColor(getResources().getColor(R.color.gray_30));
        }

        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        public void onFinish() {
            // Restores the send view's colors and background and re-enables it; after a successful
            // send, this is the only place it becomes clickable again.
            send_code.setTextColor(getResources().getColor(R.color.white));
            send_code.setText("重新获取验证码");

            send_code.setBackground(getResources().getDrawable(R.drawable.green_click_selector));
            send_code.setEnabled(true);
        }
    };

    /**
     * 手机号是否有效，无效时提示
     */
    private boolean checkPhone() {
        // Resets the phone label and underline before checking, so a corrected number clears an
        // earlier error.
        phone_number_hint.setText("手机号");
        phone_number_hint.setTextColor(getResources().getColor(R.color.gray99));
        line.setBackgroundColor(getResources().getColor(R.color.gray_e1));
        // Only the length is tested: fewer than 11 characters fails and 11 or more passes. The
        // send request reports a bad format as code 103.
        if (et_phone_number.getText().toString().length() < 11) {
            showHint(phone_number_hint, line, "请输入有效手机号码");
            return false;
        }
        return true;
    }

    private void showHint(TextView hint, View underline, String text) {
        hint.setText(text);
        hint.setTextColor(getResources().getColor(R.color.red));
        underline.setBackgroundColor(getResources().getColor(R.color.red));
    }

    /**
     * Sends the SMS code only after the phone passes checkPhone. The countdown starts only on a
     * successful send, so a failed request leaves the view clickable.
     */
    public void BtnSendCodeOnClick(View view) {
        if (!checkPhone()) {
            return;
        }
        MsgSendRequestEntity sendentity = new MsgSendRequestEntity();
        // A fixed store id of 29 is sent with an empty email address; RegisterActivity sends 17
        // for the same request.
        sendentity.setStoreId(29);
        sendentity.setUserLoginPhone(et_phone_number.getText().toString());
        sendentity.setUserEmailAddress("");
        mDataInterface.userMsgSend(context, sendentity, new HttpResponse(String.class) {
            @Override
            public void onSuccess(Object bean) {
                timer.start();
                // Disabled right after starting the timer, so no second code can be requested
                // during the countdown.
                send_code.setEnabled(false);

                ToastUtil.show(context, "验证码发送成功");
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                if (errorCode == 103) {
                    ToastUtil.show(context, "手机号码格式不正确");
                } else {
                    ToastUtil.show(context, errorMsg);
                }
            }
        });
    }

    public void BtnBindClick(View view) {
        // The code label is reset here and the phone label inside checkPhone; the phone is
        // validated before the code.
        tv_code_hint.setText("验证码");
        tv_code_hint.setTextColor(getResources().getColor(R.color.gray99));
        line1.setBackgroundColor(getResources().getColor(R.color.gray_e1));
        if (!checkPhone()) {
            return;
        }
        if (et_verify_code.getText().toString().length() == 0) {
            showHint(tv_code_hint, line1, "请输入验证码");
            return;
        }

        // Combines the intent's third-party token, user id, nickname and union id with the phone
        // and SMS code in one login request; unionid is null when that extra is absent.
        OtherLoginRequestEntity otherLoginRequestEntity = new OtherLoginRequestEntity();
        otherLoginRequestEntity.setAppCode("Education");
        otherLoginRequestEntity.setStoreId(29);
        otherLoginRequestEntity.setAuthType(authType);
        otherLoginRequestEntity.setOuterToken(accessToken);
        otherLoginRequestEntity.setOuterUserId(openId);
        otherLoginRequestEntity.setOuterNickName(nickname);
        otherLoginRequestEntity.setOuterUnionId(unionid);
        otherLoginRequestEntity.setUserFrom(1);
        otherLoginRequestEntity.setUserLoginPhone(et_phone_number.getText().toString());
        otherLoginRequestEntity.setPhoneAuthCode(et_verify_code.getText().toString());
        mDataInterface.userOtherLogin(context, otherLoginRequestEntity,
                new HttpResponse(OtherLoginResponseEntity.class) {

                    @Override
                    public void onSuccess(Object enti) {
                        // A response of any other type is ignored, which leaves the screen open
                        // with no message.
                        if (enti instanceof OtherLoginResponseEntity) {
                            OtherLoginResponseEntity bean = (OtherLoginResponseEntity) enti;
                            ToastUtil.show(context, "登录成功");
                            // Stored under the auth type with openId and the user id as a string;
                            // the empty strings fill the slots that a third-party login does not
                            // supply.
                            UserManager.setUserLoginInfo(context, authType, "", "", openId, "", bean.getUserId() + "");
                            MyApplication.getInstance().setUserId(bean.getUserId());
                            MyApplication.getInstance().getNormetixBiz().userLogin(bean.getUserId(), "", false);

                            UserLoginTimeUtil.getInstance().resetActivityStartTimeStamp();
                            // 刷新我正在询问 等的值
                            EventBus.getDefault().post(new EventBusUpdateQuestion(3));
                            EventBus.getDefault().post(new SecondEventBus("22"));

                            DataInterface.getInstance().userInfoDeviceAdd(context);

                            // RESULT_OK tells the caller that the account is now logged in.
                            setResult(RESULT_OK);
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // 102 means the phone number is not registered and 103 means a wrong code.
                        // Each is shown under its own field; anything else appears as a toast.
                        if (code == 102) {
                            showHint(phone_number_hint, line, "该手机号码未注册");
                        } else if (code == 103) {
                            showHint(tv_code_hint, line1, "验证码错误");
                        } else {
                            ToastUtil.show(context, msg);
                        }
                    }
                });
    }

    public void BtnBackClick(View view) {
        onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start follows super.onResume and page end precedes super.onPause, so each visit is
        // reported as a matching pair.
        AnalyticsUtil.onPageStart("绑定手机号");
    }

    @Override
    protected void onPause() {
        AnalyticsUtil.onPageEnd();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks after the activity is gone; otherwise they would keep writing to
        // send_code.
        timer.cancel();
        super.onDestroy();
    }
}
