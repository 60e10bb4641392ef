/*
 * Serves a caller-owned list of fragments by position, with titles matched by index; there may be
 * fewer titles than pages. The pager calls setPrimaryItem when a page becomes current, and the
 * fragment is recorded there for getCurrentFragment.
 */
package com.normetix.common.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pages of a fixed fragment list, with optional titles for a tab strip. The page on screen is
 * available through {@link #getCurrentFragment()}.
 */
public class FragmentPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {

    private List<Fragment> fragments;
    private List<String> titles;
    private Fragment currentFragment;

    public FragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        this(fm, fragments, null);
    }

    public FragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A missing title list, or a position past its end, gives a null title.
        if (titles == null || position >= titles.size()) {
            return null;
        }
        return titles.get(position);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        currentFragment = (Fragment) object;
        super.setPrimaryItem(container, position, object);
    }

    /**
     * Null until the pager has made a page current for the first time.
     */
    public Fragment getCurrentFragment() {
        return currentFragment;
    }
}
