/*
 * Auto-starts list video players. configRecyclerViewPlayer adds a scroll listener that starts the
 * first fully visible player once scrolling stops on Wi-Fi, and releaseVideoPlayer releases all
 * players.
 */
package com.normetix.business.community.view.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.normetix.business.R;
import com.normetix.common.utils.NetworkUtils;

import cn.jzvd.Jzvd;

/**
 * The video players of the feeds: the first video row wholly in view starts by itself when the list
 * stops scrolling, on Wi-Fi only and where the list asks for it.
 */
public class CommunityArticleVideoItemTool {
    /**
     * Built lazily by getDefault; the second null check inside the lock keeps two threads from
     * both building one.
     */
    private static CommunityArticleVideoItemTool tool;

    public static CommunityArticleVideoItemTool getDefault() {
        if (tool == null) {
            synchronized (CommunityArticleVideoItemTool.class) {
                if (tool == null) {
                    tool = new CommunityArticleVideoItemTool();
                }
            }
        }
        return tool;
    }

    public void configRecyclerViewPlayer(Context context, RecyclerView recyclerView) {
        configRecyclerViewPlayer(context, recyclerView, true);
    }

    public void configRecyclerViewPlayer(Context context, RecyclerView recyclerView, boolean autoPlay) {
        // Each call adds another listener, so configuring a list twice makes it check twice.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // With autoPlay false, the listener is still added but never starts a video.
                if (autoPlay && newState == RecyclerView.SCROLL_STATE_IDLE && NetworkUtils.isWifiConnected(context)) {
                    playFirstVisibleVideo(recyclerView);
                }
            }
        });
    }

    private void playFirstVisibleVideo(RecyclerView recyclerView) {
        // Children are scanned in layout order, so the first fully shown player wins and the scan
        // stops there even if it is already playing.
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            Jzvd player = child.findViewById(R.id.video_player);
            Rect visible = new Rect();
            // The visible part must be as tall as the player, so a player cut off at an edge is
            // skipped.
            if (player != null && player.getLocalVisibleRect(visible) && visible.height() == player.getHeight()) {
                if (player.state != Jzvd.STATE_PLAYING) {
                    player.startVideo();
                }
                return;
            }
        }
    }

    public void releaseVideoPlayer() {
        Jzvd.releaseAllVideos();
    }
}
