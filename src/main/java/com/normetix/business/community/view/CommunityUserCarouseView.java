package com.normetix.business.community.view;

import android.content.Context;

/**
 * The banner carousel over the expert lists.
 */
public class CommunityUserCarouseView extends HotInfomationCarouseView {

    public CommunityUserCarouseView(Context context) {
        super(context);
    }
}
