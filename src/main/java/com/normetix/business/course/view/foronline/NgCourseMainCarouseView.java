/*
 * A banner carousel built in code: a ViewPager fills the frame and a row of small colored views
 * sits over its bottom as the page indicator. setData refills the banner list, rebuilds the pages
 * and the indicator views and returns to the first page; the page change listener keeps the
 * indicator in step. Auto play runs through playNext, which posts itself again while playing is
 * true; stopAutoPlay ends that loop.
 */
package com.normetix.business.course.view.foronline;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normetix.business.R;
import com.normetix.business.community.model.HotInfomationBannaerItemViewModel;
import com.normetix.common.utils.ImageUtil;
import com.normetix.common.utils.ValueUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner carousel of the course home: one page per banner with its picture and title, a bar
 * indicator at the bottom, and auto play every few seconds while started.
 */
public class NgCourseMainCarouseView extends FrameLayout {
    /**
     * Milliseconds between automatic page moves.
     */
    private static final long PLAY_INTERVAL = 4000;

    private final ViewPager viewPager;
    private final LinearLayout indicatorLayout;
    private final List<HotInfomationBannaerItemViewModel> banners = new ArrayList<>();
    private OnCarouselItemClickListener itemClickListener;
    /**
     * Indicator sizes are in dp and are read only when setData builds the indicator views.
     */
    private int indicatorWidth = 6;
    private int indicatorHeight = 6;
    /**
     * Color resource ids, not color values; showIndicator resolves them on each repaint.
     */
    private int normalColorRes = android.R.color.darker_gray;
    private int selectedColorRes = android.R.color.white;
    private boolean playing = false;

    private final Runnable playNext = new Runnable() {
        @Override
        public void run() {
            if (playing) {
                if (banners.size() > 1) {
                    // The modulo wraps from the last page to the first: with 3 banners, page 2
                    // moves to 0.
                    viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % banners.size());
                }
                // Reposted even with one or no banner, so play starts moving once more banners are
                // set.
                postDelayed(this, PLAY_INTERVAL);
            }
        }
    };

    public NgCourseMainCarouseView(Activity activity) {
        super(activity);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ValueUtil.dp2px(activity, 160)));
        viewPager = new ViewPager(activity);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorLayout = new LinearLayout(activity);
        indicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
        addView(indicatorLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        // Runs after addView because the indicator's layout params exist only then; -1 applies the
        // default bottom margin.
        setIndicatorPaddingBottom(-1);
        viewPager.setAdapter(new BannerAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
    }

    public void setData(List<HotInfomationBannaerItemViewModel> bannerList) {
        // The adapter reads this list directly, so it is refilled in place; a null list leaves it
        // empty.
        banners.clear();
        if (bannerList != null) {
            banners.addAll(bannerList);
        }
        // getItemPosition returns POSITION_NONE, so this notify drops every old page and builds
        // the pages anew.
        viewPager.getAdapter().notifyDataSetChanged();
        indicatorLayout.removeAllViews();
        for (int i = 0; i < banners.size(); i++) {
            View indicator = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ValueUtil.dp2px(getContext(), indicatorWidth), ValueUtil.dp2px(getContext(), indicatorHeight));
            params.leftMargin = ValueUtil.dp2px(getContext(), 3);
            params.rightMargin = params.leftMargin;
            indicatorLayout.addView(indicator, params);
        }
        viewPager.setCurrentItem(0, false);
        // Called directly because onPageSelected need not fire when the pager is already on page
        // 0.
        showIndicator(0);
    }

    public void setIndicatorColor(int normalColorRes, int selectedColorRes) {
        this.normalColorRes = normalColorRes;
        this.selectedColorRes = selectedColorRes;
        showIndicator(viewPager.getCurrentItem());
    }

    /**
     * Distance of the indicator from the bottom in dp; a negative value keeps the default 8dp.
     */
    public void setIndicatorPaddingBottom(int paddingBottom) {
        LayoutParams params = (LayoutParams) indicatorLayout.getLayoutParams();
        // A value of 12 gives a 12dp margin; -1 gives 8dp.
        params.bottomMargin = ValueUtil.dp2px(getContext(), paddingBottom < 0 ? 8 : paddingBottom);
        indicatorLayout.setLayoutParams(params);
    }

    /**
     * Size of each indicator in dp.
     */
    public void setIndicatorSize(int width, int height) {
        // Takes effect at the next setData, since existing indicator views keep their size.
        indicatorWidth = width;
        indicatorHeight = height;
    }

    public void setOnCarouselItemClickListener(OnCarouselItemClickListener listener) {
        itemClickListener = listener;
    }

    public void startAutoPlay() {
        // Clearing first keeps at most one playNext posted, so repeated starts do not speed up
        // paging.
        stopAutoPlay();
        playing = true;
        postDelayed(playNext, PLAY_INTERVAL);
    }

    public void stopAutoPlay() {
        playing = false;
        removeCallbacks(playNext);
    }

    private void showIndicator(int position) {
        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            // Every indicator gets the normal color except the one at position; a position past
            // the last indicator leaves all of them normal.
            indicatorLayout.getChildAt(i).setBackgroundColor(
                    ContextCompat.getColor(getContext(), i == position ? selectedColorRes : normalColorRes));
        }
    }

    public interface OnCarouselItemClickListener {
        void onItemClick(HotInfomationBannaerItemViewModel item);
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return banners.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The banner is captured for the click listener, which reads itemClickListener at tap
            // time, so a listener set after the pages are built still applies.
            HotInfomationBannaerItemViewModel banner = banners.get(position);
            // Inflated with attachToRoot false and added below by hand, since instantiateItem
            // itself must add the page to the container.
            View page = LayoutInflater.from(getContext()).inflate(R.layout.item_carousel, container, false);
            ImageUtil.showLargeImage(getContext(), (ImageView) page.findViewById(R.id.image), banner.imageURL);
            ((TextView) page.findViewById(R.id.news_title)).setText(banner.menuName);
            page.findViewById(R.id.txt_banner_type).setVisibility(GONE);
            page.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(banner);
                }
            });
            container.addView(page);
            // The page view itself is the key object, which is why isViewFromObject compares by
            // identity.
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
