/*
 * Pages between three lists of the user's classes under a segmented tab bar, each list a
 * CommonClassFragment for "learning", "enrolled" or "finished". The fragment list and the titles
 * share one order, so index i of one matches index i of the other. Selecting a tab moves the pager
 * and changing the page moves the tab, keeping the two in step in both directions. Analytics page
 * tracking starts in onResume and ends in onPause.
 */
package com.ralnora.wencourse.trainingclass.view;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.base.BaseActivity;
import com.ralnora.wencourse.util.AnalyticsUtil;

import java.util.ArrayList;
import java.util.List;

public class MyClassActivity extends BaseActivity {

    private SegmentTabLayout tabLayout;
    private ViewPager viewPager;
    private final String[] titles = {"进行中", "未开始", "已结束"};
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected void findView() {
        // Built before the layout is set so that initUI can hand the full list to the pager
        // adapter; the order must match titles.
        fragmentList.add(CommonClassFragment.newInstance("learning"));
        fragmentList.add(CommonClassFragment.newInstance("enrolled"));
        fragmentList.add(CommonClassFragment.newInstance("finished"));
        setContentView(R.layout.activity_my_class);
        viewPager = (ViewPager) findViewById(R.id.my_class_view_pager);
        tabLayout = (SegmentTabLayout) findViewById(R.id.my_class_tab_layout);
    }

    @Override
    protected void initListener() {
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        findViewById(R.id.back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initUI() {
        viewPager.setAdapter(new MyClassFragmentPagerAdapter(getSupportFragmentManager(), fragmentList));
        // A limit equal to the tab count keeps all three pages alive, so switching tabs does not
        // rebuild a list.
        viewPager.setOffscreenPageLimit(titles.length);
        tabLayout.setTabData(titles);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsUtil.onPageStart("MyClassActivity");
    }

    @Override
    protected void onPause() {
        // Ended before super.onPause, mirroring the start after super.onResume.
        AnalyticsUtil.onPageEnd();
        super.onPause();
    }

    private class MyClassFragmentPagerAdapter extends FragmentPagerAdapter {
        private FragmentManager fm;
        private final List<Fragment> fragmentList;

        public MyClassFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
            this.fm = fm;
            this.fragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only for positions it has not already attached, so
            // after recreation it may reuse fragments held by the FragmentManager instead of
            // these.
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }
}
