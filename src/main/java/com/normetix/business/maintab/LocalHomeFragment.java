package com.normetix.business.maintab;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.normetix.annotation.aspect.InjectComponent;

/**
 * The home tab of the local apps (section type 1): the hot-information home feed of the region
 * under the home toolbar, with nothing on the toolbar's right.
 */
public class LocalHomeFragment extends BaseHomeFragment {

    @Override
    @InjectComponent("CommunityComponent")
    protected void onCreateViewInner(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateViewInner(inflater, container, savedInstanceState);
    }
}
