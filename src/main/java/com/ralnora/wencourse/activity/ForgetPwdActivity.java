/*
 * Resets a forgotten password for the phone number passed in as the "loginPhone" extra. The user
 * requests an SMS code, types it along with a new password, and submits both. Two text watchers
 * share the editCode and editPassword flags, so the submit view is enabled only while both fields
 * hold text. A successful code send starts a 60-second CountDownTimer that keeps the send view
 * disabled and shows the seconds left; onDestroy cancels it. Submission checks the password length
 * locally, then calls modifyPassword. On success it opens SuccessActivity with the phone and new
 * password; on failure it shows an error under the code field or as a toast.
 */
package com.ralnora.wencourse.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.base.BaseActivity;
import com.ralnora.wencourse.entity.request.ModifyPasswordRequestEntity;
import com.ralnora.wencourse.entity.request.MsgSendRequestEntity;
import com.ralnora.wencourse.util.ToastUtil;
import com.ralnora.wencourse.util.ValueUtil;
import com.ralnora.wencourse.util.http.HttpResponse;

public class ForgetPwdActivity extends BaseActivity {

    private EditText et_verify_code;
    private TextView send_code;
    private CheckBox checkBox;
    private EditText et_password;
    private TextView tv_find_pwd;
    /**
     * Set by the password watcher and true while the password field is non-empty. The code watcher
     * reads it to decide whether typing a code should enable submit.
     */
    private boolean editPassword = false;
    /**
     * Set by the code watcher and true while the code field is non-empty. The password watcher
     * reads it to decide whether typing a password should enable submit.
     */
    private boolean editCode = false;

    private TextView tv_code_hint;
    private TextView tv_password_hint;
    private View line1;
    private View line2;

    /**
     * Read once in initUI from the launching intent. It is null when the extra is absent, and it
     * is then placed as null into both request entities.
     */
    private String loginPhone;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // The timer is created with the activity, so it is never null here. Cancelling it stops
        // pending ticks and onFinish from touching views after the activity is destroyed.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    protected void findView() {
        setContentView(R.layout.activity_forget_pwd);

        et_verify_code = (EditText) findViewById(R.id.et_verify_code);
        send_code = (TextView) findViewById(R.id.send_code);
        checkBox = (CheckBox) findViewById(R.id.checkbox);
        et_password = (EditText) findViewById(R.id.et_password);
        tv_find_pwd = (TextView) findViewById(R.id.tv_find_pwd);

