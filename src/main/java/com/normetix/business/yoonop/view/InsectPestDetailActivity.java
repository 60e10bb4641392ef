/*
 * Shows the detail page for one pest of one crop. It sends a request with the pest name, the crop
 * name and a device id, and fills the page from the presenter's result. The image area picks one
 * of three layouts: a carousel for an image list, a single fixed-height image for a default image,
 * or nothing. Empty text sections are hidden. A progress text is shown from the request until
 * either callback runs.
 */
package com.normetix.business.yoonop.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.normetix.annotation.apt.Extra;
import com.normetix.annotation.aspect.InjectComponent;
import com.normetix.apt.LPRouter;
import com.normetix.base.model.SimpleCarouselItem;
import com.normetix.base.view.BaseActivity;
import com.normetix.business.R;
import com.normetix.business.databinding.ActivityInsectPestDetailBinding;
import com.normetix.business.yoonop.model.InsectPestDetailRequestModel;
import com.normetix.business.yoonop.model.viewmodel.InsectPestDetailViewModel;
import com.normetix.business.yoonop.presenter.InsectPestDetailPresenter;
import com.normetix.common.utils.DeviceInfoUtil;
import com.normetix.common.utils.ImageUtil;
import com.normetix.common.utils.UIUtil;
import com.normetix.common.utils.Utility;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class InsectPestDetailActivity extends BaseActivity<ActivityInsectPestDetailBinding> implements InsectPestDetailView {
    @Extra("extra_type")
    public String pestName;

    @Extra("extra_data")
    public String cropName;

    @Inject
    InsectPestDetailPresenter presenter;

    /**
     * Holds "0" until onCreateSubView replaces it with the device UUID, which is then sent as the
     * request's user id.
     */
    private String deviceId = "0";

    /**
     * Only created when the result has images, so it stays null otherwise; onDestroy checks for
     * that.
     */
    private InsectPestDetailCarouseView bannerView;

    @Override
    @InjectComponent("YOONOPComponent")
    protected void onCreateSubView(Bundle savedInstanceState) {
        LPRouter.bind(this);
        setTitle(pestName);
        // The UUID must be read before loadInsectPestDetail, because the request copies this
        // field.
        deviceId = new DeviceInfoUtil(this).getDeviceUuid().toString();
        loadInsectPestDetail();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_insect_pest_detail;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops carousel playback when the page is closed. The null check covers pages that had no
        // images.
        if (bannerView != null) {
            bannerView.stopAutoPlay();
        }
    }

    private void loadInsectPestDetail() {
        InsectPestDetailRequestModel requestModel = new InsectPestDetailRequestModel();
        requestModel.userId = this.deviceId;
        requestModel.cropName = this.cropName;
        requestModel.pestName = this.pestName;
        showProgressText(getString(R.string.toast_loading), false);
        presenter.loadInsectPestDetail(requestModel);
    }

    @Override
    public void showDetailInfo(InsectPestDetailViewModel model) {
        dismissProgressText();
        // A non-empty image list takes priority over the default image, and the default image
        // takes priority over hiding the banner area.
        if (Utility.listHasElement(model.imageList)) {
            bannerView = new InsectPestDetailCarouseView(this);
            bannerView.setIndicatorSize(16, 2);
            bannerView.setIndicatorColor(R.color.normetix_ng_banner_indicator_normal, R.color.colorPrimary);
            List<SimpleCarouselItem> list = new ArrayList<>();
            // Each URL becomes one carousel item with only its image URL set; the large-image list
            // is passed through unchanged.
            for (String url : model.imageList) {
                SimpleCarouselItem item = new SimpleCarouselItem();
                item.imageUrl = url;
                list.add(item);
            }
            bannerView.setData(list);
            bannerView.setLargeImageList(model.largeImageList);
            // Playback is stopped right after the data is set, so the carousel starts still.
            bannerView.stopAutoPlay();
            viewBinding.flayoutBanner.addView(bannerView);
        } else if (!TextUtils.isEmpty(model.defaultImage)) {
            ImageView imageView = new ImageView(this);
            // The single image fills the width and is 174 dp tall, converted to pixels for this
            // device.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtil.dip2pixel(this, 174));
            imageView.setLayoutParams(params);
            ImageUtil.showImage(this, imageView, model.defaultImage);
            viewBinding.flayoutBanner.addView(imageView);
        } else {
            viewBinding.flayoutBanner.setVisibility(View.GONE);
        }

        viewBinding.txtName.setText(model.pestName);
        viewBinding.txtIntroduction.setText(model.introduction);
        viewBinding.txtSymptomsContent.setText(model.damageSymptoms);
        viewBinding.txtControlContent.setText(model.control);
        viewBinding.txtCycleContent.setText(model.diseaseCycle);
        viewBinding.txtRegularityContent.setText(model.occurrenceRegularity);

        // An empty cycle hides both its title and its text. An empty introduction hides its whole
        // container. The other sections stay visible even when empty.
        if (TextUtils.isEmpty(model.diseaseCycle)) {
            viewBinding.txtCycleContent.setVisibility(View.GONE);
            viewBinding.txtCycleTitle.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(model.introduction)) {
            viewBinding.flayoutIntroduction.setVisibility(View.GONE);
        }
    }

    @Override
    public void showErrorMessage(String msg) {
        dismissProgressText();
        showHUD(msg, -1);
    }
}
