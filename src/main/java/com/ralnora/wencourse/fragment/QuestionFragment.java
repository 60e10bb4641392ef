/*
 * Shows question lists in three ViewPager tabs, where the third tab is AskExpertFragment and the
 * other two are QuestionListFragment pages. Setup is lazy: the first time setUserVisibleHint
 * reports the fragment visible, initData builds the pager, the tabs and the tab sizes. On every
 * visible call it also sets the add-question button and the third tab's title by whether the user
 * is an expert. Page selections are reported to AnalyticsUtil, and an EventBus phone event
 * reformats the number in the publish dialog.
 */
package com.ralnora.wencourse.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.entity.entity.AskExpertUpdateEventBusEntity;
import com.ralnora.wencourse.entity.event.QuestionPhoneEventBus;
import com.ralnora.wencourse.entity.event.QuestionTabEventBus;
import com.ralnora.wencourse.fragment.base.BaseFragment;
import com.ralnora.wencourse.util.AnalyticsUtil;
import com.ralnora.wencourse.util.QuestionPublishDialog;
import com.ralnora.wencourse.util.ValueUtil;
import com.ypy.eventbus.EventBus;

public class QuestionFragment extends BaseFragment {
    /**
     * Tab titles; their count sets the adapter's page count.
     */
    private final String[] title = {"推荐", "最新", "专家"};
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private QuestionFragmentAdapter adapter;

    private QuestionPublishDialog dialog;
    private Button addQuestion;
    /**
     * Keeps initData to a single run across visibility changes.
     */
    private Boolean isFirst = true;

    public static QuestionFragment newInstance() {
        return new QuestionFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        // Registered here so events can reach the onEventMainThread methods.
        EventBus.getDefault().register(this);
        return inflater.inflate(R.layout.fragment_question, container, false);
    }

    @Override
    protected void findView() {
        tabLayout = (TabLayout) findViewById(R.id.question_tab_layout);
        viewPager = (ViewPager) findViewById(R.id.question_view_pager);
        addQuestion = (Button) findViewById(R.id.add_question);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initUI() {
    }

    private void initData() {
        // A limit of 6 is more than the three pages, so every page stays alive once created.
        viewPager.setOffscreenPageLimit(6);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each selected page is reported to AnalyticsUtil under its own name.
                onPageStart();

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        adapter = new QuestionFragmentAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // Must run after setupWithViewPager, which creates the tab views being resized here.
        setTabIndicator(0, 20);
        setTabIndicator(1, 20);
        setTabIndicator(2, 20);

    }

    /**
     * Each tab gets width displayWidth/4 minus twice the margin, plus that margin on each side, so
     * a tab takes a quarter of the display. For example, on a 1080 px display with dp2px(20) at 60
     * px, a tab is 150 px wide with 60 px on either side. Tab views are taken as children of
     * TabLayout's first child.
     */
    private void setTabIndicator(int position, int margin) {
        LinearLayout.LayoutParams tabLayoutParams = new LinearLayout.LayoutParams(
                MyApplication.displayWidth / 4 - ValueUtil.dp2px(margin * 2, mContext),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        tabLayoutParams.gravity = Gravity.CENTER;
        tabLayoutParams.leftMargin = ValueUtil.dp2px(margin, mContext);
        tabLayoutParams.rightMargin = ValueUtil.dp2px(margin, mContext);
        ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(position).setLayoutParams(tabLayoutParams);
        ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(position).setPadding(0, 0, 0, 0);
    }

    public void onEventMainThread(QuestionTabEventBus event) {
    }

    public void onEventMainThread(QuestionPhoneEventBus event) {
        String phone = event.getmMsg();
        if (dialog != null) {
            // Splits the phone into groups of 3, 4 and 4 characters separated by spaces, so it
            // needs at least 11 characters.
            dialog.modifyPhone(phone.substring(0, 3) + " " + phone.substring(3, 7) + " " + phone.substring(7, 11));
        }
    }

    public void onPageStart() {
        // Positions 0 to 2 map to page names; any other position reports nothing.
        switch (viewPager.getCurrentItem()) {
            case 0:
                AnalyticsUtil.onPageStart("问答：热门");
                break;
            case 1:
                AnalyticsUtil.onPageStart("问答：最新");
                break;
            case 2:
                AnalyticsUtil.onPageStart("问答：问专家");
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // initData uses the views found by findView and runs only on the first visible call.
            if (isFirst) {
                initData();
                isFirst = false;
            }
            // A signed-in expert (user id above 0) gets no add button and a retitled third tab,
            // while everyone else sees the button and the default title. In both cases an
            // AskExpertUpdateEventBusEntity is posted when there are more than two tabs.
            if (MyApplication.getInstance().getXNYUserId()>0&&MyApplication.getInstance().isExpert()) {
                addQuestion.setVisibility(View.GONE);
                if (tabLayout.getTabCount()>2) {
                    tabLayout.getTabAt(2).setText("问我的");
                    EventBus.getDefault().post(new AskExpertUpdateEventBusEntity());
                }
            } else {
                addQuestion.setVisibility(View.VISIBLE);
                if (tabLayout.getTabCount()>2) {
                    tabLayout.getTabAt(2).setText("专家");
                    EventBus.getDefault().post(new AskExpertUpdateEventBusEntity());
                }
            }
        }
    }

    private class QuestionFragmentAdapter extends FragmentPagerAdapter {

        public QuestionFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 2 is the expert tab; positions 0 and 1 each get a QuestionListFragment for
            // that position.
            if (position == 2) {
                return new AskExpertFragment();
            } else {
                return QuestionListFragment.newInstance(position);
            }
        }

        @Override
        public int getCount() {
            return title.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return title[position];
        }
    }
}
