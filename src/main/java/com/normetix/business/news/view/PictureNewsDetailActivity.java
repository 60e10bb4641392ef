/*
 * Shows a picture news article as a swipeable pager of full-size images, with the current page's
 * title, image description and page label shown beside it. The article id comes from a routed
 * extra bound in onCreateSubView; the presenter then loads the detail. receiveData stores that
 * detail in viewModel, fills the texts from the first page and hands the page list to the pager
 * adapter. Page changes read the same viewModel list to update the texts, so the pager pages and
 * the texts stay in step.
 */
package com.normetix.business.news.view;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.normetix.annotation.apt.Extra;
import com.normetix.annotation.aspect.InjectComponent;
import com.normetix.apt.LPRouter;
import com.normetix.base.view.BaseActivity;
import com.normetix.base.view.BaseDataView;
import com.normetix.business.R;
import com.normetix.business.databinding.ActivityPictureNewsDetailBinding;
import com.normetix.business.news.model.PicNewsDetailViewModel;
import com.normetix.business.news.model.item.PicNewsPageItem;
import com.normetix.business.news.presenter.PicNewsDetailPresenter;
import com.normetix.common.utils.ImageUtil;

import java.util.List;

import javax.inject.Inject;

public class PictureNewsDetailActivity extends BaseActivity<ActivityPictureNewsDetailBinding> implements BaseDataView<PicNewsDetailViewModel> {
    @Inject
    PicNewsDetailPresenter presenter;
    @Extra("extra_data")
    public int articleId;
    @Inject
    PicNewsDetailViewModel viewModel;

    private PicNewsPagerAdapter pagerAdapter;

    @Override
    @InjectComponent("NewsComponent")
    protected void onCreateSubView(Bundle savedInstanceState) {
        // Binding must happen before loadPicNewsDetail so articleId holds the routed value rather
        // than 0.
        LPRouter.bind(this);
        viewBinding.viewPicNewsNavigation.setOnClickListener(v -> viewFinish());

        //viewpager
        pagerAdapter = new PicNewsPagerAdapter();
        viewBinding.vpPicNews.setAdapter(pagerAdapter);
        viewBinding.vpPicNews.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The selected position indexes the same list the adapter pages over, since both
                // come from viewModel.
                viewBinding.txtPicNewsTitle.setText(viewModel.picNewsPageItemList.get(position).title);
                viewBinding.txtPicNewsImgDesc.setText(viewModel.picNewsPageItemList.get(position).imgDesc);
                viewBinding.txtPicNewsPageNum.setText(viewModel.picNewsPageItemList.get(position).position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        presenter.loadPicNewsDetail(articleId);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_picture_news_detail;
    }

    @Override
    public void receiveData(PicNewsDetailViewModel picNewsDetailViewModel) {
        // Replacing the injected model means later page changes read the loaded page list.
        viewModel = picNewsDetailViewModel;
        PicNewsPageItem pageItem = picNewsDetailViewModel.picNewsPageItemList.get(0);
        viewBinding.txtPicNewsTitle.setText(pageItem.title);
        viewBinding.txtPicNewsImgDesc.setText(pageItem.imgDesc);
        viewBinding.txtPicNewsPageNum.setText(pageItem.position);

        pagerAdapter.setItems(picNewsDetailViewModel.picNewsPageItemList);
        // Without this notification the pager would keep using the zero page count it read before
        // the data arrived.
        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void receiveDataError(String errorMessage) {

    }

    @Override
    public void noMoreData() {

    }

    /**
     * Builds one ImageView per page on demand and keeps no views of its own; only the page list is
     * stored.
     */
    private class PicNewsPagerAdapter extends PagerAdapter {
        private List<PicNewsPageItem> picNewsPageItemList;

        public void setItems(List<PicNewsPageItem> list) {
            picNewsPageItemList = list;
        }

        @Override
        public int getCount() {
            // Before the first receiveData the list is null, which gives zero pages.
            return picNewsPageItemList == null ? 0 : picNewsPageItemList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return picNewsPageItemList.get(position).title;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            imageView.setLayoutParams(lp);

            ImageUtil.showLargeImage(container.getContext(), imageView, picNewsPageItemList.get(position).imgUrl);
            container.addView(imageView);
            // The ImageView itself is the page key, which is why isViewFromObject compares by
            // identity and destroyItem removes the object directly.
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View)object;
            container.removeView(view);
        }
    }
}
