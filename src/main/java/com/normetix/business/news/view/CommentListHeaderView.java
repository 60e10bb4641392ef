package com.normetix.business.news.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.normetix.business.R;

/**
 * Head of a comment list: the hot comments, then the title of the newest comments below it.
 */
public class CommentListHeaderView extends LinearLayout {
    private final RecyclerView recyclerView;

    public CommentListHeaderView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_comment_list_header, this, true);
        recyclerView = findViewById(R.id.recycler_hot_comment);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }
}
