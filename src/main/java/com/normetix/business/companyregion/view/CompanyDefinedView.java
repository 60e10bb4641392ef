/*
 * Callbacks through which the presenter reports either a loaded forum or a failure message.
 */
package com.normetix.business.companyregion.view;

import com.normetix.base.view.BaseView;
import com.normetix.business.companyregion.model.CompanyForumModel;

public interface CompanyDefinedView extends BaseView {

    void getForumListSuccess(CompanyForumModel companyForumModel);

    void getListFailed(String msg);
}
