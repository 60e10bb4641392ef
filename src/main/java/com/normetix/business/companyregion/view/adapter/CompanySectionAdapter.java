/*
 * Renders a list of company sections, each a titled row holding its own nested RecyclerView of
 * content entries. convert hands every row to setItem. setItem picks an inner
 * CompanySectionItemAdapter, a layout manager and spacing from the row's item type, loads the
 * row's list into it and wires a click handler. A tap reads the tapped CompanyForumContentModel's
 * content type and opens a web page, thread, user column or topic from its content string. One
 * divider decoration is built lazily and shared by rows of types 1 and 3.
 */
package com.normetix.business.companyregion.view.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normetix.apt.LPRouter;
import com.normetix.base.application.NormetixApp;
import com.normetix.business.R;
import com.normetix.business.cloudservice.model.CommonRouterViewModel;
import com.normetix.business.cloudservice.model.WebViewParams;
import com.normetix.business.cloudservice.tool.CommonRouterTool;
import com.normetix.business.community.tool.CommunityThreadInfoTool;
import com.normetix.business.community.tool.CommunityUserInfoTool;
import com.normetix.business.companyregion.model.CompanyForumContentModel;
import com.normetix.business.companyregion.model.ICompanyItem;
import com.normetix.business.companyregion.model.viewmodel.CompanySectionItemViewModel;
import com.normetix.common.adapter.RecyclerViewBaseViewHolder;
import com.normetix.common.utils.ValueUtil;
import com.normetix.common.view.NormetixItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompanySectionAdapter extends BaseMultiItemQuickAdapter<ICompanyItem, RecyclerViewBaseViewHolder> {
    /**
     * Holds the inner adapter made by the latest setItem call; every bind replaces it, so it
     * refers only to the most recently bound row.
     */
    private CompanySectionItemAdapter adapter = null;
    /**
     * Built on first use in setItemDecoration and then attached to every single-line and
     * big-picture row, so all those rows share this one instance.
     */
    private RecyclerView.ItemDecoration itemDecoration = null;

    public CompanySectionAdapter(List<ICompanyItem> data) {
        super(data);
        // 1: single line, 2: two columns, 3: big picture
        addItemType(1, R.layout.item_company_section);
        // All three types inflate the same row layout and differ only in the inner adapter and
        // layout manager chosen in setItem. Because the types are distinct, RecyclerView keeps
        // separate holders per type, so a type 2 row's bottom padding never reaches a type 1 or 3
        // row.
        addItemType(2, R.layout.item_company_section);
        addItemType(3, R.layout.item_company_section);
    }

    @Override
    protected void convert(RecyclerViewBaseViewHolder helper, ICompanyItem item) {
        setItem(helper, item);
    }

    private void setItem(RecyclerViewBaseViewHolder helper, ICompanyItem item){
        // The cast assumes every item in the list is a CompanySectionItemViewModel; any other
        // ICompanyItem would throw ClassCastException here.
        CompanySectionItemViewModel viewModel = (CompanySectionItemViewModel)item;
        helper.setText(R.id.txt_title, viewModel.getName());

        RecyclerView rvSubContent = (RecyclerView) helper.getView(R.id.recycler_view);
        // Type 1 gives a vertical list of single-line entries with dividers, type 2 a two-column
        // grid with 16dp bottom padding and no divider, and type 3 a vertical list of big-picture
        // entries with dividers.
        if (viewModel.getItemType() == 1) {
            adapter = new CompanySectionItemAdapter(R.layout.item_company_section_single_line, 1);
            rvSubContent.setLayoutManager(new LinearLayoutManager(mContext));
            setItemDecoration(rvSubContent);
        } else if (viewModel.getItemType() == 2) {
            adapter = new CompanySectionItemAdapter(R.layout.item_company_section_double_line, 2);
            rvSubContent.setLayoutManager(new GridLayoutManager(mContext, 2));
            rvSubContent.setPadding(0, 0, 0, ValueUtil.dp2px(mContext, 16.0F));
        } else if (viewModel.getItemType() == 3) {
            adapter = new CompanySectionItemAdapter(R.layout.item_company_section_big_picture, 3);
            rvSubContent.setLayoutManager(new LinearLayoutManager(mContext));
            setItemDecoration(rvSubContent);
        }
        // A new inner adapter is created on every bind, so the nested list is rebuilt from the
        // row's getList() each time the row is bound again.
        adapter.setNewData(viewModel.getList());
        rvSubContent.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The adapter parameter here is the inner adapter that was clicked, not the field,
                // so position indexes that row's own entries.
                CompanyForumContentModel item = (CompanyForumContentModel)adapter.getData().get(position);
                // Content types are matched exactly and case-sensitively; any value other than the
                // four handled here leaves the tap with no effect.
                if (item.getContentType().equals("OUTER")) {
                    Map<String, Object> map = new HashMap<>();
                    // For OUTER the content string is a URL, wrapped in WebViewParams and passed
                    // under the extra_data key to the web_view route.
                    map.put("extra_data", new WebViewParams.Maker()
                            .setUrl(item.getContent())
                            .make());
                    LPRouter.go(mContext, "web_view", map);
                } else if (item.getContentType().equals("THREAD")) {
                    CommunityThreadInfoTool.newInstance().jumpToThreadDetailInfoView(mContext, item.getContent(), "section", false);
                } else if (item.getContentType().equals("COLUMN")) {
                    // For COLUMN the content must parse as an integer, otherwise Integer.valueOf
                    // throws NumberFormatException; the signed-in user's id is passed alongside
                    // it.
                    CommunityUserInfoTool.newInstance().jumpToUserColumnView(mContext,
                            Integer.valueOf(item.getContent()),
                            NormetixApp.getAppComponent().getUserInfo().getUserId());
                } else if (item.getContentType().equals("TOPIC")) {
                    // For TOPIC the content string becomes the router model's id, with sns_topic
                    // as its target.
                    CommonRouterViewModel model = new CommonRouterViewModel();
                    model.target = "sns_topic";
                    model.id = item.getContent();
                    CommonRouterTool.getDefault().jumpToTargetView(mContext, model);
                }
            }
        });
    }

    /**
     * Adds a 1dp vertical divider in the normetix_div_item colour.
     */
    private void setItemDecoration(RecyclerView rvSubContent) {
        if (itemDecoration == null) {
            itemDecoration = new NormetixItemDecoration.Builder()
                    .setContext(mContext)
                    .setDeviderSpace(ValueUtil.dp2px(mContext, 1.0F))
                    .setColor(mContext.getResources().getColor(R.color.normetix_div_item))
                    .setOrientation(LinearLayoutManager.VERTICAL).build();
        }
        // Removing before adding stops a recycled row from collecting a second copy of the same
        // decoration, which would draw doubled dividers each time the row is bound again.
        rvSubContent.removeItemDecoration(itemDecoration);
        rvSubContent.addItemDecoration(itemDecoration);
    }
}
