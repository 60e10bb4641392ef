/*
 * Routes a tapped news item to the screen that shows it, with one overload for IndexNews and one
 * for ArticleInfoListEntity that follow the same decision order. A news type of 1001 goes to the
 * special-topic screen first. Otherwise a non-empty original URL opens in the in-app web page with
 * title and toolbar shown. Only when there is no URL does the article type pick a native screen.
 * Neither method keeps state; each starts an activity directly from the given Context.
 */
package com.ralnora.wencourse.news.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ralnora.wencourse.activity.NewsDetailActivity2;
import com.ralnora.wencourse.activity.ViewWebPage;
import com.ralnora.wencourse.entity.entity.ArticleInfoListEntity;
import com.ralnora.wencourse.entity.entity.IndexNews;
import com.ralnora.wencourse.news.view.SpecialNewsActivity;
import com.ralnora.wencourse.news.view.VideoNewsActivity;
import com.normetix.apt.LPRouter;

import java.util.Collections;

public class NewsUtil {
    /**
     * 跳到新闻详情
     *
     * @param context
     */
    public static void startNewsDetailActivity(Context context, IndexNews news) {
        // Checked before the URL, so a 1001 item that also has an original URL still opens the
        // special screen, keyed by its id and title.
        if (news.getNewsType() == 1001) {
            SpecialNewsActivity.startActivity(context, news.getArticleId(), news.getArticleTitle());
        } else {

            if (!TextUtils.isEmpty(news.getOriginalUrl())) {
                Intent intent = ViewWebPage.actionView(context, "", news.getOriginalUrl());
                // showTitle is applied first and its returned intent is passed to showToolbar, so
                // the intent that is started carries both settings.
                intent = ViewWebPage.showToolbar(ViewWebPage.showTitle(intent));
                context.startActivity(intent);
            } else {

                // Type 1 and any unlisted type open the text detail screen, 2 goes through the
                // router by path name, and 3 opens the video screen. The text and video screens
                // get the id converted to a String by concatenation.
                switch (news.getArticleType()) {
                    case 1:
                        NewsDetailActivity2.startActivity(context, news.getArticleId() + "");
                        break;
                    case 2:
                        // The picture route gets the id under the key extra_data exactly as
                        // getArticleId returns it, not converted to a String like the other
                        // screens.
                        LPRouter.go(context, "picture_news_detail", Collections.singletonMap("extra_data", news.getArticleId()));
                        break;
                    case 3:
                        VideoNewsActivity.startActivity(context, news.getArticleId() + "");
                        break;
                    default:
                        NewsDetailActivity2.startActivity(context, news.getArticleId() + "");
                        break;
                }
            }
        }
    }

    /**
     * 跳到新闻详情
     *
     * @param context
     */
    public static void startNewsDetailActivity(Context context, ArticleInfoListEntity news) {
        // Same branching as the IndexNews overload, so any change to the routing has to be made in
        // both methods to keep list and search taps consistent.
        if (news.getNewsType() == 1001) {
            SpecialNewsActivity.startActivity(context, news.getArticleId(), news.getArticleTitle());
        } else {

            if (!TextUtils.isEmpty(news.getOriginalUrl())) {
                Intent intent = ViewWebPage.actionView(context, "", news.getOriginalUrl());
                intent = ViewWebPage.showToolbar(ViewWebPage.showTitle(intent));
                context.startActivity(intent);
            } else {

                switch (news.getArticleType()) {
                    case 1:
                        NewsDetailActivity2.startActivity(context, news.getArticleId() + "");
                        break;
                    case 2:
                        LPRouter.go(context, "picture_news_detail", Collections.singletonMap("extra_data", news.getArticleId()));
                        break;
                    case 3:
                        VideoNewsActivity.startActivity(context, news.getArticleId() + "");
                        break;
                    default:
                        NewsDetailActivity2.startActivity(context, news.getArticleId() + "");
                        break;
                }
            }
        }
    }
}
