/*
 * Lists sections loaded by the injected presenter and lets the user select one section or several.
 * In single mode, tapping a row posts that model on "community_search_selected_crop" and closes
 * the screen. In multiple mode, taps only toggle selection, and the commit event posted on RxBus
 * sends the selected list on the same tag. The activity registers itself with RxBus when it is
 * created and unregisters in onDestroy, which is how the action bar's commit and cancel events
 * reach it. Sections passed in through the extras are marked as selected when the data arrives.
 */
package com.normetix.business.community.view;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.githang.statusbar.StatusBarCompat;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.normetix.annotation.apt.Extra;
import com.normetix.annotation.aspect.InjectComponent;
import com.normetix.apt.LPRouter;
import com.normetix.base.view.BaseActivity;
import com.normetix.base.view.BaseDataView;
import com.normetix.business.R;
import com.normetix.business.community.model.SimpleSectionViewModel;
import com.normetix.business.community.presenter.SimpleSectionPresenter;
import com.normetix.business.community.view.adapter.SimpleSectionAdapter;
import com.normetix.business.databinding.ActivitySimpleSectionListBinding;
import com.normetix.common.RxBus;
import com.normetix.common.utils.Utility;
import com.normetix.common.view.ActionTextBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class SimpleSectionListActivity extends BaseActivity<ActivitySimpleSectionListBinding> implements BaseDataView<List<SimpleSectionViewModel>> {
    @Inject
    SimpleSectionPresenter presenter;

    private SimpleSectionAdapter adapter;

    /**
     * Filled by LPRouter.bind from the launching intent, and decides whether a tap toggles a row
     * or returns at once.
     */
    @Extra("extra_code")
    public boolean isMultipleCheck;
    /**
     * Sections that were already chosen, matched against the loaded list by sectionId. A null or
     * empty list leaves every row unselected.
     */
    @Extra("extra_data")
    public List<SimpleSectionViewModel> selectedSectionList;

    @Override
    @InjectComponent("CommunityComponent")
    protected void onCreateSubView(Bundle savedInstanceState) {
        // Must run before initSelectStatus or the click handler reads the extras.
        LPRouter.bind(this);
        setTitle("关联话题");
        // The status bar color is set only on API 19 through 22.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.normetix_bg_content), true);
        }
        // Registration lets the commit and cancel subscriber methods below receive events while
        // this screen exists.
        RxBus.getDefault().register(this);
        adapter = new SimpleSectionAdapter();
        // Marks loading as finished up front, because the whole list arrives in one call.
        adapter.loadMoreEnd(false);
        viewBinding.recyclerContent.setAdapter(adapter);
        viewBinding.recyclerContent.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                SimpleSectionViewModel model = ((SimpleSectionAdapter)adapter).getItem(position);
                // The row is toggled even in single mode, so the posted model has isSelected set
                // to true when it was unselected before the tap.
                model.isSelected = !model.isSelected;
                if (isMultipleCheck){
                    adapter.notifyDataSetChanged();
                } else {
                    // Sends a single model here, while commitSelect sends a List on the same tag,
                    // so subscribers must handle both payload types.
                    RxBus.getDefault().post("community_search_selected_crop", model);
                    onBackPressed();
                }
            }
        });
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_simple_section_list;
    }

    @Override
    protected void initActionBar() {
        ActionBar ab = getSupportActionBar();
        if (ab != null){
            ab.setHomeButtonEnabled(false);
            ab.setDisplayHomeAsUpEnabled(false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ab.setElevation(0);
            }
            ActionBar.LayoutParams params = new ActionBar.LayoutParams(
                    ActionBar.LayoutParams.MATCH_PARENT
                    , ActionBar.LayoutParams.MATCH_PARENT
            );
            ab.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            // The custom ActionTextBar variant depends on the selection mode.
            if (isMultipleCheck){
                ab.setCustomView(new ActionTextBar(this, "关联话题"), params);
            } else {
                ab.setCustomView(new ActionTextBar(this, "关联话题", false), params);
            }
        }
    }

    /**
     * Builds a map of the preselected sections keyed by sectionId and only ever sets isSelected to
     * true. For example, preselected ids {3, 7} against loaded ids {1, 3, 5} mark only section 3.
     * A duplicate id keeps the last model put into the map.
     */
    private void initSelectStatus(List<SimpleSectionViewModel> sectionList){
        if (!Utility.listHasElement(selectedSectionList)) return;
        HashMap<Integer, SimpleSectionViewModel> map = new HashMap<>();
        for (SimpleSectionViewModel model : selectedSectionList){
            map.put(model.sectionId, model);
        }
        for (SimpleSectionViewModel section : sectionList){
            if (map.get(section.sectionId) != null){
                section.isSelected = true;
            }
        }
    }

    private void loadData() {
        // The presenter answers through the BaseDataView callbacks, with receiveData delivering
        // the list.
        presenter.loadCropData();
    }

    @Override
    public void noMoreData() {

    }

    @Override
    public void receiveData(List<SimpleSectionViewModel> dataList) {
        // Selection is restored before the adapter receives the list, so rows first draw with the
        // correct state.
        initSelectStatus(dataList);
        adapter.setNewData(dataList);
    }

    @Override
    public void receiveDataError(String message) {

    }

    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = {
                    @Tag("rx_action_commit")
            }
    )
    public void commitSelect(String action){
        // Collects the selected rows in adapter order. An empty result shows a toast and keeps the
        // screen open.
        List<SimpleSectionViewModel> selectList = new ArrayList<>();
        for (SimpleSectionViewModel model : adapter.getData()){
            if (model.isSelected){
                selectList.add(model);
            }
        }
        if (selectList.size() == 0) {
            showToast("请选择关联话题");
            return;
        }
        RxBus.getDefault().post("community_search_selected_crop", selectList);
        onBackPressed();
    }
    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = {
                    @Tag("rx_acton_cancel")
            }

    )
    public void cancelSelect(String action){
        onBackPressed();
    }
}
