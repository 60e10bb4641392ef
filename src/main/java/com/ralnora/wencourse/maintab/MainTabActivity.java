/*
 * Main screen that holds four tab fragments and switches between them from the bottom bar.
 * initTabs builds the fragment list, and its order defines the indices 0 to 3 that selectTabItem
 * passes to transToTab. Each tab selection first resets the toolbar, title layout, floating button
 * and scrolling behaviour to defaults, then applies that tab's overrides. The course and community
 * fragments receive the activity's toolbar.
 */
package com.ralnora.wencourse.maintab;

import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.view.View;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.custom.view.UserInfoExtendFragment;
import com.normetix.api.ServerUrlUtil;
import com.normetix.business.community.view.CommunityMainFragment;
import com.normetix.business.course.view.foronline.NgCourseMainFragment;
import com.normetix.business.maintab.BaseHomeFragment;
import com.normetix.business.maintab.LocalHomeFragment;
import com.normetix.business.maintab.MainTabBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MainTabActivity extends MainTabBaseActivity {

    @Override
    protected void onResume() {
        super.onResume();
        // This keeps the toolbar hidden when the user returns to the home tab, the same as the
        // home case in selectTabItem.
        int index = viewBinding.bottomBar.getCurrentTabPosition();
        if (index == 0) {
            getToolbar().setVisibility(View.GONE);
        }
    }

    @Override
    protected List<Fragment> initTabs() {
        // The toolbar is made visible before it is handed to the course and community fragments.
        getToolbar().setVisibility(View.VISIBLE);
        // Positions in this list are the indices used below: home is 0, course is 1, community is
        // 2 and user is 3.
        List<Fragment> fragments = new ArrayList<>(4);
        fragments.add(initHotInfomationFragment());
        fragments.add(NgCourseMainFragment.newInstance(getToolbar()));
        fragments.add(CommunityMainFragment.newInstance(getToolbar()));
        fragments.add(new UserInfoExtendFragment());
        return fragments;
    }

    @Override
    protected void setTabItems() {
        getBottomBar().setBackgroundResource(R.color.normetix_bg_window);
        getBottomBar().setItems(R.xml.bottombar_tabs);
        getBottomBar().setActiveTabColor(getResources().getColor(R.color.colorPrimary));
    }

    @Override
    protected void selectTabItem(@IdRes int tabId) {
        // These are the defaults, and each case below overrides them. For example, the question
        // tab ends with the toolbar and floating button visible, the title layout hidden,
        // scrolling enabled, and index 2 selected.
        getToolbar().setVisibility(View.VISIBLE);
        getTitleBehaviorLayout().setVisibility(View.GONE);
        getFAB().setVisibility(View.GONE);
        setScrollingBehaviorEnabled(true);
        // An id that matches no case gets only the defaults and no tab transition.
        switch (tabId) {
            case R.id.tab_bottom_bar_home:
                getToolbar().setVisibility(View.GONE);
                getFAB().setVisibility(View.VISIBLE);
                transToTab(0, false);
                break;
            case R.id.tab_bar_item_study:
                getToolbar().setVisibility(View.GONE);
                transToTab(1, false);
                break;
            case R.id.tab_bar_item_question:
                getFAB().setVisibility(View.VISIBLE);
                transToTab(2, false);
                break;
            case R.id.tab_bar_item_user: {
                // The user tab alone disables the scrolling behaviour and passes true to
                // transToTab.
                setScrollingBehaviorEnabled(false);
                getToolbar().setVisibility(View.GONE);
                transToTab(3, true);
                break;
            }
        }
    }

    private Fragment initHotInfomationFragment() {
        BaseHomeFragment fragment = new BaseHomeFragment.Builder()
            .setTextTitle(getResources().getString(R.string.app_name))
            .setSectionType(1)
            .build(LocalHomeFragment.class);
        // The home fragment is preset with ServerUrlUtil.defaultLocation before it is returned.
        fragment.locationDefaultSelect(2, ServerUrlUtil.defaultLocation);
        return fragment;
    }
}
