/*
 * Calls the news endpoints of NewsService and turns the JSON replies into view models and comment
 * items. The work runs on an io thread, and the results are delivered on the main thread. Most
 * calls go through content, which parses the reply's content element into the wanted type when the
 * reply's code is BaseRespModel.OK. Otherwise it fails the stream with the server's message.
 * publishComment instead reports its outcome inside a SimpleViewModel, so a refused comment
 * arrives as a normal item rather than an error. isOk and message hold the code and message
 * reading that both paths share.
 */
package com.normetix.business.news.interactor;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.normetix.api.service.NewsService;
import com.normetix.base.model.BaseRespModel;
import com.normetix.base.model.SimpleViewModel;
import com.normetix.business.news.model.NewsListItemViewModel;
import com.normetix.business.news.model.PicNewsDetailViewModel;
import com.normetix.business.news.model.item.CommentItem;
import com.normetix.business.news.model.item.PicNewsPageItem;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class NewsInteractorImpl implements NewsInteractor {
    /**
     * Built once. The anonymous TypeToken subclass keeps the List element type for Gson, which
     * erasure would otherwise lose.
     */
    private static final Type COMMENT_LIST = new TypeToken<List<CommentItem>>() {
    }.getType();
    private static final Type ARTICLE_LIST = new TypeToken<List<NewsListItemViewModel>>() {
    }.getType();

    private final NewsService newsService;
    private final Gson gson = new Gson();

    public NewsInteractorImpl(NewsService newsService) {
        this.newsService = newsService;
    }

    /**
     * The article's pictures become its pages, each with the article's title and its place, e.g.
     * "2/5".
     */
    @Override
    public Observable<PicNewsDetailViewModel> loadPicNewsDetail(int articleId) {
        Map<String, Object> params = new HashMap<>();
        params.put("articleId", articleId);
        // This map comes after content's observeOn, so building the pages runs on the main thread.
        return this.<JsonObject>content(newsService.pictureNewsDetail(params), JsonObject.class).map(article -> {
            PicNewsDetailViewModel viewModel = new PicNewsDetailViewModel();
            // The title, the imageList and each image's imgUrl and imgDesc must be present. If one
            // is absent, get returns null, the read throws inside map, and the stream ends with an
            // error.
            String title = article.get("title").getAsString();
            // The count is taken before the loop so that every label can show the total: 5 images
            // are labelled "1/5" to "5/5".
            int count = article.getAsJsonArray("imageList").size();
            for (JsonElement element : article.getAsJsonArray("imageList")) {
                JsonObject image = element.getAsJsonObject();
                PicNewsPageItem pageItem = new PicNewsPageItem();
                pageItem.title = title;
                pageItem.imgUrl = image.get("imgUrl").getAsString();
                pageItem.imgDesc = image.get("imgDesc").getAsString();
                // The list's size before the add is this image's index: the third image sees size
                // 2 and gets "3/5".
                pageItem.position = (viewModel.picNewsPageItemList.size() + 1) + "/" + count;
                viewModel.picNewsPageItemList.add(pageItem);
            }
            return viewModel;
        });
    }

    @Override
    public Observable<List<CommentItem>> loadHotCommentList(int articleId, int pageNum, int pageSize) {
        // The hot and recent comment calls send the same page parameters; only the endpoint
        // differs.
        return content(newsService.hotCommentList(pageParams(articleId, pageNum, pageSize)), COMMENT_LIST);
    }

    @Override
    public Observable<List<CommentItem>> loadRecentCommentList(int articleId, int pageNum, int pageSize) {
        return content(newsService.commentList(pageParams(articleId, pageNum, pageSize)), COMMENT_LIST);
    }

    @Override
    public Observable<SimpleViewModel> publishComment(int articleId, int userId, String content) {
        Map<String, Object> params = new HashMap<>();
        params.put("articleId", articleId);
        params.put("userId", userId);
        params.put("commentContent", content);
        // There is no content check here. A refused comment reaches onNext with isOk false and the
        // server's message, and only failed requests or unreadable replies reach onError.
        return newsService.commentAdd(params)
                .map(json -> new SimpleViewModel(isOk(json), message(json)))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<NewsListItemViewModel>> loadArticleList(String sectionPath, int pageNum, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("sectionPath", sectionPath);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        return content(newsService.articleList(params), ARTICLE_LIST);
    }

    /**
     * This builds the shared request parameters of the two comment-page calls.
     */
    private static Map<String, Object> pageParams(int articleId, int pageNum, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("articleId", articleId);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        return params;
    }

    /**
     * This is the failing path for every call that returns data. The server's message, or an empty
     * string, becomes the IllegalStateException's message.
     */
    private <T> Observable<T> content(Observable<JsonObject> response, Type type) {
        return response.map(json -> {
            if (!isOk(json)) {
                throw new IllegalStateException(message(json));
            }
            // Gson returns null for an absent or JSON-null content, and RxJava 2 map turns a null
            // result into a NullPointerException error.
            return gson.<T>fromJson(json.get("content"), type);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private static boolean isOk(JsonObject json) {
        // If code is absent, get returns null and getAsInt throws a NullPointerException. Inside
        // map, that ends the stream as an error.
        return json.get("code").getAsInt() == BaseRespModel.OK;
    }

    private static String message(JsonObject json) {
        JsonElement message = json.get("message");
        // An absent or JSON-null message gives an empty string, so callers never receive a null
        // message.
        return message == null || message.isJsonNull() ? "" : message.getAsString();
    }
}
