/*
 * Asks the user to confirm that the masked ID card number shown belongs to them. Confirming routes
 * to the verify screen with the full number. Denying, after a dialog, posts -1 on the
 * user_comfirm_id_card bus tag. The activity listens on that tag from onCreateSubView until
 * onDestroy, and it finishes itself only when 1 is posted there.
 */
package com.normetix.business.user.view;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.normetix.annotation.apt.Extra;
import com.normetix.apt.LPRouter;
import com.normetix.base.view.BaseActivity;
import com.normetix.business.R;
import com.normetix.business.databinding.ActivityComfirmIdcardBinding;
import com.normetix.common.RxBus;
import com.normetix.common.utils.StringUtil;

import java.util.HashMap;

public class ComfirmIDCardActivity extends BaseActivity<ActivityComfirmIdcardBinding> {

    @Extra("extra_data")
    public String userName;
    @Extra("extra_id")
    public String cardNumber;

    @Override
    protected void onCreateSubView(Bundle savedInstanceState) {
        // Binding fills userName and cardNumber from the launch extras, so it must come before
        // every use of them below.
        LPRouter.bind(this);

        RxBus.getDefault().register(this);
        setTitle("身份验证");
        viewBinding.txtName.setText(userName);
        viewBinding.txtIdCard.setText("身份证号：" + StringUtil.maskIDCardNumber(cardNumber));
        viewBinding.btnRight.setOnClickListener(view -> rightIdCardAction());
        viewBinding.btnWrong.setOnClickListener(view -> wrongIdCardAction());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_comfirm_idcard;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.getDefault().unregister(this);
    }

    private void rightIdCardAction() {
        HashMap<String, String> extraData = new HashMap<>();
        extraData.put("extra_id", cardNumber);
        // Passes the unmasked number on under the same extra key that this screen reads.
        LPRouter.go(this, "verify_id_card", extraData);
    }

    private void wrongIdCardAction() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(getString(R.string.toast_unlink_identification) + "？");
        builder.setPositiveButton("确定", (dialog, which) -> {
            dialog.dismiss();
            // This screen also listens on this tag, but -1 does not finish it; only 1 does.
            RxBus.getDefault().post("user_comfirm_id_card", -1);
        });
        builder.setNegativeButton("取消", (dialog, which) -> {
            dialog.dismiss();
        });
        builder.create().show();
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {
            @Tag("user_comfirm_id_card")
    })
    public void userComfirmIdCardResult(Integer success) {
        if (success == 1) {
            viewFinish();
        }
    }
}
