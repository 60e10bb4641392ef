/*
 * Registers a new account with a phone number, an SMS code and a password. Three text watchers
 * keep one flag per field, and the register view is enabled only while all three hold text. The
 * send-code handler validates the phone, requests a code and starts a 60-second countdown on
 * success. The register handler resets all three hints, validates phone, code and password in that
 * order, and on success opens SuccessActivity with the phone and password and closes. Errors 102
 * and 103 mark the phone as already registered or the code as wrong.
 */
package com.ralnora.wencourse.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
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
import com.ralnora.wencourse.entity.request.MsgSendRequestEntity;
import com.ralnora.wencourse.entity.request.UserRegisterRequestEntity;
import com.ralnora.wencourse.util.AnalyticsUtil;
import com.ralnora.wencourse.util.ToastUtil;
import com.ralnora.wencourse.util.ValueUtil;
import com.ralnora.wencourse.util.http.HttpResponse;

/**
 * 注册界面：手机号、短信验证码和密码，注册成功后到 SuccessActivity 自动登录。
 */
public class RegisterActivity extends BaseActivity {

    private EditText et_phone_number;
    private EditText et_verify_code;
    private EditText et_password;
    private TextView send_code;
    private CheckBox checkBox;
    private TextView tv_register;

    private TextView phone_number_hint;
    private TextView tv_code_hint;
    private TextView tv_password_hint;
    private View line;
    private View line1;
    private View line2;

    /**
     * One flag per input, true while that field is non-empty; updateRegisterButton needs all
     * three.
     */
    private boolean editPhone = false;
    private boolean editCode = false;
    private boolean editPassword = false;

    @Override
    protected void findView() {
        setContentView(R.layout.activity_register);

        et_phone_number = (EditText) findViewById(R.id.et_phone_number);
        et_verify_code = (EditText) findViewById(R.id.et_verify_code);
        et_password = (EditText) findViewById(R.id.et_password);
        send_code = (TextView) findViewById(R.id.send_code);
        checkBox = (CheckBox) findViewById(R.id.checkbox);
        tv_register = (TextView) findViewById(R.id.tv_register);

        phone_number_hint = (TextView) findViewById(R.id.phone_number_hint);
        tv_code_hint = (TextView) findViewById(R.id.tv_code_hint);
        tv_password_hint = (TextView) findViewById(R.id.tv_password_hint);
        line = findViewById(R.id.line);
        line1 = findViewById(R.id.line1);
        line2 = findViewById(R.id.line2);
    }

    @Override
    protected void initListener() {
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only the password field toggles: checked shows it as plain text, and unchecked
                // masks it again.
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
        // The status bar height is read only from KitKat on; if it stays 0, the status view keeps
        // its layout height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            statusHeight = ValueUtil.getStatusBarHeight(RegisterActivity.this);
        }
        if (statusHeight > 0) {
            statusView.getLayoutParams().height = statusHeight;
        }
        statusView.setBackgroundColor(getResources().getColor(R.color.bg_title_bar));

        et_phone_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Uses the field's whole current text, so clearing the field turns the flag off
                // and disables the button again.
                editPhone = et_phone_number.getText().toString().length() > 0;
                updateRegisterButton();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        et_verify_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                editCode = et_verify_code.getText().toString().length() > 0;
                updateRegisterButton();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        et_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                editPassword = et_password.getText().toString().length() > 0;
                updateRegisterButton();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 三项都填了才能点注册
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void updateRegisterButton() {
        // Each state also gets its own background: the green selector when ready, the light green
        // border otherwise.
        if (editPhone && editCode && editPassword) {
            tv_register.setBackground(getResources().getDrawable(R.drawable.green_click_selector));
            tv_register.setEnabled(true);
        } else {
            tv_register.setBackground(getResources().getDrawable(R.drawable.btn_border_light_green));
            tv_register.setEnabled(false);
        }
    }

