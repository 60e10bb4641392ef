package com.normetix.api.service;

import com.google.gson.JsonObject;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Server API of online courses: lists, search, categories, banners, live courses, the user's courses.
 * Each method posts its request (a request model or a map of parameters) as JSON to
 * ServerUrlUtil.getApiUrl() + the API name, and emits the response envelope {code, message, content}.
 */
public interface CourseService {
    @POST("course.list")
    Observable<JsonObject> courseList(@Body Object request);

    @POST("course.search")
    Observable<JsonObject> courseSearch(@Body Object request);

    @POST("course.recommend.list")
    Observable<JsonObject> recommendCourseList(@Body Object request);

    @POST("course.category.list")
    Observable<JsonObject> categoryList(@Body Object request);

    @POST("course.banner.list")
    Observable<JsonObject> bannerList(@Body Object request);

    @POST("course.live.recent")
    Observable<JsonObject> recentLiveCourse(@Body Object request);

    @POST("course.country.speech.list")
    Observable<JsonObject> countrySpeechList(@Body Object request);

    @POST("course.lesson.interest.list")
    Observable<JsonObject> interestLessonList(@Body Object request);

    @POST("course.user.learned.list")
    Observable<JsonObject> userLearnedCourseList(@Body Object request);

    @POST("course.user.lesson.favorite.list")
    Observable<JsonObject> userLessonFavoriteList(@Body Object request);

    @POST("course.user.thread.favorite.list")
    Observable<JsonObject> userThreadFavoriteList(@Body Object request);

    @POST("course.user.read.history.list")
    Observable<JsonObject> userReadHistoryList(@Body Object request);
}