        tv_code_hint = (TextView) findViewById(R.id.tv_code_hint);
        tv_password_hint = (TextView) findViewById(R.id.tv_password_hint);
        line1 = findViewById(R.id.line1);
        line2 = findViewById(R.id.line2);
    }

    @Override
    protected void initListener() {
        // When checked, the field uses plain text input so the password is readable. When
        // unchecked, the password variation is restored, which masks the characters again.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    et_password.setInputType(InputType.TYPE_CLASS_TEXT);
                } else {
                    et_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
        });
    }

    @Override
    protected void initUI() {
        View statusView = findViewById(R.id.status);
        int statusHeight = 0;
        // The status bar height is measured only on KitKat and later. On older versions, or when
        // the measured height is zero, the spacer keeps the height from the layout.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            statusHeight = ValueUtil.getStatusBarHeight(ForgetPwdActivity.this);
        }
        if(statusHeight > 0){
            statusView.getLayoutParams().height = statusHeight;
        }
        statusView.setBackgroundColor(getResources().getColor(R.color.bg_title_bar));

        Intent intent = getIntent();
        loginPhone = intent.getStringExtra("loginPhone");

        // Emptying the field always disables submit and shows the light border. A non-empty field
        // enables submit only if editPassword is already true. Example: the user types the
        // password first, then one code digit, and the view turns green and becomes tappable.
        et_verify_code.addTextChangedListener(new TextWatcher() {
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(et_verify_code.getText().toString().length() == 0){
                    editCode = false;
                    tv_find_pwd.setBackground(getResources().getDrawable(R.drawable.btn_border_light_green));
                    tv_find_pwd.setEnabled(false);
                } else if(et_verify_code.getText().toString().length() > 0){
                    editCode = true;
                    if(true == editPassword) {
                        tv_find_pwd.setBackground(getResources().getDrawable(R.drawable.green_click_selector));
                        tv_find_pwd.setEnabled(true);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Mirror of the code watcher with the two flags swapped. Either watcher can be the one
        // that enables submit, depending on which field the user fills last.
        et_password.addTextChangedListener(new TextWatcher() {
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(et_password.getText().toString().length() == 0){
                    editPassword = false;
                    tv_find_pwd.setBackground(getResources().getDrawable(R.drawable.btn_border_light_green));
                    tv_find_pwd.setEnabled(false);
                } else if(et_password.getText().toString().length() > 0){
                    editPassword = true;
                    if(true == editCode) {
                        tv_find_pwd.setBackground(getResources().getDrawable(R.drawable.green_click_selector));
                        tv_find_pwd.setEnabled(true);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Runs for 60 seconds with a tick every second. It is started only from a successful code send
     * and cancelled in onDestroy.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {

        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        public void onTick(long millisUntilFinished) {
            send_code.setBackground(null);
            // Shows whole seconds by integer division; for example, 45500 ms left displays 45.
            send_code.setText(millisUntilFinished / 1000 + "秒重新获取");
            send_code.setTextColor(getResources().getColor(R.color.gray_30));
        }

        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        public void onFinish() {
            // Restores the send view's colour and background and re-enables it, so the user can
            // request a new code.
            send_code.setTextColor(getResources().getColor(R.color.white));
            send_code.setText("重新获取验证码");

            send_code.setBackground(getResources().getDrawable(R.drawable.green_click_selector));
            send_code.setEnabled(true);
        }
    };

    /**
     * Requests an SMS code for loginPhone with a fixed store id and an empty email address. The
     * send view is disabled only after the server reports success, so it stays tappable while the
     * request is in flight.
     */
    public void BtnSendCodeOnClick(View view) {
        MsgSendRequestEntity sendentity = new MsgSendRequestEntity();
        sendentity.setStoreId(17);
        sendentity.setUserLoginPhone(loginPhone);
        sendentity.setUserEmailAddress("");
        mDataInterface.userMsgSend(context, sendentity, new HttpResponse(String.class) {
            @Override
            public void onSuccess(Object bean) {
                timer.start();
                // Disabled here and re-enabled only in the timer's onFinish, which blocks a new
                // request for the full 60 seconds.
                send_code.setEnabled(false);

                ToastUtil.show(context, "验证码发送成功");
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // Error 103 is reported as a malformed phone number; other errors show the server
                // message.
                if(errorCode == 103){
                    ToastUtil.show(context, "手机号码格式不正确");
                } else {
                    ToastUtil.show(context, errorMsg);
                }
            }
        });
    }

    /**
     * Delegates to onBackPressed, so the back view and the system back key behave the same way.
     */
    public void BtnBackClick(View view){
        onBackPressed();
    }

    /**
     * Hides both error hints and resets both underlines to grey first, so a hint left from an
     * earlier attempt does not linger.
     */
    public void BtnFindPwdClick(View view) {
        tv_code_hint.setVisibility(View.GONE);
        line1.setBackgroundColor(getResources().getColor(R.color.gray_e1));
        tv_password_hint.setVisibility(View.GONE);
        line2.setBackgroundColor(getResources().getColor(R.color.gray_e1));

        // Only the length is checked here, 6 to 16 characters inclusive. For example, 5 or 17
        // characters show the hint and a red underline, and no request is sent.
        if (et_password.getText().toString().length() < 6 || et_password.getText().toString().length() > 16){
            tv_password_hint.setVisibility(View.VISIBLE);
            tv_password_hint.setText("请输入6-16位数字或字母");
            line2.setBackgroundColor(getResources().getColor(R.color.red));
        } else {
            // Captured as final so the success callback can pass along the exact value that was
            // submitted.
            final String newPassword = et_password.getText().toString();
            ModifyPasswordRequestEntity entity = new ModifyPasswordRequestEntity();
            entity.setUserLoginPhone(loginPhone);
            // The typed verification code is placed in the request's old-password field.
            entity.setUserOldPassword(et_verify_code.getText().toString());
            entity.setUserNewPassword(et_password.getText().toString());

            mDataInterface.modifyPassword(context, entity, new HttpResponse(String.class) {
                @Override
                public void onSuccess(Object bean) {
                    Intent intent = new Intent(context, SuccessActivity.class);
                    intent.putExtra("from","forget");
                    intent.putExtra("phoneNumber",loginPhone);
                    // The password is the one read from the field when the request was sent.
                    intent.putExtra("password",newPassword);
                    startActivity(intent);
                }

                @Override
                public void onFailure(int errorCode, String errorMsg) {
                    // Error 103 here marks the code field with a red underline and an inline hint.
                    // Any other error is shown as a toast with the server message.
                    if (103 == errorCode){
                        tv_code_hint.setVisibility(View.VISIBLE);
                        tv_code_hint.setText("验证码错误");
                        line1.setBackgroundColor(getResources().getColor(R.color.red));
                    } else {
                        ToastUtil.show(context, errorMsg);
                    }

                }
            });
        }
    }
}
