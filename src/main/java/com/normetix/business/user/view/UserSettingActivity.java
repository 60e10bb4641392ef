/*
 * Settings list screen whose title and logout button depend on the type extra: 0 shows a logout
 * button, 1 uses the agriculture extension title. The rows come from the extra list or, when that
 * is missing or empty, from a built-in list of four. The clear-cache row's subtitle shows the
 * current cache size. Row taps are dispatched by comparing titles with localized strings: about-us
 * and clear-cache are handled here, and the rest go to the config router. The screen registers on
 * the RxBus for login state events while it exists and logs out, after a confirm dialog or on a
 * state 2 event, by clearing stored user data, notifying listeners and closing.
 */
package com.normetix.business.user.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.normetix.annotation.apt.Extra;
import com.normetix.annotation.aspect.InjectComponent;
import com.normetix.apt.LPRouter;
import com.normetix.base.application.ApplicationContract;
import com.normetix.base.application.NormetixApp;
import com.normetix.base.model.LoginEvent;
import com.normetix.base.model.UserInfoManager;
import com.normetix.base.model.UserInfoModel;
import com.normetix.base.view.BaseActivity;
import com.normetix.business.R;
import com.normetix.business.databinding.ActivityUserSettingBinding;
import com.normetix.business.statistical.tool.AppTimeRecodUtil;
import com.normetix.business.user.tool.UserConfigModuleRouter;
import com.normetix.business.user.tool.UserInfoTool;
import com.normetix.business.user.view.adapter.MyInfoItemAdapter;
import com.normetix.common.RxBus;
import com.normetix.common.UserBehaviorLogTool;
import com.normetix.common.adapter.item.CommonGridItem;
import com.normetix.common.utils.CacheManagerUtil;
import com.normetix.common.utils.Utility;
import com.normetix.common.view.NormetixSimpleDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class UserSettingActivity extends BaseActivity<ActivityUserSettingBinding> {
    /**
     * Values other than 0 and 1 leave the default title and no logout button.
     */
    @Extra("extra_type")
    public int settingType;// 0: settings with logout, 1: agriculture extension
    @Inject
    UserInfoModel userInfoModel;
    private MyInfoItemAdapter recyclerAdapter;
    /**
     * The same list object is handed to the adapter, so click positions index straight into it.
     */
    @Extra("extra_data")
    public List<CommonGridItem> settingItems;
    /**
     * Holds the last measured cache size text; it is the row subtitle and also fills the toast
     * after clearing.
     */
    private String cacheSize = "";

    @InjectComponent("UserComponent")
    @Override
    protected void onCreateSubView(Bundle savedInstanceState) {
        LPRouter.bind(this);
        // Needed for updatePhoneResult to receive events; it is paired with the unregister in
        // onDestroy.
        RxBus.getDefault().register(this);

        if (settingType == 0) {
            setTitle(getString(R.string.btn_set));
        } else if (settingType == 1) {
            setTitle(getString(R.string.title_my_agriculture_extension));

        }
        // A failed measurement is only printed, leaving cacheSize at its previous value.
        try {
            cacheSize = CacheManagerUtil.getTotalCacheSize(NormetixApp.getCurrentActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!Utility.listHasElement(settingItems)) {
            settingItems = new ArrayList<CommonGridItem>();
            // Only the first two default rows carry router configs; about-us and clear-cache are
            // caught by title in the click listener.
            settingItems.add(new CommonGridItem.Builder().setTitle(getResources().getString(R.string.label_feed_back)).setRouterConfig("user_help_section").build());
            settingItems.add(new CommonGridItem.Builder().setTitle(getResources().getString(R.string.label_change_pwd)).setRouterConfig("modify_password").build());
            settingItems.add(new CommonGridItem.Builder().setTitle(getResources().getString(R.string.label_about_us)).build());
            settingItems.add(new CommonGridItem.Builder().setTitle(getResources().getString(R.string.label_clear_cache)).setSubTitle(cacheSize).build());

        } else {
            // Rows are matched by display text, so a supplied row gets the size only if its title
            // equals the clear-cache label exactly.
            for (CommonGridItem commonGridItem : settingItems) {
                if (commonGridItem.getItemTitle().equals(getResources().getString(R.string.label_clear_cache))) {
                    commonGridItem.setSubTitle(cacheSize);
                }
            }
        }

        recyclerAdapter = new MyInfoItemAdapter();
        recyclerAdapter.setNewData(settingItems);
        viewBinding.recyclerContent.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerContent.setAdapter(recyclerAdapter);
        viewBinding.recyclerContent.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The title match takes precedence over a row's router config, so a supplied row
                // titled about-us or clear-cache gets the built-in behavior.
                if (settingItems.get(position).getItemTitle().equals(getResources().getString(R.string.label_about_us))) {
                    // If the application does not implement ApplicationContract, tapping about-us
                    // does nothing.
                    if (NormetixApp.getAppComponent().getApplication() instanceof ApplicationContract) {
                        ((ApplicationContract) NormetixApp.getAppComponent().getApplication()).showAboutAppView();
                    }

                } else if (settingItems.get(position).getItemTitle().equals(getResources().getString(R.string.label_clear_cache))) {
                    clearAppCache();
                } else {
                    UserConfigModuleRouter.getDefault().jumpToUserConfigModule(UserSettingActivity.this, settingItems.get(position));
                }
            }
        });
        if (settingType == 0) {
            viewBinding.txtLogout.setVisibility(View.VISIBLE);
            viewBinding.txtLogout.setOnClickListener(view -> logout());
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_user_setting;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.getDefault().unregister(this);
    }

    private void logout() {
        NormetixSimpleDialog.getDefault().show(this, getString(R.string.dialog_sure_to_log_out), true, new NormetixSimpleDialog.OnDiaglogActionListener() {
            @Override
            public void onConfirm() {
                logoutAction();
            }

            @Override
            public void onCancel() {

            }
        });

    }


    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {
            @Tag("rx_login_state_change")
    })
    public void updatePhoneResult(LoginEvent loginEvent) {
        // Only state 2 triggers a logout here; logoutAction posts state 1 on this same tag, so its
        // own event does not loop back into it.
        if (loginEvent.getState() == 2) {
            logoutAction();

        }
    }

    private void logoutAction() {
        // User data is cleared and the app end time recorded before listeners are told, so bus
        // subscribers (state 1) and local broadcast receivers (extra value 1) see the logged-out
        // state.
        UserInfoManager.clearUserInfo(this, userInfoModel);
        AppTimeRecodUtil.getDefault().recordAppEnd();
        RxBus.getDefault().post("rx_login_state_change", new LoginEvent(1, "退出"));
        Intent intent = new Intent();
        intent.setAction("rx_login_state_change");
        intent.putExtra("rx_login_state_change", 1);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        this.viewFinish();
        UserBehaviorLogTool.getDefault().userLogout();
        UserInfoTool.getDefault().clearUserCache();
    }

    private void clearAppCache() {
        NormetixSimpleDialog.getDefault().show(this, getString(R.string.dialog_sure_to_clear_cache), true, new NormetixSimpleDialog.OnDiaglogActionListener() {
            @Override
            public void onConfirm() {
                CacheManagerUtil.clearAllCache(UserSettingActivity.this);
                // The toast uses the size measured before clearing, i.e. the amount removed, and
                // the size is measured again only afterwards.
                showToast(getString(R.string.toast_clear_cache, cacheSize));
                try {
                    cacheSize = CacheManagerUtil.getTotalCacheSize(NormetixApp.getCurrentActivity());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The adapter's own rows are updated, then notifyDataSetChanged redraws the new
                // subtitle.
                for (CommonGridItem commonGridItem : recyclerAdapter.getData()) {
                    if (commonGridItem.getItemTitle().equals(getResources().getString(R.string.label_clear_cache))) {
                        commonGridItem.setSubTitle(cacheSize);
                    }
                }
                recyclerAdapter.notifyDataSetChanged();
                UserInfoTool.getDefault().clearUserCache();
            }

            @Override
            public void onCancel() {

            }
        });
    }
}
