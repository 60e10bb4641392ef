/*
 * A 160 dp tall frame holds a ViewPager of banner pages, with a row of dots pinned to its bottom.
 * setData swaps in a new adapter and one dot per banner, and the page-change listener moves the
 * highlight to the page shown. Auto play is a runnable on a handler that turns one page and posts
 * itself again. startAutoPlay and stopAutoPlay control it, and leaving the window removes it. A
 * tap on a page hands that page's banner to the click listener.
 */
package com.normetix.business.community.view;

import android.content.Context;
import android.os.Handler;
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
import com.normetix.common.utils.UIUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner carousel: one page per banner with its picture and title, dots for the pages, and a turn
 * to the next page every few seconds while auto play runs.
 */
public class HotInfomationCarouseView extends FrameLayout {
    /**
     * Milliseconds between page turns, and also before the first turn after startAutoPlay.
     */
    private static final long AUTO_PLAY_DELAY = 4000;

    private final ViewPager viewPager;
    private final LinearLayout indicatorLayout;
    /**
     * Made with the constructing thread's looper, so nextPage runs on that thread.
     */
    private final Handler handler = new Handler();
    /**
     * Starts empty, so the runnable can read a size of zero before setData.
     */
    private List<HotInfomationBannaerItemViewModel> bannerList = new ArrayList<>();
    private OnCarouselItemClickListener itemClickListener;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            // With zero or one banner there is nothing to turn to, and the check also keeps the
            // modulo from dividing by zero.
            if (bannerList.size() > 1) {
                // Wraps past the last page: on page 2 of 3, (2 + 1) % 3 gives 0, the first page.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % bannerList.size(), true);
            }
            // Posts itself again even when no page turned, so play runs until its callbacks are
            // removed.
            handler.postDelayed(this, AUTO_PLAY_DELAY);
        }
    };

    public HotInfomationCarouseView(Context context) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtil.dip2pixel(context, 160)));
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorLayout = new LinearLayout(context);
        indicatorLayout.setGravity(Gravity.CENTER);
        addView(indicatorLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectIndicator(position);
            }
        });
    }

    public void setData(List<HotInfomationBannaerItemViewModel> bannerList) {
        this.bannerList = bannerList;
        viewPager.setAdapter(new BannerPagerAdapter());
        indicatorLayout.removeAllViews();
        int dotSize = UIUtil.dip2pixel(getContext(), 6);
        for (int i = 0; i < bannerList.size(); i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dotSize, dotSize);
            // Half a dot of margin on each side leaves one dot width between neighbors: 6 dp dots
            // sit 6 dp apart.
            params.setMargins(dotSize / 2, 0, dotSize / 2, 0);
            indicatorLayout.addView(dot, params);
        }
        // With an empty list there are no dots, and this marks nothing.
        selectIndicator(0);
    }

    public void setOnCarouselItemClickListener(OnCarouselItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Space under the dots, in dp.
     */
    public void setIndicatorPaddingBottom(int paddingBottom) {
        indicatorLayout.setPadding(0, 0, 0, UIUtil.dip2pixel(getContext(), paddingBottom));
    }

    public void startAutoPlay() {
        // Removing first keeps repeated calls from queuing several runnables, which would turn
        // pages faster.
        stopAutoPlay();
        handler.postDelayed(nextPage, AUTO_PLAY_DELAY);
    }

    public void stopAutoPlay() {
        handler.removeCallbacks(nextPage);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Ends the loop once the view is off the window.
        handler.removeCallbacks(nextPage);
        super.onDetachedFromWindow();
    }

    private void selectIndicator(int position) {
        // Every dot is reset on each call, so the old selection needs no tracking.
        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            ((ImageView) indicatorLayout.getChildAt(i)).setImageResource(i == position
                    ? R.drawable.icon_indicator_selected : R.drawable.icon_indicator_normal);
        }
    }

    public interface OnCarouselItemClickListener {
        void onCarouselItemClick(HotInfomationBannaerItemViewModel item);
    }

    /**
     * Inflates one page per banner on demand; the page view itself is the key object, which
     * isViewFromObject compares.
     */
    private class BannerPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return bannerList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            HotInfomationBannaerItemViewModel item = bannerList.get(position);
            View page = LayoutInflater.from(getContext()).inflate(R.layout.item_carousel, container, false);
            ImageUtil.showImage(getContext(), (ImageView) page.findViewById(R.id.image), item.imageURL);
            ((TextView) page.findViewById(R.id.news_title)).setText(item.menuName);
            // The shared page layout's type label is not used here.
            page.findViewById(R.id.txt_banner_type).setVisibility(View.GONE);
            // Captures this page's banner, so a tap reports the banner it shows; with no listener
            // set, taps do nothing.
            page.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onCarouselItemClick(item);
                }
            });
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
