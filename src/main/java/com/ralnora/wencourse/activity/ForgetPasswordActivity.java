/*
 * First step of a password reset: the user enters a phone number, which is sent to userPhoneEmail
 * for a check. The next button is enabled only while the field has text. On click the number must
 * be at least 11 characters; a successful check opens ForgetPwdActivity with the number, and any
 * failure marks the field with a hint and a red underline. Views found in findView are shared by
 * initUI and both click methods.
 */
package com.ralnora.wencourse.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.base.BaseActivity;
import com.ralnora.wencourse.entity.request.PhoneEmailRequestEntity;
import com.ralnora.wencourse.entity.response.PhoneEmailResponseEntity;
import com.ralnora.wencourse.util.ValueUtil;
import com.ralnora.wencourse.util.http.HttpResponse;

public class ForgetPasswordActivity extends BaseActivity {

   private EditText et_phone_number;
   private TextView phone_number_hint;
   private View line;
   private TextView tv_next;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
   }

   @Override
   protected void findView() {
      setContentView(R.layout.activity_forget_password);
      et_phone_number = findViewById(R.id.et_phone_number);
      phone_number_hint = findViewById(R.id.phone_number_hint);
      line = findViewById(R.id.line);
      tv_next = findViewById(R.id.tv_next);
   }

   @Override
   protected void initListener() {

   }

   @Override
   protected void initUI() {
      View statusView = findViewById(R.id.status);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
         int height = ValueUtil.getStatusBarHeight(this);
         if (height > 0) {
            statusView.getLayoutParams().height = height;
         }
      }
      // The status spacer takes the title bar colour so it blends with the header.
      statusView.setBackgroundColor(getResources().getColor(R.color.bg_title_bar));
      et_phone_number.addTextChangedListener(new TextWatcher() {
         @Override
         public void beforeTextChanged(CharSequence s, int start, int count, int after) {

         }

         // View.setBackground needs API 16, which the annotation declares for this method.
         @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
         @Override
         public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Empty text gives the light border and disables the button; any text gives the
            // clickable style and enables it.
            if (et_phone_number.getText().toString().length() == 0) {

               tv_next.setBackground(getResources().getDrawable(R.drawable.btn_border_light_green));
               tv_next.setEnabled(false);
            } else {
               if (et_phone_number.getText().toString().length() > 0) {
                  tv_next.setBackground(getResources().getDrawable(R.drawable.green_click_selector));
                  tv_next.setEnabled(true);
               }
            }
         }

         @Override
         public void afterTextChanged(Editable s) {
         }
      });
   }

   public void BtnNextClick(View view) {
      // The hint and underline are reset first so an earlier error does not stay visible after a
      // valid entry.
      phone_number_hint.setVisibility(View.GONE);
      line.setBackgroundColor(getResources().getColor(R.color.gray_e1));
      // Only length is checked, not digits; ten characters are rejected and eleven or more are
      // sent.
      if (et_phone_number.getText().toString().equals("") || et_phone_number.getText().toString().length() < 11) {
         phone_number_hint.setVisibility(View.VISIBLE);
         phone_number_hint.setText("请输入有效手机号码");
         line.setBackgroundColor(getResources().getColor(R.color.red));
         return;
      }
      PhoneEmailRequestEntity queryentity = new PhoneEmailRequestEntity();
      final String loginPhone = et_phone_number.getText().toString();
      queryentity.setUserLoginPhone(loginPhone);
      mDataInterface.userPhoneEmail(context, queryentity, new HttpResponse(PhoneEmailResponseEntity.class) {
         @Override
         public void onSuccess(Object bean) {
            // The next screen opens only when the parsed bean has the expected type; any other
            // bean does nothing.
            if (bean instanceof PhoneEmailResponseEntity) {
               Intent intent = new Intent(context, ForgetPwdActivity.class);
               // Passes the number that was sent for the check, not whatever the field holds now.
               intent.putExtra("loginPhone", loginPhone);
               startActivity(intent);
            }
         }

         @Override
         public void onFailure(int statusCode, String errorMsg) {
            // Every failed call, whatever its status code, shows the same not-found hint.
            phone_number_hint.setVisibility(View.VISIBLE);
            phone_number_hint.setText("该手机号码不存在");
            line.setBackgroundColor(getResources().getColor(R.color.red));
         }
      });
   }

   public void BtnBackClick(View view) {
      // Back goes through onBackPressed, the same path as the system back key.
      onBackPressed();
   }
}
