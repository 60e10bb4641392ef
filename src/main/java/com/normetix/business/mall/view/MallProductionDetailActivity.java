/*
 * Shows one mall product's detail and drives its exchange flow. On creation it sizes the header
 * image, prepares an HTML image getter and asks the presenter for the data, which arrives in
 * showDetailData. Tapping exchange shows progress and asks the presenter to check the chosen
 * quantity. The answer comes back through productsCanExchange, which routes to the
 * shipping-address screen, or productsLock, which shows a toast. Bus events received between
 * registration and onDestroy open the success screen or a call dialog.
 */
package com.normetix.business.mall.view;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.normetix.annotation.apt.Extra;
import com.normetix.annotation.aspect.InjectComponent;
import com.normetix.apt.LPRouter;
import com.normetix.base.view.BaseActivity;
import com.normetix.business.R;
import com.normetix.business.databinding.ActivityMallProdutionDetailBinding;
import com.normetix.business.mall.model.MallProductsDetailViewModel;
import com.normetix.business.mall.model.ProductsExchangeRequestModel;
import com.normetix.business.mall.presenter.MallProductsDetailPresenter;
import com.normetix.common.GlideImageGetter;
import com.normetix.common.RxBus;
import com.normetix.common.utils.PermissionTool;
import com.normetix.common.utils.UIUtil;
import com.normetix.common.view.NumberPickerView;
import com.normetix.common.view.PinchImageView.PinchImageActivity;
import com.normetix.common.view.hud.NormetixHUDInfoViewModel;
import com.normetix.common.view.hud.NormetixInfoHUD;
import com.normetix.common.view.hud.NormetixToastView;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class MallProductionDetailActivity extends BaseActivity<ActivityMallProdutionDetailBinding> implements MallProductionDetailView {

    /**
     * The list screen passes the tapped item's id under this same "extra_id" key.
     */
    @Extra("extra_id")
    public int productId;

    @Inject
    MallProductsDetailPresenter presenter;

    /**
     * Built once in onCreateSubView and used by showDetailData to load the images inside the HTML
     * description.
     */
    private GlideImageGetter imgGetter;

    @InjectComponent("MallComponent")
    @Override
    protected void onCreateSubView(Bundle savedInstanceState) {
        // Runs before productId is read by loadDetailData at the end of this method.
        LPRouter.bind(this);
        // Registers the @Subscribe handlers below; onDestroy unregisters them.
        RxBus.getDefault().register(this);
        this.setTitle(getResources().getString(R.string.title_products_detail));
        viewBinding.viewNumberPicker.setMinDefaultNum(1);
        viewBinding.viewNumberPicker.setmOnClickInputListener(onNumberPickerListener);
        viewBinding.btnExchange.setOnClickListener(v -> exchangeBean());
        // keep the product image at a 375:211 aspect ratio of the screen width
        int phoneHeight;
        // Multiplying before dividing keeps integer precision. A 1080-pixel-wide screen gives
        // 227880 / 375, truncated to 607 pixels.
        phoneHeight = UIUtil.getDisplayWidth(this) * 211 / 375;
        // The cast requires the image's parent to be a LinearLayout; any other parent type throws
        // ClassCastException here.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) viewBinding.imgProduction.getLayoutParams();
        lp.height = phoneHeight;
        // Description images get the screen width less 24 dp. For example, 1080 minus 72 pixels on
        // a 3x-density screen gives 1008.
        int imgWidth = UIUtil.getDisplayWidth(this) - UIUtil.dip2pixel(this, 24);
        imgGetter = new GlideImageGetter.Builder()
                .context(this)
                .textView(viewBinding.txtProductsIntrodution)
                .imgWidth(imgWidth)
                .build();

        presenter.loadDetailData(productId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mall_prodution_detail;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.getDefault().unregister(this);
    }

    /**
     * The progress text shown here is dismissed only in productsCanExchange or productsLock.
     */
    private void exchangeBean() {
        showProgressText(this.getResources().getString(R.string.txt_loading), false);
        presenter.checkInventory(productId, viewBinding.viewNumberPicker.getNumText());
    }

    @Override
    public void showDetailData(MallProductsDetailViewModel viewModel) {
        viewBinding.txtBeanNumber.setText(viewModel.beanNumber);
        viewBinding.txtProductionName.setText(viewModel.productName);
        // Html.fromHtml asks imgGetter for each img tag, so inline pictures are loaded through the
        // getter built with imgWidth.
        viewBinding.txtProductsIntrodution.setText(Html.fromHtml(viewModel.detail, imgGetter, null));
        RequestOptions options = new RequestOptions()
                .placeholder(com.normetix.common.R.drawable.default_image_large)
                .error(com.normetix.common.R.drawable.icon_mall_products_imag_error)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        // A custom target is used instead of loading into the view directly, so the scale type can
        // differ between success and failure.
        Glide.with(this)
                .asDrawable()
                .load(viewModel.imageURL)
                .apply(options)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        viewBinding.imgProduction.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        viewBinding.imgProduction.setImageDrawable(resource);
                        // The tap-to-enlarge action is installed only after a successful load, so
                        // the failure path leaves the image without it.
                        addShowOriginalImageViewAction(viewModel.imageURL);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // CENTER shows the error drawable at its own size instead of scaling it as
                        // FIT_CENTER would.
                        viewBinding.imgProduction.setScaleType(ImageView.ScaleType.CENTER);
                        viewBinding.imgProduction.setImageDrawable(errorDrawable);
                    }
                });

    }

    /**
     * Fills only the quantity and product id; userId, ipAddress and addressViewModel keep their
     * defaults of 0, empty and null. The model travels under "extra_data" to the shipping-address
     * route.
     */
    @Override
    public void productsCanExchange() {
        dismissProgressText();
        ProductsExchangeRequestModel exchangeRequestModel = new ProductsExchangeRequestModel();
        exchangeRequestModel.number = viewBinding.viewNumberPicker.getNumText();
        exchangeRequestModel.productId = productId;
        Map map = new HashMap();
        map.put("extra_data", exchangeRequestModel);
        LPRouter.go(this, "products_shipping_address", map);
    }

    @Override
    public void productsLock(String cause) {
        dismissProgressText();
        new NormetixInfoHUD(this, new NormetixToastView(this)).show(new NormetixHUDInfoViewModel(cause));
    }

    /**
     * Only the minimum-input warning reacts, with a toast; the inventory and maximum warnings do
     * nothing.
     */
    private NumberPickerView.OnClickInputListener onNumberPickerListener = new NumberPickerView.OnClickInputListener() {
        @Override
        public void onWarningForInventory(int inventory) {

        }

        @Override
        public void onWarningMaxInput(int maxSelectable) {

        }

        @Override
        public void onWarningMinInput(int minSelectable) {
            new NormetixInfoHUD(MallProductionDetailActivity.this, new NormetixToastView(MallProductionDetailActivity.this)).
                    show(new NormetixHUDInfoViewModel(MallProductionDetailActivity.this.getResources().getString(R.string.mall_order_check_min_number)));
        }
    };


    /**
     * The rectangle is read at click time, so PinchImageActivity gets the image's on-screen bounds
     * as they are then, along with the URL.
     */
    private void addShowOriginalImageViewAction(final String imageURL) {
        viewBinding.imgProduction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Rect rect = new Rect();
                viewBinding.imgProduction.getGlobalVisibleRect(rect);
                PinchImageActivity.startActivity(MallProductionDetailActivity.this, imageURL, rect, ImageView.ScaleType.FIT_CENTER);
            }
        });
    }

    /**
     * Reached only through the dial-phone bus event. The dialog is shown before its window's
     * content view is set; pressing call dismisses it before the permission request starts.
     */
    private void askToCallPhone(final String phoneNumber) {
        View diaogView = LayoutInflater.from(MallProductionDetailActivity.this).inflate(R.layout.view_phone_call_ask, null);
        TextView txtCancel = diaogView.findViewById(R.id.txt_cancel);
        TextView txtCall = diaogView.findViewById(R.id.txt_call);
        TextView txtPhoneNumber = diaogView.findViewById(R.id.txt_phone_number);
        txtPhoneNumber.setText(phoneNumber);
        final Dialog dialog = new Dialog(this, R.style.NormetixCommonDialog);
        dialog.show();
        dialog.getWindow().setContentView(diaogView);
        txtCall.setOnClickListener(v -> {
            dialog.dismiss();
            callPhone(phoneNumber);
        });
        txtCancel.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Hyphens are stripped first, so "12-34-56" is dialled as tel:123456. A SecurityException from
     * ACTION_CALL is logged, and a denied permission does nothing.
     */
    private void callPhone(String phoneNumber) {
        PermissionTool.requestCallPremission(this, new PermissionTool.PermissionToolListner() {
            @Override
            public void getPermissionSuccess() {
                Intent callIntent = null;
                try {
                    callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber.replace("-", "")));
                    startActivity(callIntent);
                } catch (SecurityException e) {
                    Timber.e(e);
                }
            }

            @Override
            public void getPermissionFailed() {

            }
        });
    }


    @Subscribe(
            tags = {
                    @Tag("mall_products_exchange_success")
            },
            thread = EventThread.MAIN_THREAD
    )
    public void productsExchangeSuccessEvent(Integer productId) {
        // The Integer payload is unboxed for this comparison, so a null payload throws; events for
        // other products are ignored.
        if (productId == this.productId)
            LPRouter.go(this, "products_exchange_success");
    }

    @Subscribe(
            tags = {
                    @Tag("mall_products_dail_phone")
            },
            thread = EventThread.MAIN_THREAD
    )
    public void productsDailPhoneEvent(String phone) {
        // Null or empty numbers are dropped before any dialog appears.
        if (!TextUtils.isEmpty(phone))
            askToCallPhone(phone);
    }
}
