/*
 * Hosts two tabs, service evaluations and question evaluations, in a ViewPager linked to a
 * TabLayout under a toolbar. initUI sizes the status bar placeholder and sets up the toolbar. It
 * then builds the pager adapter with its two titles and resizes both tab views. The adapter
 * creates ServiceEvalutionListFragment for page 0 and QuestionEvalutionListFragment for any other
 * page.
 */
package com.ralnora.wencourse.expert.view;

import android.graphics.Color;
import android.os.Build;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.base.BaseActivity;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.util.ValueUtil;

/**
 * 服务评价和 问答评价列表页面
 */
public class ServiceAndQuestionEvalutionActivity extends BaseActivity {

    Toolbar toolbar;

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private ServiceAndQuestionEvalutionAdapter adapter;

    @Override
    protected void findView() {
        setContentView(R.layout.activity_service_and_question_evalution);
        toolbar = (Toolbar) findViewById(R.id.toolbar);

    }

    @Override
    protected void initListener() {


    }

    @Override
    protected void initUI() {

        View container = findViewById(R.id.status_view);

        int statusBarHeight = 0;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            statusBarHeight = ValueUtil.getStatusBarHeight(this);
        }

        // The placeholder is resized only when a positive status bar height was found, which
        // happens only on KitKat and later.
        if (statusBarHeight > 0) {
            ViewGroup.LayoutParams containerLayoutParams = container.getLayoutParams();
            containerLayoutParams.height = statusBarHeight;
        }

        toolbar.setTitle("专家评价");
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.icon_back_24);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tabLayout = (TabLayout)findViewById(R.id.tab_layout);
        viewPager = (ViewPager)findViewById(R.id.view_pager);


        adapter = new ServiceAndQuestionEvalutionAdapter(getSupportFragmentManager());
        String[] title = {"服务评价","问答评价"};
        // setTitle must come before setAdapter, because getCount reads title.length and the page
        // count equals the number of titles.
        adapter.setTitle(title);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

        // setTabIndicator needs the tab views that setupWithViewPager has just created, so these
        // calls come after it.
        int margin = 60;
        setTabIndicator(0,margin);
        setTabIndicator(1,margin);


    }

    private class ServiceAndQuestionEvalutionAdapter extends FragmentPagerAdapter {
        private String[] title;

        public ServiceAndQuestionEvalutionAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {


            // Any position other than 0 yields the question list, so a third title would show a
            // second question page.
            return position == 0 ? ServiceEvalutionListFragment.newInstance() : QuestionEvalutionListFragment.newInstance();
        }

        @Override
        public int getCount() {
            return title.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return title[position];
        }

        public void setTitle(String[] title) {
            this.title = title;
        }
    }


    /**
     * Each tab gets a width of half of MyApplication.displayWidth minus 2×margin dp, plus margin
     * dp on each side, both converted with ValueUtil.dp2px; with margin 60, the tab and its
     * margins add up to half the width. Tab views are reached as children of the TabLayout's first
     * child, so position must name an existing tab, and the padding is cleared to zero.
     */
    private void setTabIndicator(int position, int margin){
        LinearLayout.LayoutParams tabLayoutParams = new LinearLayout.LayoutParams(
                (MyApplication.displayWidth / 2) - ValueUtil.dp2px(margin * 2, context),
                LinearLayout.LayoutParams.WRAP_CONTENT);
        tabLayoutParams.gravity = Gravity.CENTER;
        tabLayoutParams.leftMargin = ValueUtil.dp2px(margin, context);
        tabLayoutParams.rightMargin = ValueUtil.dp2px(margin, context);
        ((ViewGroup)tabLayout.getChildAt(0)).getChildAt(position).setLayoutParams(tabLayoutParams);
        ((ViewGroup)tabLayout.getChildAt(0)).getChildAt(position).setPadding(0, 0, 0, 0);
    }

}
