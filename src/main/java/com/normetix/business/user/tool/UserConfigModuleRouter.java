/*
 * Opens a screen by the route of a menu entry. A single router is made on first use and then
 * shared. The entry's parameter, when there is one, goes to the target screen as "extra_data".
 */
package com.normetix.business.user.tool;

import android.content.Context;
import android.text.TextUtils;

import com.normetix.apt.LPRouter;
import com.normetix.common.adapter.item.CommonGridItem;

import java.util.HashMap;

/**
 * Opens the screen an entry of the user's menus names by its route, with the entry's parameter as
 * the screen's data.
 */
public class UserConfigModuleRouter {
    private static UserConfigModuleRouter router;

    /**
     * The second check inside the lock lets a thread that waited on the lock reuse the router
     * another thread has just made.
     */
    public static UserConfigModuleRouter getDefault() {
        if (router == null) {
            synchronized (UserConfigModuleRouter.class) {
                if (router == null) {
                    router = new UserConfigModuleRouter();
                }
            }
        }
        return router;
    }

    public void jumpToUserConfigModule(Context context, CommonGridItem item) {
        // An entry with an empty or null route opens nothing.
        if (TextUtils.isEmpty(item.getRouterConfig())) {
            return;
        }
        HashMap<String, Object> extra = new HashMap<>();
        // The parameter goes in only when it is non-empty, so otherwise the target screen gets an
        // empty extra map.
        if (!TextUtils.isEmpty(item.getParameter())) {
            extra.put("extra_data", item.getParameter());
        }
        LPRouter.go(context, item.getRouterConfig(), extra);
    }
}
