/*
 * Lets a signed-in user change the password by entering the old and the new one. Text watchers on
 * both fields keep two flags, and the submit view is enabled only while both fields hold text. The
 * submit handler resets both hints to their neutral look, validates the input, then sends the old
 * and new passwords with the saved login account. On success it opens SuccessActivity with the new
 * credentials and closes; error 103 marks the old password as wrong, and other errors are toasted.
 */
package com.ralnora.wencourse.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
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
import com.ralnora.wencourse.util.AnalyticsUtil;
import com.ralnora.wencourse.util.ToastUtil;
import com.ralnora.wencourse.util.UserManager;
import com.ralnora.wencourse.util.ValueUtil;
import com.ralnora.wencourse.util.http.HttpResponse;

/**
 * 修改密码：输入原密码和新密码，成功后到 SuccessActivity 用新密码重新登录。
 */
public class ModifyPasswordActivity extends BaseActivity {

    private EditText et_old_password;
    private EditText et_new_password;
    private CheckBox checkBox;
    private TextView tv_modify;

    private TextView tv_old_password_hint;
    private TextView tv_new_password_hint;
    private View line1;
    private View line2;

    /**
     * True while the old-password field holds at least one character; read by updateModifyButton
     * together with editNewPassword.
     */
    private boolean editOldPassword = false;
    private boolean editNewPassword = false;

    @Override
    protected void findView() {
        setContentView(R.layout.activity_modify_password);

        et_old_password = (EditText) findViewById(R.id.et_old_password);
        et_new_password = (EditText) findViewById(R.id.et_new_password);
        checkBox = (CheckBox) findViewById(R.id.checkbox);
        tv_modify = (TextView) findViewById(R.id.tv_modify);

        tv_old_password_hint = (TextView) findViewById(R.id.tv_old_password_hint);
        tv_new_password_hint = (TextView) findViewById(R.id.tv_new_password_hint);
        line1 = findViewById(R.id.line1);
        line2 = findViewById(R.id.line2);
    }

    @Override
    protected void initListener() {
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked shows both passwords as plain text; unchecked switches both back to
                // masked password input.
                if (isChecked) {
                    et_old_password.setInputType(InputType.TYPE_CLASS_TEXT);
                    et_new_password.setInputType(InputType.TYPE_CLASS_TEXT);
                } else {
                    et_old_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    et_new_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
        });
    }

    @Override
    protected void initUI() {
        View statusView = findViewById(R.id.status);
        int statusHeight = 0;
        // The status bar height is only measured from KitKat on. If it stays 0, the status view
        // keeps its layout height; it is colored like the title bar either way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            statusHeight = ValueUtil.getStatusBarHeight(ModifyPasswordActivity.this);
        }
        if (statusHeight > 0) {
            statusView.getLayoutParams().height = statusHeight;
        }
        statusView.setBackgroundColor(getResources().getColor(R.color.bg_title_bar));

        et_old_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field's whole current text rather than the changed range, so deleting
                // the last character sets the flag back to false and disables the button.
                editOldPassword = et_old_password.getText().toString().length() > 0;
                updateModifyButton();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        et_new_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                editNewPassword = et_new_password.getText().toString().length() > 0;
                updateModifyButton();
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
     * 两项都填了才能点完成
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void updateModifyButton() {
        // Besides enabling or disabling, swaps the background between the filled green selector
        // and the light green border so the state can be seen.
        if (editOldPassword && editNewPassword) {
            tv_modify.setBackground(getResources().getDrawable(R.drawable.green_click_selector));
            tv_modify.setEnabled(true);
        } else {
            tv_modify.setBackground(getResources().getDrawable(R.drawable.btn_border_light_green));
            tv_modify.setEnabled(false);
        }
    }

    /**
     * Marks a field as invalid: the label shows the message, and both the label and its underline
     * turn red. BtnModifyClick turns them back to gray.
     */
    private void showHint(TextView hint, View underline, String text) {
        hint.setText(text);
        hint.setTextColor(getResources().getColor(R.color.red));
        underline.setBackgroundColor(getResources().getColor(R.color.red));
    }

    public void BtnModifyClick(View view) {
        // Both labels and underlines go back to normal first, so an error from an earlier attempt
        // does not stay red after the input is corrected.
        tv_old_password_hint.setText("原密码");
        tv_old_password_hint.setTextColor(getResources().getColor(R.color.gray99));
        line1.setBackgroundColor(getResources().getColor(R.color.gray_e1));
        tv_new_password_hint.setText("新密码");
        tv_new_password_hint.setTextColor(getResources().getColor(R.color.gray99));
        line2.setBackgroundColor(getResources().getColor(R.color.gray_e1));

        // The old password is only checked for being non-empty. Whether it matches is left to the
        // server, which answers with code 103.
        if (et_old_password.getText().toString().length() == 0) {
            showHint(tv_old_password_hint, line1, "请输入原密码");
            return;
        }
        final String password = et_new_password.getText().toString();
        // The length must be 6 to 16 inclusive: 5 characters is rejected, 6 and 16 are accepted,
        // and 17 is rejected. Validation stops at the first invalid field.
        if (password.length() < 6 || password.length() > 16) {
            showHint(tv_new_password_hint, line2, "请输入6-16位数字或字母");
            return;
        }

        // 手机号是登录时保存的账号
        final String phone = UserManager.getUserLoginInfo(context).getLoginAccountName();
        // phone and password are final because the response callback below passes them on to
        // SuccessActivity.
        ModifyPasswordRequestEntity entity = new ModifyPasswordRequestEntity();
        entity.setUserLoginPhone(phone);
        entity.setUserOldPassword(et_old_password.getText().toString());
        entity.setUserNewPassword(password);
        // The response is typed as String and its content is not read; a success alone moves on.
        mDataInterface.modifyPassword(context, entity, new HttpResponse(String.class) {
            @Override
            public void onSuccess(Object bean) {
                Intent intent = new Intent(context, SuccessActivity.class);
                intent.putExtra("from", "modify");
                intent.putExtra("phoneNumber", phone);
                intent.putExtra("password", password);
                startActivity(intent);
                // finish removes this form, so going back from SuccessActivity does not return to
                // it.
                finish();
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // 103 is shown under the old-password field; any other failure is shown in a toast
                // with the server's message.
                if (103 == errorCode) {
                    showHint(tv_old_password_hint, line1, "原密码错误");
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
        // Page start comes after super.onResume and page end before super.onPause, so each visible
        // period is reported as one matching pair.
        AnalyticsUtil.onPageStart("修改密码");
    }

    @Override
    protected void onPause() {
        AnalyticsUtil.onPageEnd();
        super.onPause();
    }
}
