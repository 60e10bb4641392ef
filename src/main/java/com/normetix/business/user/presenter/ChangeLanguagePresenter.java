/*
 * Builds a fixed two-entry language menu (Simplified Chinese, then English), marks the entry that
 * matches the saved language, and hands the list to the view. The saved value is read through
 * SpUtil under the key "language". When nothing is stored, the device locale's language code is
 * used instead.
 */
package com.normetix.business.user.presenter;

import android.text.TextUtils;

import com.normetix.base.application.NormetixApp;
import com.normetix.base.presenter.BasePresenter;
import com.normetix.business.user.interactor.UserInteractor;
import com.normetix.business.user.model.ChangeLanguageItemViewModel;
import com.normetix.business.user.view.ChangeLanguageView;
import com.normetix.common.utils.language.SpUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ChangeLanguagePresenter extends BasePresenter<UserInteractor, ChangeLanguageView> {
    public void loadLanguageList() {
        String curLan = SpUtil.getInstance(NormetixApp.getAppComponent().getApplication()).getString("language");
        String defaultLan = Locale.getDefault().getLanguage();
        // TextUtils.isEmpty treats null and "" alike, so an unset preference falls back to the
        // locale.
        if (TextUtils.isEmpty(curLan)) {
            curLan = defaultLan;
        }
        List<ChangeLanguageItemViewModel> itemList = new ArrayList<>();

        ChangeLanguageItemViewModel item = new ChangeLanguageItemViewModel();
        item.languageId = 1;
        item.languageCode = "ch";
        item.languageName = "简体中文";
        // Both codes count as Chinese: "ch" is this menu's own code, while a locale fallback
        // yields "zh". For example, an unset preference on a Chinese-locale device gives curLan
        // "zh" and selects this row.
        item.isSelected = curLan.equals("ch") || curLan.equals("zh");
        itemList.add(item);

        item = new ChangeLanguageItemViewModel();
        item.languageId = 2;
        item.languageCode = "en";
        item.languageName = "English";
        // If curLan matches neither code (e.g. "fr"), no row is selected.
        item.isSelected = curLan.equals("en");
        itemList.add(item);

        view.loadLanguageListSuccess(itemList);
    }
}
