/*
 * Builds its own ViewPager and a row of indicator bars in code. setData installs the items,
 * rebuilds one indicator per item and restarts autoplay. Page changes, by hand or by the timer,
 * recolor the indicators through selectIndicator. The autoplay Runnable reposts itself on a
 * main-looper Handler until stopAutoPlay or detaching removes it. The indicator size applies from
 * the next setData, and the colors from the next page change or setData.
 */
package com.normetix.business.yoonop.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.normetix.base.model.SimpleCarouselItem;
import com.normetix.business.R;
import com.normetix.common.utils.ImageUtil;
import com.normetix.common.utils.UIUtil;
import com.normetix.common.view.PinchImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures of a pest, 174dp high, paged by hand or every 3 s, with a row of indicator bars.
 * Tapping a picture opens it at full size.
 */
public class InsectPestDetailCarouseView extends FrameLayout {
    /**
     * Delay in ms between automatic page turns, and before the first turn after setData.
     */
    private static final int AUTO_PLAY_INTERVAL = 3000;

    private final ViewPager viewPager;
    private final LinearLayout indicatorLayout;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Shared with CarouselAdapter, which reads it live for the page count and images.
     */
    private List<SimpleCarouselItem> items = new ArrayList<>();
    private List<String> largeImageList = new ArrayList<>();
    /**
     * Sizes are in dp. The corner radius is half the height, so the default 8x8 gives round dots
     * and setIndicatorSize(16, 4) gives bars with ends rounded to 2 dp.
     */
    private int indicatorWidth = 8;
    private int indicatorHeight = 8;
    private int normalColorRes = R.color.normetix_ng_banner_indicator_normal;
    private int selectedColorRes = R.color.colorPrimary;

    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            // With one page or none nothing moves, but the Runnable still reposts itself, so the
            // timer keeps running.
            if (items.size() > 1) {
                // Wraps from the last page to the first: with 3 items, page 2 goes to (2+1)%3 = 0.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % items.size());
            }
            handler.postDelayed(this, AUTO_PLAY_INTERVAL);
        }
    };

    public InsectPestDetailCarouseView(Context context) {
        super(context);
        // The fixed 174 dp height is set on the view itself. A parent that adds it with its own
        // LayoutParams replaces this.
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtil.dip2pixel(context, 174)));
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicatorLayout = new LinearLayout(context);
        indicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
        // The indicators sit over the pager, centered at the bottom with an 8 dp margin. They draw
        // above it because they are added second.
        LayoutParams indicatorParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indicatorParams.bottomMargin = UIUtil.dip2pixel(context, 8);
        addView(indicatorLayout, indicatorParams);
        // Hand swipes and autoplay both go through this listener, so the indicators follow the
        // page shown.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectIndicator(position);
            }
        });
    }

    /**
     * Size of one indicator bar, in dp.
     */
    public void setIndicatorSize(int widthDp, int heightDp) {
        indicatorWidth = widthDp;
        indicatorHeight = heightDp;
    }

    /**
     * Colors (resource ids) of the other pages' bars and of the current page's bar.
     */
    public void setIndicatorColor(int normalColorRes, int selectedColorRes) {
        this.normalColorRes = normalColorRes;
        this.selectedColorRes = selectedColorRes;
    }

    /**
     * Full-size pictures, in the order of the items; a picture without one opens its own image.
     */
    public void setLargeImageList(List<String> largeImageList) {
        // Null becomes an empty list, which makes every picture open its own image.
        this.largeImageList = largeImageList == null ? new ArrayList<>() : largeImageList;
    }

    public void setData(List<SimpleCarouselItem> items) {
        // The list is kept rather than copied, so the adapter sees later changes to it.
        this.items = items;
        // Installing a new adapter resets the pager to page 0, which is why the indicator is then
        // set to 0.
        viewPager.setAdapter(new CarouselAdapter());
        indicatorLayout.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            View indicator = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(UIUtil.dip2pixel(getContext(), indicatorWidth),
                    UIUtil.dip2pixel(getContext(), indicatorHeight));
            // 3 dp on each side, so neighbouring bars are 6 dp apart.
            lp.leftMargin = UIUtil.dip2pixel(getContext(), 3);
            lp.rightMargin = lp.leftMargin;
            indicatorLayout.addView(indicator, lp);
        }
        selectIndicator(0);
        startAutoPlay();
    }

    private void startAutoPlay() {
        // Any pending tick is removed before posting, so repeated setData calls never stack
        // timers.
        handler.removeCallbacks(autoPlay);
        handler.postDelayed(autoPlay, AUTO_PLAY_INTERVAL);
    }

    public void stopAutoPlay() {
        handler.removeCallbacks(autoPlay);
    }

    private void selectIndicator(int position) {
        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            GradientDrawable bar = new GradientDrawable();
            // Each bar gets a fresh drawable on every change. A radius of half the bar height in
            // pixels rounds its ends.
            bar.setCornerRadius(UIUtil.dip2pixel(getContext(), indicatorHeight) / 2f);
            bar.setColor(ContextCompat.getColor(getContext(), i == position ? selectedColorRes : normalColorRes));
            indicatorLayout.getChildAt(i).setBackground(bar);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the Handler from reposting for a detached view. Only setData starts autoplay
        // again.
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    private class CarouselAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // Read live from items. setData installs a new adapter rather than notifying this one.
            return items.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page is a new ImageView, removed again in destroyItem. The view itself is the
            // key object, as isViewFromObject checks.
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageUtil.showImage(container.getContext(), imageView, items.get(position).imageUrl);
            // Falls back by position: with 3 items and 2 large images, page 2 opens its own
            // imageUrl.
            String largeImage = position < largeImageList.size() ? largeImageList.get(position) : items.get(position).imageUrl;
            imageView.setOnClickListener(v -> {
                Rect rect = new Rect();
                // Measured at tap time, so the rectangle is where the page is on screen at that
                // moment.
                v.getGlobalVisibleRect(rect);
                PinchImageView.PinchImageActivity.startActivity(getContext(), largeImage, rect, ImageView.ScaleType.FIT_CENTER);
            });
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