    /**
     * 60 秒后才能重新获取验证码
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {

        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        public void onTick(long millisUntilFinished) {
            send_code.setBackground(null);
            // The shown seconds are whole seconds rounded down, so 30,700 ms left shows 30秒重新获取;
            // the background is removed while counting.
            send_code.setText(millisUntilFinished / 1000 + "秒重新获取");
            send_code.setTextColor(getResources().getColor(R.color.gray_30));
        }

        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        public void onFinish() {
            // After the countdown ends, the view becomes the green button again and is re-enabled
            // for a new request.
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
        // Resetting first means a number corrected after an error goes back to the gray label and
        // underline.
        phone_number_hint.setText("手机号");
        phone_number_hint.setTextColor(getResources().getColor(R.color.gray99));
        line.setBackgroundColor(getResources().getColor(R.color.gray_e1));
        // Any input shorter than 11 characters fails, and longer input passes here. The format is
        // left to the server, whose code 103 becomes a toast.
        if (et_phone_number.getText().toString().length() < 11) {
            showHint(phone_number_hint, line, "请输入有效手机号码");
            return false;
        }
        return true;
    }

    /**
     * Shows the message in the field's label and turns the label and underline red; checkPhone and
     * BtnRegisterClick restore the gray look.
     */
    private void showHint(TextView hint, View underline, String text) {
        hint.setText(text);
        hint.setTextColor(getResources().getColor(R.color.red));
        underline.setBackgroundColor(getResources().getColor(R.color.red));
    }

    public void BtnSendCodeOnClick(View view) {
        if (!checkPhone()) {
            return;
        }
        MsgSendRequestEntity sendentity = new MsgSendRequestEntity();
        // A fixed store id of 17 and an empty email address are sent with the phone.
        sendentity.setStoreId(17);
        sendentity.setUserLoginPhone(et_phone_number.getText().toString());
        sendentity.setUserEmailAddress("");
        mDataInterface.userMsgSend(context, sendentity, new HttpResponse(String.class) {
            @Override
            public void onSuccess(Object bean) {
                // The countdown starts and the view is disabled only on success, so a failed send
                // can be retried at once.
                timer.start();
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

    public void BtnRegisterClick(View view) {
        // All three hints go back to neutral before validating. The checks then stop at the first
        // failing field, in the order phone, code, password.
        tv_code_hint.setText("验证码");
        tv_code_hint.setTextColor(getResources().getColor(R.color.gray99));
        line1.setBackgroundColor(getResources().getColor(R.color.gray_e1));
        tv_password_hint.setText("密码");
        tv_password_hint.setTextColor(getResources().getColor(R.color.gray99));
        line2.setBackgroundColor(getResources().getColor(R.color.gray_e1));
        if (!checkPhone()) {
            return;
        }
        if (et_verify_code.getText().toString().length() == 0) {
            showHint(tv_code_hint, line1, "请输入验证码");
            return;
        }
        final String password = et_password.getText().toString();
        // The password must be 6 to 16 characters inclusive: "12345" fails, "123456" passes, and a
        // 17-character password fails.
        if (password.length() < 6 || password.length() > 16) {
            showHint(tv_password_hint, line2, "请输入6-16位数字或字母");
            return;
        }

        // Final locals let the success callback forward the exact phone and password used for
        // registering to SuccessActivity.
        final String phone = et_phone_number.getText().toString();
        UserRegisterRequestEntity entity = new UserRegisterRequestEntity();
        entity.setUserLoginPhone(phone);
        entity.setPhoneAuthCode(et_verify_code.getText().toString());
        entity.setUserPwd(password);
        mDataInterface.useRegister(context, entity, new HttpResponse(String.class) {
            @Override
            public void onSuccess(Object bean) {
                Intent intent = new Intent(context, SuccessActivity.class);
                // "register" tells SuccessActivity which flow led there; ModifyPasswordActivity
                // sends "modify".
                intent.putExtra("from", "register");
                intent.putExtra("phoneNumber", phone);
                intent.putExtra("password", password);
                startActivity(intent);
                finish();
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // 102 marks the phone as already registered and 103 marks the code as wrong; other
                // errors are toasted with the server's message.
                if (errorCode == 102) {
                    showHint(phone_number_hint, line, "该手机号码已注册");
                } else if (errorCode == 103) {
                    showHint(tv_code_hint, line1, "验证码错误");
                } else {
                    ToastUtil.show(context, errorMsg);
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
        // Page start after super.onResume pairs with page end before super.onPause.
        AnalyticsUtil.onPageStart("注册");
    }

    @Override
    protected void onPause() {
        AnalyticsUtil.onPageEnd();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Cancel the countdown so that no tick touches send_code after the activity is destroyed.
        timer.cancel();
        super.onDestroy();
    }
}
