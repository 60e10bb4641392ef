package com.normetix.api.service;

import com.google.gson.JsonObject;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Server API of news: section configuration, article sections, picture news, comments.
 * Each method posts its request (a request model or a map of parameters) as JSON to
 * ServerUrlUtil.getApiUrl() + the API name, and emits the response envelope {code, message, content}.
 */
public interface NewsService {
    @POST("news.section.app.config")
    Observable<JsonObject> sectionAppConfig(@Body Object request);

    @POST("news.article.section.query")
    Observable<JsonObject> articleSectionQuery(@Body Object request);

    @POST("news.picture.detail")
    Observable<JsonObject> pictureNewsDetail(@Body Object request);

    @POST("news.comment.hot.list")
    Observable<JsonObject> hotCommentList(@Body Object request);

    @POST("news.comment.list")
    Observable<JsonObject> commentList(@Body Object request);

    @POST("news.comment.add")
    Observable<JsonObject> commentAdd(@Body Object request);

    @POST("news.article.list")
    Observable<JsonObject> articleList(@Body Object request);
}
