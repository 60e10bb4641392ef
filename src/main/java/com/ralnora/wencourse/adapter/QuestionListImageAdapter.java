/*
 * Shows question image URLs exactly as NewsListImageAdapter does, adding nothing of its own.
 */
package com.ralnora.wencourse.adapter;

import android.content.Context;

import java.util.List;

/**
 * 问题列表项里的图片，和新闻列表的小图一样显示
 */
public class QuestionListImageAdapter extends NewsListImageAdapter {

    public QuestionListImageAdapter(Context context, List<String> urls) {
        super(context, urls);
    }
}
