/*
 * Ties a row view to its helper through the view's tag, so a recycled row's helper and its cache
 * of child views are reused instead of being rebuilt. get chooses between reuse and a fresh
 * inflate by checking the tag and the layout id. The setters all look up children through
 * getView(int) and return the helper, so calls can be chained.
 */
package com.ralnora.wencourse.adapter.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.ralnora.wencourse.util.ImageViewUtil;

/**
 * 列表一行的视图缓存：按 id 查找一次子视图，并提供常用的设置方法
 */
public class BaseAdapterHelper {
    /**
     * Child views by id, filled on first lookup; valid only for this convertView.
     */
    private final SparseArray<View> views;
    private final Context context;
    private final View convertView;
    private final int layoutId;
    /**
     * Updated on each reuse so that it matches the row currently bound.
     */
    private int position;

    protected BaseAdapterHelper(Context context, ViewGroup parent, int layoutId, int position) {
        this.context = context;
        this.position = position;
        this.layoutId = layoutId;
        this.views = new SparseArray<View>();
        // Inflated against the parent without attaching, so the parent's layout params apply while
        // the list adds the view itself.
        convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // The tag is how get finds this helper again when the view is recycled.
        convertView.setTag(this);
    }

    /**
     * 复用 convertView 上的 helper；布局不同时重新创建
     */
    public static BaseAdapterHelper get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        if (convertView == null || !(convertView.getTag() instanceof BaseAdapterHelper)) {
            return new BaseAdapterHelper(context, parent, layoutId, position);
        }
        BaseAdapterHelper existingHelper = (BaseAdapterHelper) convertView.getTag();
        // A recycled row from another layout would lack this layout's children, so a new view is
        // inflated instead.
        if (existingHelper.layoutId != layoutId) {
            return new BaseAdapterHelper(context, parent, layoutId, position);
        }
        existingHelper.position = position;
        return existingHelper;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            // A missing id caches null, so the next call searches the view again.
            views.put(viewId, view);
        }
        return (T) view;
    }

    public View getView() {
        return convertView;
    }

    public Context getContext() {
        return context;
    }

    public int getPosition() {
        return position;
    }

    public BaseAdapterHelper setText(int viewId, CharSequence value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    public BaseAdapterHelper setTextColor(int viewId, int textColor) {
        TextView view = getView(viewId);
        view.setTextColor(textColor);
        return this;
    }

    public BaseAdapterHelper setImageResource(int viewId, int imageResId) {
        ImageView view = getView(viewId);
        view.setImageResource(imageResId);
        return this;
    }

    public BaseAdapterHelper displayImage(int viewId, String imageUrl) {
        ImageView view = getView(viewId);
        ImageViewUtil.setNormalImageWithURLString(context, imageUrl, view);
        return this;
    }

    /**
     * 不可见时为 GONE
     */
    public BaseAdapterHelper setVisible(int viewId, boolean visible) {
        View view = getView(viewId);
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * 不可见时为 INVISIBLE，仍占位置
     */
    public BaseAdapterHelper setIsInVisiale(int viewId, boolean visible) {
        View view = getView(viewId);
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    public BaseAdapterHelper setSelected(int viewId, boolean selected) {
        View view = getView(viewId);
        view.setSelected(selected);
        return this;
    }

    public BaseAdapterHelper setAdatper(int viewId, ListAdapter adapter) {
        AbsListView view = getView(viewId);
        view.setAdapter(adapter);
        return this;
    }
}
