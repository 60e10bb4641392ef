/*
 * Shows the selectable languages in a list and applies the one the user taps. The presenter loads
 * the list and reports back through loadLanguageListSuccess or loadFailed. The adapter must exist
 * before either callback, which is why initAdapter runs before loadLanguageList. A tap normalizes
 * the item's code, stores it in shared preferences, returns to the main tab screen and sends the
 * raw code through the service message tool.
 */
package com.normetix.business.user.view;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normetix.annotation.aspect.InjectComponent;
import com.normetix.base.application.ApplicationContract;
import com.normetix.base.application.NormetixApp;
import com.normetix.base.view.BaseActivity;
import com.normetix.business.R;
import com.normetix.business.cloudservice.tool.ServiceMessageTool;
import com.normetix.business.databinding.ActivityChangeLanguageBinding;
import com.normetix.business.user.model.ChangeLanguageItemViewModel;
import com.normetix.business.user.presenter.ChangeLanguagePresenter;
import com.normetix.business.user.view.adapter.ChangeLanguageAdapter;
import com.normetix.common.utils.ValueUtil;
import com.normetix.common.utils.language.LanguageUtil;
import com.normetix.common.utils.language.SpUtil;
import com.normetix.common.view.NormetixItemDecoration;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class ChangeLanguageActivity extends BaseActivity<ActivityChangeLanguageBinding> implements ChangeLanguageView {

    @Inject
    ChangeLanguagePresenter presenter;

    private ChangeLanguageAdapter languageAdapter;

    @InjectComponent("UserComponent")
    @Override
    protected void onCreateSubView(Bundle savedInstanceState) {
        setTitle(getString(R.string.label_set_language));
        initAdapter();
        presenter.loadLanguageList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_language;
    }

    private void initAdapter() {
        languageAdapter = new ChangeLanguageAdapter();
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(ChangeLanguageActivity.this));
        viewBinding.recyclerView.setAdapter(languageAdapter);
        // Draws a half-dp divider between rows, converted to pixels for the current screen
        // density.
        viewBinding.recyclerView.addItemDecoration(new NormetixItemDecoration.Builder()
                .setContext(this).setOrientation(LinearLayoutManager.VERTICAL)
                .setColor(getResources().getColor(R.color.statistic_color_text_20))
                .setDeviderSpace(ValueUtil.dp2px(this, 0.5f)).build());
        languageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ChangeLanguageItemViewModel viewModel = languageAdapter.getData().get(position);
                changeLanguage(viewModel.languageCode);
            }
        });
    }

    @Override
    public void loadLanguageListSuccess(List<ChangeLanguageItemViewModel> languageList) {
        languageAdapter.setNewData(languageList);
    }

    @Override
    public void loadFailed() {
        showHUD(getString(R.string.toast_load_list_failed), 0);
    }

    private void changeLanguage(String languageCode) {
        String language = getLanguage(languageCode);
        // Below Android N the locale is changed immediately here. On N and later this method only
        // stores the choice and returns to the main tab.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            LanguageUtil.changeAppLanguage(this, language);
        }

        // Stores the normalized code, while the refresh message below carries the item's raw code.
        // The two differ whenever getLanguage fell back to the system language.
        SpUtil.getInstance(this).putString("language", language);

        ApplicationContract appInstance = (ApplicationContract) NormetixApp.getAppComponent().getApplication();
        appInstance.backToMainTabActivity(this);
        ServiceMessageTool.getDefault().changeLanguageRefreshMessage(languageCode);
    }

    /**
     * Passes the four recognized codes through unchanged and replaces any other with the device's
     * default language. For example, "fr" on a device set to English returns "en". The key must be
     * non-null, since switching on a null String throws NullPointerException.
     */
    public String getLanguage(String key) {
        switch (key) {
            case "ch":
            case "zh":
            case "en":
            case "th":
                break;
            default:
                key = Locale.getDefault().getLanguage(); // 获取系统语言
        }
        return key;
    }
}
