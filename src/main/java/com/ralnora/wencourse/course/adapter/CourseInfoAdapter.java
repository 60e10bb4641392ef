/*
 * Single-row list adapter whose only row hosts a tab strip over a pager of three fragment pages
 * named by the title array. On each getView call the row is inflated or reused, the pager's
 * listener is reset, and a fresh fragment adapter is built from the host activity's support
 * fragment manager. The tabs are then linked to the pager and each tab is sized to a third of the
 * screen width. mContext must be a BaseActivity, because it is cast to reach the fragment manager.
 */
package com.ralnora.wencourse.course.adapter;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.base.BaseActivity;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.course.view.CourseInfoFragment;
import com.ralnora.wencourse.fragment.MyAnswerFragment;
import com.ralnora.wencourse.util.ValueUtil;

public class CourseInfoAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * These tab titles also fix the page count through FragmentAdapter.getCount.
     */
    private final String[] title = new String[]{
            "我关注的","我问的","我答的"
    };

    public CourseInfoAdapter(Context context){
        this.mContext=context;
    }

    @Override
    public int getCount() {
        // There is always exactly one row. getItem and getItemId return fixed values because the
        // row has no backing item.
        return 1;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        CourseInfoViewHolder holder;

        if(null == convertView){
            // Inflating with a null parent means the row root's own layout params from XML are not
            // applied.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_lv_course_info, null);
            holder = new CourseInfoViewHolder();
            holder.tabLayout = (TabLayout) convertView.findViewById(R.id.course_tab_layout);
            holder.viewPage = (ViewPager) convertView.findViewById(R.id.view_pager);

            convertView.setTag(holder);
        }else{
            holder = (CourseInfoViewHolder) convertView.getTag();
        }

        // A limit of 4 is larger than the three pages, so every page stays alive once it has been
        // created.
        holder.viewPage.setOffscreenPageLimit(4);
        // Clearing first stops a reused row from gaining one more listener on each bind.
        holder.viewPage.clearOnPageChangeListeners();
        holder.viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

            // The cast throws ClassCastException if the context is not a BaseActivity.
            FragmentAdapter adatper = new FragmentAdapter(((BaseActivity) mContext).getSupportFragmentManager());
            holder.viewPage.setAdapter(adatper);

        // This must follow setAdapter, so the tabs are built from the adapter's page titles.
        // setTabIndicator then reaches those tab views, so it must come after this call.
        holder.tabLayout.setupWithViewPager(holder.viewPage);

        // Indices 0 to 2 match the three titles; adding a title without another call would leave
        // that tab at default size.
        setTabIndicator(0,10,holder.tabLayout);
        setTabIndicator(1,10,holder.tabLayout);
        setTabIndicator(2,10,holder.tabLayout);

        return convertView;
    }

    public final class CourseInfoViewHolder {
        public TabLayout tabLayout;
        public ViewPager viewPage;
    }


    public class FragmentAdapter extends FragmentPagerAdapter {

        public FragmentAdapter(FragmentManager fm) {
            super(fm);}
        @Override
        public Fragment getItem(int position) {
            // Positions 0 and 1 each get a new course info fragment, and position 2 gets the
            // answer fragment.
            if(position<=1){
                return CourseInfoFragment.newInstance();
            }else {
                return MyAnswerFragment.newInstance();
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

    /**
     * Sets one tab's width to a third of displayWidth minus both side margins. For example, with
     * displayWidth 1080 and dp2px turning 20 into 60 and 10 into 30, the width is 360 − 60 = 300
     * pixels with 30 on each side. This relies on the tab strip being the TabLayout's first child.
     */
    private void setTabIndicator(int transAtIndex, int margin,TabLayout tabLayout) {
        LinearLayout.LayoutParams tabLayoutParams = new LinearLayout.LayoutParams(MyApplication.displayWidth/3-ValueUtil.dp2px(2*margin,mContext), LinearLayout.LayoutParams.WRAP_CONTENT);
        tabLayoutParams.gravity= Gravity.CENTER;
        tabLayoutParams.leftMargin=ValueUtil.dp2px(margin,mContext);
        tabLayoutParams.rightMargin=ValueUtil.dp2px(margin,mContext);
        ((ViewGroup)tabLayout.getChildAt(0)).getChildAt(transAtIndex).setLayoutParams(tabLayoutParams);
        ((ViewGroup)tabLayout.getChildAt(0)).getChildAt(transAtIndex).setPadding(0, 0, 0, 0);
    }

}
