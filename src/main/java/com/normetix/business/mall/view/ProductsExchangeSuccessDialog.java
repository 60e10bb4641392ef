/*
 * Shows a dialog-styled, full-screen activity with a phone number and a confirm button. Tapping
 * the number closes the screen and posts the number's text on RxBus under the key
 * "mall_products_dail_phone" for a subscriber elsewhere to act on. Confirm only finishes the
 * activity. Outside touches and swipe-back do not close it.
 */
package com.normetix.business.mall.view;

import android.os.Bundle;
import android.view.WindowManager;

import com.normetix.base.view.BaseActivity;
import com.normetix.business.R;
import com.normetix.business.databinding.ActivityProductsExchangeSuccessDialogBinding;
import com.normetix.common.RxBus;
import com.normetix.common.utils.UIUtil;

public class ProductsExchangeSuccessDialog extends BaseActivity<ActivityProductsExchangeSuccessDialogBinding> {
    @Override
    protected void onCreateSubView(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setFinishOnTouchOutside(false);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The 276 dp width is converted to pixels, and setAttributes pushes the changed params
        // back to the window so the new width takes effect.
        params.width = UIUtil.dip2pixel(this, 276);
        getWindow().setAttributes(params);

        setTitle("");
        viewBinding.txtPhoneNumber.setOnClickListener(view -> askToCallPhone());
        viewBinding.txtConfirm.setOnClickListener(view -> finish());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_products_exchange_success_dialog;
    }

    private void askToCallPhone() {
        viewFinish();
        // getText returns a CharSequence, not a String, so subscribers to this key must accept
        // that type.
        RxBus.getDefault().post(
            "mall_products_dail_phone",
            viewBinding.txtPhoneNumber.getText());
    }

    @Override
    protected Boolean needSwipeBack() {
        return false;
    }
}
