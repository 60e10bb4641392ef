/*
 * Keeps recently read articles as a JSON list in SharedPreferences. Every insert reads the whole
 * list, moves or adds the article to the front, trims the list and writes it back. Both methods
 * are synchronized on the single instance, so two inserts can't interleave their read and write.
 */
package com.ralnora.wencourse.cache;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.entity.entity.IndexNews;
import com.ralnora.wencourse.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 最近阅读的新闻：最新的在前，同一条只留一次，最多 MAX_COUNT 条，保存在 SharedPreferences
 */
public class NewsHistoryCache {
    private static final String KEY = "news_history";
    private static final int MAX_COUNT = 20;
    private static final NewsHistoryCache instance = new NewsHistoryCache();

    public static NewsHistoryCache getInstance() {
        return instance;
    }

    public synchronized List<NewsHistoryCacheBo> getNews() {
        String json = SharedPreferencesUtil.getString(MyApplication.getContext(), KEY, "");
        // Nothing stored yet gives an empty list.
        if (json.length() == 0) {
            return new ArrayList<NewsHistoryCacheBo>();
        }
        // Each call parses a fresh list, so changing the returned list does not change what is
        // stored.
        return new Gson().fromJson(json, new TypeToken<List<NewsHistoryCacheBo>>() {
        }.getType());
    }

    public synchronized void insertNews(IndexNews news) {
        List<NewsHistoryCacheBo> list = getNews();
        Iterator<NewsHistoryCacheBo> iterator = list.iterator();
        while (iterator.hasNext()) {
            // Entries are matched on article id; a re-read article is removed here and reinserted
            // at the front, so the count stays the same.
            if (iterator.next().getNewsID() == news.getArticleId()) {
                iterator.remove();
            }
        }
        list.add(0, new NewsHistoryCacheBo(news.getArticleId(), news.getArticleTitle(), news.getOriginalUrl(),
                news.getNewsType(), news.getArticleType()));
        // With 20 entries, a new article makes 21 and the oldest, last entry is dropped.
        while (list.size() > MAX_COUNT) {
            list.remove(list.size() - 1);
        }
        SharedPreferencesUtil.putString(MyApplication.getContext(), KEY, new Gson().toJson(list));
    }
}
