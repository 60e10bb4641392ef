package com.normetix.business.cloudservice.tool;

import android.content.Context;
import android.text.TextUtils;

import com.normetix.apt.LPRouter;
import com.normetix.business.cloudservice.model.CommonRouterViewModel;
import com.normetix.business.cloudservice.model.WebViewParams;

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
}
