/*
 * Shows up to five recommended topics in a fixed image grid, inflated once through data binding
 * into this LinearLayout. loadTopicData fills the slots in order: left, middle top, middle bottom,
 * right top, right bottom. It takes one list item per slot, ignores items past the fifth, and
 * leaves slots without an item as they were. Each filled slot opens the topic detail screen,
 * passing the item's parameter parsed as an int id.
 */
package com.normetix.business.community.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.normetix.apt.LPRouter;
import com.normetix.business.R;
import com.normetix.business.databinding.ItemCommunityRecommendSpecialBinding;
import com.normetix.common.adapter.item.CommonGridItem;
import com.normetix.common.utils.ImageUtil;
import com.normetix.common.utils.Utility;

import java.util.HashMap;
import java.util.List;

public class RecommendTopicGridView extends LinearLayout {
    private ItemCommunityRecommendSpecialBinding viewBinding;

    public RecommendTopicGridView(Context context) {
        this(context, null, 0);
    }

    public RecommendTopicGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecommendTopicGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // attachToRoot is true, so the inflated layout becomes this view's child, and the binding
        // is kept so loadTopicData can reach each image slot.
        viewBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.item_community_recommend_special, this, true);
    }

    public void loadTopicData(List<CommonGridItem> topicList) {
        // When listHasElement reports no elements, nothing is changed, so images and listeners
        // from an earlier load stay in place.
        if (!Utility.listHasElement(topicList)) {
            return;
        }
        // For example, with size 3 the left, middle-top and middle-bottom slots are filled, and
        // both right slots keep their earlier state.
        int size = topicList.size();
        ImageUtil.showImage(getContext(), viewBinding.imgSpecialLeft, topicList.get(0).getIconUrl());
        viewBinding.imgSpecialLeft.setOnClickListener((view) -> {
            // The parameter is parsed when the slot is tapped, so a non-numeric value throws
            // NumberFormatException at click time rather than during loading.
            showTopicDetailView(Integer.parseInt(topicList.get(0).getParameter()));
        });
        if (size > 1) {
            ImageUtil.showImage(getContext(), viewBinding.imgSpecialMiddleTop, topicList.get(1).getIconUrl());
            viewBinding.imgSpecialMiddleTop.setOnClickListener((view) -> {
                showTopicDetailView(Integer.parseInt(topicList.get(1).getParameter()));
            });
        }
        if (size > 2) {
            ImageUtil.showImage(getContext(), viewBinding.imgSpecialMiddleBottom, topicList.get(2).getIconUrl());
            viewBinding.imgSpecialMiddleBottom.setOnClickListener((view) -> {
                showTopicDetailView(Integer.parseInt(topicList.get(2).getParameter()));
            });
        }
        if (size > 3) {
            ImageUtil.showImage(getContext(), viewBinding.imgSpecialRightTop, topicList.get(3).getIconUrl());
            viewBinding.imgSpecialRightTop.setOnClickListener((view) -> {
                showTopicDetailView(Integer.parseInt(topicList.get(3).getParameter()));
            });
        }
        if (size > 4) {
            ImageUtil.showImage(getContext(), viewBinding.imgSpecialRightBottom, topicList.get(4).getIconUrl());
            viewBinding.imgSpecialRightBottom.setOnClickListener((view) -> {
                showTopicDetailView(Integer.parseInt(topicList.get(4).getParameter()));
            });
        }
    }

    private void showTopicDetailView(int id) {
        // The detail screen receives the parsed topic id under "extra_id".
        HashMap<String, Object> params = new HashMap<>();
        params.put("extra_id", id);
        LPRouter.go(getContext(), "community_special_detail", params);
    }

}
