package com.normetix.business.community.tool;

import android.content.Context;

import com.normetix.apt.LPRouter;

import java.util.HashMap;

/**
 * Opens a thread: a video thread on the video page, any other on the article page.
 */
public class CommunityThreadInfoTool {

    public static CommunityThreadInfoTool newInstance() {
        return new CommunityThreadInfoTool();
    }

    /**
     * source tells the detail page where the thread was opened from ("home", "list", "section").
     */
    public void jumpToThreadDetailInfoView(Context context, String threadId, String source, boolean isVideo) {
        HashMap<String, Object> extra = new HashMap<>(2);
        extra.put("extra_data", threadId);
        extra.put("extra_type", source);
        LPRouter.go(context, isVideo ? "company_video_detail" : "community_article_detail", extra);
    }
}
