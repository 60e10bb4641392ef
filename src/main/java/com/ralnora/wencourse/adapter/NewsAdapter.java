/*
 * Backs a news list with an in-memory list of IndexNews, one NewsItem row per entry. Callers fill
 * it through add, addAll and clear, each of which refreshes the list view, while getView reuses a
 * recycled NewsItem when one is offered and binds the entry at that position.
 */
package com.ralnora.wencourse.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.entity.entity.IndexNews;
import com.ralnora.wencourse.widget.NewsItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 新闻列表，每行一个 NewsItem
 */
public class NewsAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Owned by the adapter; getData hands out this same list, so changes made through it show only
     * after the next refresh.
     */
    private final List<IndexNews> data = new ArrayList<IndexNews>();

    public NewsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public IndexNews getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view of any other type is dropped and a new row is built.
        NewsItem newsItem = convertView instanceof NewsItem ? (NewsItem) convertView : new NewsItem(context);
        // the row opens its article on a click of the view with the id news
        newsItem.setId(R.id.news);
        newsItem.setData(getItem(position));
        return newsItem;
    }

    public List<IndexNews> getData() {
        return data;
    }

    public void add(int index, IndexNews news) {
        data.add(index, news);
        notifyDataSetChanged();
    }

    public void addAll(List<IndexNews> list) {
        data.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }
}
