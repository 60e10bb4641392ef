/*
 * Hosts a ViewPager that pages through five placeholder ExpertCard views in a loop. The loop comes
 * from reporting a huge page count and mapping each position to a card index with position % 5.
 * The pager starts in the middle of that range so the user can swipe far in either direction.
 * Clipping is turned off on both the layout and the pager, so neighbouring cards show beside the
 * current one.
 */
package com.ralnora.wencourse.widget;

import android.content.Context;
import android.support.v4.util.ArrayMap;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ralnora.wencourse.app.MyApplication;

import java.util.Map;

public class ExpertCardViewPager extends LinearLayout {

    public ExpertCardViewPager(Context context) {
        this(context, null);
    }

    public ExpertCardViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpertCardViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setClipChildren(false);
        final ViewPager viewPager = new ViewPager(getContext());
        viewPager.setClipChildren(false);
        viewPager.setPageMargin(60);
        // A square pager as wide as the display, with 100 pixel margins on each side, and 60
        // pixels between pages.
        MarginLayoutParams lp = new MarginLayoutParams(MyApplication.displayWidth, MyApplication.displayWidth);
        lp.rightMargin = 100;
        lp.leftMargin = 100;
        viewPager.setLayoutParams(lp);
        viewPager.setAdapter(new PagerAdapter() {
            // Reported as the page count, so the user hits no edge in normal use; the pager only
            // ever creates views for the positions near the current one.
            private static final int MAX_POSITION = 10000000;
            // Holds the view created for each live position so destroyItem can remove the same
            // view.
            Map<Integer, View> views = new ArrayMap<>();

            @Override
            public int getCount() {
                return MAX_POSITION;
            }

            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                return arg0 == arg1;
            }

            // Looks the view up by position, so each entry is cleared once its page leaves the
            // pager.
            @Override
            public void destroyItem(ViewGroup view, int position, Object object) {
                view.removeView(views.get(position));
                views.remove(position);
            }

            @Override
            public Object instantiateItem(ViewGroup view, int position) {
                // Each position gets a new card for index position % 5; positions 7 and 12 both
                // map to index 2.
                views.put(position, getView(position % getSize()));
                view.addView(views.get(position));
                return views.get(position);
            }

            public int getFirstPosition() {
                // With 10,000,000 and a size of 5 this gives 2,000,000, then 5 × 1,000,000 =
                // 5,000,000, a middle position that maps to index 0.
                int position = MAX_POSITION / getSize();
                return getSize() * (position / 2);
            }

            private int getSize() {
                return 5;
            }

            private View getView(int position) {
                ExpertCard v = new ExpertCard(getContext());
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(400, 400);
                v.setLayoutParams(lp);
                return v;
            }
        });
        // Starts at 10,000,000 / 2 = 5,000,000, which is index 0 since 5,000,000 % 5 = 0, with no
        // scroll animation.
        viewPager.setCurrentItem(viewPager.getAdapter().getCount() / 2, false);
        addView(viewPager);
    }

}
