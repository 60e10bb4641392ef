/*
 * Screen contract that receives section pages as fragments together with their tab titles.
 */
package com.normetix.business.community.view;

import android.support.v4.app.Fragment;

import com.normetix.base.view.BaseView;

import java.util.List;

public interface CropMainView extends BaseView {
    void showCropSectionView(List<Fragment> fragments, List<String> titles);
}
