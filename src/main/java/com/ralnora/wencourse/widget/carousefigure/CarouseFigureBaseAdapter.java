/*
 * Feeds a ViewPager with a subclass's pages. When there is more than one page, it repeats them so
 * the pager can be swiped far in both directions. A pager position maps back to a page by taking
 * it modulo getSize().
 */
package com.ralnora.wencourse.widget.carousefigure;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * 轮播图的页面适配器：子类给出页数和每页的视图；多于一页时可以一直向两边翻
 */
public abstract class CarouseFigureBaseAdapter extends PagerAdapter {
    /**
     * 循环时每页重复的次数
     */
    private static final int LOOP_COUNT = 1000;

    public abstract int getSize();

    public abstract View getView(int position);

    @Override
    public int getCount() {
        int size = getSize();
        // Looping needs two or more pages: three pages report 3000 positions, one page reports 1
        // and none reports 0.
        return size > 1 ? size * LOOP_COUNT : size;
    }

    /**
     * 开始时显示的位置，循环时在中间，两边都能翻
     */
    public int getFirstPosition() {
        int size = getSize();
        // With three pages this is 3 * 500 = 1500, a multiple of the size, so the start lands on
        // page 0 with 1500 positions on either side.
        return size > 1 ? size * (LOOP_COUNT / 2) : 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Position 1501 with three pages asks for page 1.
        View view = getView(position % getSize());
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * 数据换了之后所有页重新生成
     */
    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged drop and rebuild every live page.
        return POSITION_NONE;
    }
}
