package com.normetix.business.community.model;

import java.util.List;

/**
 * A thread of the community feeds. threadType 11/12 are posts and articles, 51/52 videos; a video
 * shows as a player row, three or more pictures as a picture row, anything else as a single-picture
 * row.
 */
public class CommunityArticleRecyclerViewModel implements IInfomationItem, INewsItem {
    public String articleId = "";
    public String relevantArticleId = "";
    public String title = "";
    public String content = "";
    public String pictureUrl = "";
    public List<String> imageList;
    public String videoUrl = "";
    public String videoImage = "";
    public String userName = "";
    public String userAvatarUrl = "";
    public int userID;
    public int userType;
    public String publishTime = "";
    public String createTime = "";
    public String province = "";
    public String city = "";
    public String auditStatus = "";
    public String auditMessage = "";
    public String source = "";
    public int threadType;
    public int postMode;
    public int commentCount;
    public int likeCount;
    public int shareCount;
    public int hitCount;
    public boolean hasClickedLike;
    public boolean isTop;
    public boolean isVideo;
    public CommunityArticleRecyclerViewModel relevantArticle;

    /**
     * The hit count as shown: above 9999 in units of ten thousand, e.g. 12500 as "1.3万".
     */
    public String getRanking() {
        if (hitCount > 9999) {
            return String.format("%.1f万", hitCount / 10000f);
        }
        return String.valueOf(hitCount);
    }

    @Override
    public int getItemType() {
        if (isVideo) {
            return 16;
        }
        return imageList != null && imageList.size() >= 3 ? 15 : 14;
    }

    @Override
    public int getNewsItemType() {
        return 2;
    }
}
