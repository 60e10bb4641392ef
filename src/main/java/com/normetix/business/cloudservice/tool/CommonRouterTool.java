package com.normetix.business.cloudservice.tool;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.normetix.apt.LPRouter;
import com.normetix.business.cloudservice.model.CommonRouterViewModel;
import com.normetix.business.cloudservice.model.WebViewParams;
import com.normetix.business.companyregion.model.viewmodel.CompanyMenuItemViewModel;
import com.normetix.business.companyregion.view.CompanyDefinedActivity;

import java.util.HashMap;

/**
 * Opens the place a server item names: a web page for target "web" (the id is its address), else
 * the route named by the target, with the id as its "extra_id".
 */
public class CommonRouterTool {
    private static CommonRouterTool tool;

    public static CommonRouterTool getDefault() {
        if (tool == null) {
            synchronized (CommonRouterTool.class) {
                if (tool == null) {
                    tool = new CommonRouterTool();
                }
            }
        }
        return tool;
    }

    public void jumpToTargetView(Context context, CommonRouterViewModel viewModel) {
        if (TextUtils.isEmpty(viewModel.target) || viewModel.target.equals("none")) {
            return;
        }
        HashMap<String, Object> extra = new HashMap<>();
        if (viewModel.target.equals("web")) {
            extra.put("extra_data", new WebViewParams.Maker().setUrl(viewModel.id).make());
            LPRouter.go(context, "web_view", extra);
        } else {
            extra.put("extra_id", viewModel.id);
            LPRouter.go(context, viewModel.target, extra);
        }
    }

    /**
     * The section a company defined for itself, named by sectionName.
     */
    public void jumpToCompanyDefinedSection(Context context, int companyId, String sectionName) {
        Intent intent = new Intent(context, CompanyDefinedActivity.class);
        intent.putExtra("extra_id", companyId);
        intent.putExtra("extra_data", sectionName);
        context.startActivity(intent);
    }

    /**
     * An entry of a company's menu: linkType 1 a web page (linkText its address), 5 a section of the
     * company, else the route linkText for the company.
     */
    public void jumpToCompanyMenuTarget(Context context, int companyId, CompanyMenuItemViewModel menuItem) {
        CommonRouterViewModel viewModel = new CommonRouterViewModel();
        if (menuItem.linkType == 1) {
            viewModel.target = "web";
            viewModel.id = menuItem.linkText;
        } else if (menuItem.linkType == 5) {
            jumpToCompanyDefinedSection(context, companyId, menuItem.linkText);
            return;
        } else {
            viewModel.target = menuItem.linkText;
            viewModel.id = String.valueOf(companyId);
        }
        jumpToTargetView(context, viewModel);
    }
}
