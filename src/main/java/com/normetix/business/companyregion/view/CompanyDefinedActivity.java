/*
 * Screen that loads one company forum and lists its modules as sections. On creation it binds the
 * route extras, sets up a vertical list, shows a loading text and asks the injected presenter to
 * load the forum for forumId and userId. The presenter answers through one of two callbacks: on
 * success each module becomes a section item and the adapter is attached; on failure a message is
 * shown. Either callback dismisses the loading text.
 */
package com.normetix.business.companyregion.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.normetix.annotation.apt.Extra;
import com.normetix.annotation.aspect.InjectComponent;
import com.normetix.apt.LPRouter;
import com.normetix.base.view.BaseActivity;
import com.normetix.business.R;
import com.normetix.business.companyregion.model.CompanyForumModel;
import com.normetix.business.companyregion.model.CompanyModuleModel;
import com.normetix.business.companyregion.model.ICompanyItem;
import com.normetix.business.companyregion.model.viewmodel.CompanySectionItemViewModel;
import com.normetix.business.companyregion.presenter.CompanyDefinedPresenter;
import com.normetix.business.companyregion.view.adapter.CompanySectionAdapter;
import com.normetix.business.databinding.ActivityCompanyDefinedBinding;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CompanyDefinedActivity extends BaseActivity<ActivityCompanyDefinedBinding> implements CompanyDefinedView{

    @Inject
    CompanyDefinedPresenter presenter;

    private CompanySectionAdapter adapter;

    /**
     * Section items handed to the adapter; the success callback appends to this list without
     * clearing it first, so a repeated success adds its sections after the earlier ones.
     */
    private List<ICompanyItem> mList = new ArrayList<>();

    @Extra("extra_id")
    public int userId = 0;

    @Extra("extra_data")
    public String forumId;

    @Override
    @InjectComponent("CompanyRegionComponent")
    protected void onCreateSubView(Bundle savedInstanceState) {
        // Runs before the load call so the extra fields passed to the presenter are already set.
        LPRouter.bind(this);
        viewBinding.recyclerActivity.setLayoutManager(new LinearLayoutManager(this));
        // Stays visible until getForumListSuccess or getListFailed dismisses it.
        showProgressText(getString(R.string.toast_loading), true);
        presenter.loadActivityList(forumId, userId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_company_defined;
    }

    @Override
    public void getForumListSuccess(CompanyForumModel companyForumModel) {
        dismissProgressText();
        setTitle(companyForumModel.getName());
        // One section per module, in the order the model returns them, copying its style, name and
        // content list.
        for (CompanyModuleModel moduleModel: companyForumModel.getModuleList()) {
            CompanySectionItemViewModel itemSection = new CompanySectionItemViewModel();
            itemSection.setMode(moduleModel.getModuleStyle());
            itemSection.setName(moduleModel.getModuleName());
            itemSection.setList(moduleModel.getForumContentList());
            mList.add(itemSection);
        }
        // A new adapter is built on each success; the empty layout, placed in llayoutRoot, covers
        // a forum with no modules.
        adapter = new CompanySectionAdapter(mList);
        adapter.setEmptyView(R.layout.view_empty, viewBinding.llayoutRoot);
        viewBinding.recyclerActivity.setAdapter(adapter);
    }

    @Override
    public void getListFailed(String msg) {
        // The failure path also ends the loading state, and then shows the message as a toast.
        dismissProgressText();
        showToast(msg);
    }
}
