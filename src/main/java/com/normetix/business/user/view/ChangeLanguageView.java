/*
 * Callbacks a language-list screen receives: the loaded list of language items, or a bare failure
 * notice.
 */
package com.normetix.business.user.view;

import com.normetix.base.view.BaseView;
import com.normetix.business.user.model.ChangeLanguageItemViewModel;

import java.util.List;

public interface ChangeLanguageView extends BaseView {
    void loadLanguageListSuccess(List<ChangeLanguageItemViewModel> languageList);

    void loadFailed();
}
