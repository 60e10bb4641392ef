/*
 * Shows one crop's pests as three swipeable tabs. Each tab is a list fragment for the crop passed
 * in and one fixed category string, and the same strings, in the same order, are the tab titles.
 * The tab strip is bound to the pager after the adapter is set.
 */
package com.normetix.business.yoonop.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.normetix.annotation.apt.Extra;
import com.normetix.apt.LPRouter;
import com.normetix.base.view.BaseActivity;
import com.normetix.business.R;
import com.normetix.business.databinding.ActivityPlantInsectPestListBinding;
import com.normetix.common.adapter.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class PlantInsectPestListActivity extends BaseActivity<ActivityPlantInsectPestListBinding> {
    @Extra("extra_data")
    public String cropName;

    @Override
    protected void onCreateSubView(Bundle savedInstanceState) {
        LPRouter.bind(this);
        setTitle(cropName);
        loadTabPage();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_plant_insect_pest_list;
    }

    private void loadTabPage(){
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> titleList = new ArrayList<>();

        // The fragment order must match the title order below, because the adapter pairs the two
        // lists by position.
        fragmentList.add(PlantInsectPestListFragment.newInstance(cropName, "\u75c5\u5bb3"));
        fragmentList.add(PlantInsectPestListFragment.newInstance(cropName, "\u866b\u5bb3"));
        fragmentList.add(PlantInsectPestListFragment.newInstance(cropName, "\u8349\u5bb3"));
        titleList.add("\u75c5\u5bb3");
        titleList.add("\u866b\u5bb3");
        titleList.add("\u8349\u5bb3");

        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titleList);
        viewBinding.pagerPest.setAdapter(adapter);
        // A limit of 3 covers every other page from any position, so all three fragments stay
        // alive while switching tabs.
        viewBinding.pagerPest.setOffscreenPageLimit(titleList.size());
        adapter.notifyDataSetChanged();
        // Binding happens after setAdapter, so the tab strip can read the page titles from the
        // adapter.
        viewBinding.tabSection.setViewPager(viewBinding.pagerPest);
    }
}
