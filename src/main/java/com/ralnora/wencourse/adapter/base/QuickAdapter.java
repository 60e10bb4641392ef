/*
 * Base list adapter for a single row layout. getView obtains a possibly recycled BaseAdapterHelper
 * for layoutResId and passes it, with the item, to the subclass's convert. It owns its own copy of
 * the data list, and the add, remove and clear methods change that list and refresh the view.
 */
package com.ralnora.wencourse.adapter.base;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 单一布局的列表适配器：子类只实现 convert，把数据填进 BaseAdapterHelper
 */
public abstract class QuickAdapter<T> extends BaseAdapter {
    protected final Context context;
    protected final int layoutResId;
    protected final List<T> data;

    public QuickAdapter(Context context, int layoutResId) {
        this(context, layoutResId, null);
    }

    public QuickAdapter(Context context, int layoutResId, List<T> data) {
        this.context = context;
        this.layoutResId = layoutResId;
        // The given list is copied, so later changes to it don't reach the adapter; null starts
        // the adapter empty.
        this.data = data == null ? new ArrayList<T>() : new ArrayList<T>(data);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        // A position past the end yields null instead of throwing.
        if (position >= data.size()) {
            return null;
        }
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The helper carries the row view; a recycled row of the same layout keeps its cached
        // children.
        BaseAdapterHelper helper = BaseAdapterHelper.get(context, convertView, parent, layoutResId, position);
        convert(position, helper, getItem(position));
        return helper.getView();
    }

    protected abstract void convert(int position, BaseAdapterHelper helper, T item);

    /**
     * 列表末尾“加载中”的一行
     */
    public View createIndeterminateProgressView(View convertView, ViewGroup parent) {
        // Any non-null convertView is returned as is, so callers must pass only a view made
        // earlier by this method.
        if (convertView == null) {
            FrameLayout container = new FrameLayout(context);
            container.setForegroundGravity(Gravity.CENTER);
            ProgressBar progress = new ProgressBar(context);
            container.addView(progress, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            convertView = container;
        }
        return convertView;
    }

    /**
     * Returns the live list; edits made through it appear only after notifyDataSetChanged.
     */
    public List<T> getData() {
        return data;
    }

    public void add(T elem) {
        data.add(elem);
        notifyDataSetChanged();
    }

    public void add(int index, T elem) {
        data.add(index, elem);
        notifyDataSetChanged();
    }

    public void addAll(List<? extends T> elem) {
        data.addAll(elem);
        notifyDataSetChanged();
    }

    public void remove(T elem) {
        data.remove(elem);
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }
}
