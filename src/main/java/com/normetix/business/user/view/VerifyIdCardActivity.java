/*
 * Confirms the user's identity by asking for the last four characters of the ID card number passed
 * in as an extra. The number is shown masked. Once four characters are typed they are compared
 * with the card's tail. A match posts "user_comfirm_id_card" with 1 and closes the screen, and a
 * mismatch shows the error text.
 */
package com.normetix.business.user.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.normetix.annotation.apt.Extra;
import com.normetix.apt.LPRouter;
import com.normetix.base.view.BaseActivity;
import com.normetix.business.R;
import com.normetix.business.databinding.ActivityVerifyIdCardBinding;
import com.normetix.common.RxBus;
import com.normetix.common.utils.StringUtil;

public class VerifyIdCardActivity extends BaseActivity<ActivityVerifyIdCardBinding> {
    @Extra("extra_id")
    public String cardNumber;

    protected void onCreateSubView(Bundle savedInstanceState) {
        LPRouter.bind(this);
        this.setTitle("身份验证");
        viewBinding.txtIdCard.setText("身份证号：" + StringUtil.maskIDCardNumber(this.cardNumber));
        viewBinding.edtVerificationCode.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                // Any length other than four hides the error again, so it disappears as soon as
                // the user edits a wrong entry.
                if (VerifyIdCardActivity.this.viewBinding.edtVerificationCode.getText().toString().length() == 4) {
                    VerifyIdCardActivity.this.verifyCardNumber();
                } else {
                    VerifyIdCardActivity.this.viewBinding.txtCodeStatus.setVisibility(View.GONE);
                }

            }
        });
    }

    public int getLayoutId() {
        return R.layout.activity_verify_id_card;
    }

    private void verifyCardNumber() {
        // Needs `cardNumber` to have at least four characters, or `substring` throws. The match is
        // exact and case-sensitive: a card ending in "123X" requires "123X", not "123x".
        String cardSub = this.cardNumber.substring(this.cardNumber.length() - 4);
        if (cardSub.equals(viewBinding.edtVerificationCode.getText().toString())) {
            RxBus.getDefault().post("user_comfirm_id_card", 1);
            this.viewFinish();
        } else {
            viewBinding.txtCodeStatus.setVisibility(View.VISIBLE);
        }

    }
}
