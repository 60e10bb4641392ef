/*
 * Declares the community endpoints as a Retrofit interface. Each method maps one relative API name
 * to a POST, and the caller gets an Observable of the raw JSON envelope; reading content out of it
 * is left to the caller. ServiceModule turns the interface into a working client with
 * retrofit.create.
 */
package com.normetix.api.service;

import com.google.gson.JsonObject;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Server API of the community: threads, likes, comments, users and experts, topics, crops, banners, mail.
 * Each method posts its request (a request model or a map of parameters) as JSON to
 * ServerUrlUtil.getApiUrl() + the API name, and emits the response envelope {code, message, content}.
 */
public interface CommunityService {
    @POST("sns.thread.list")
    Observable<JsonObject> threadList(@Body Object request);

    @POST("sns.thread.hot.list")
    Observable<JsonObject> threadHotList(@Body Object request);

    @POST("sns.thread.random.list")
    Observable<JsonObject> randomThreadList(@Body Object request);

    @POST("sns.thread.recommend.list")
    Observable<JsonObject> recommendThreadList(@Body Object request);

    @POST("sns.thread.top.list")
    Observable<JsonObject> threadTopList(@Body Object request);

    @POST("sns.thread.category.list")
    Observable<JsonObject> threadCategoryList(@Body Object request);

    /**
     * Read-only counterpart of threadLike below: one reads the user's like state for a thread, the
     * other posts a change to it.
     */
    @POST("sns.thread.like.status")
    Observable<JsonObject> threadLikeStatus(@Body Object request);

    @POST("sns.thread.like")
    Observable<JsonObject> threadLike(@Body Object request);

    @POST("sns.thread.share.add")
    Observable<JsonObject> threadShareAdd(@Body Object request);

    @POST("sns.thread.remove")
    Observable<JsonObject> removeThread(@Body Object request);

    /**
     * The three banner lists share one envelope and differ only in the API name posted to.
     */
    @POST("sns.banner.list")
    Observable<JsonObject> bannerList(@Body Object request);

    @POST("sns.banner.position.list")
    Observable<JsonObject> positionBannerList(@Body Object request);

    @POST("sns.banner.region.list")
    Observable<JsonObject> regionBannerList(@Body Object request);

    @POST("sns.user.list")
    Observable<JsonObject> userList(@Body Object request);

    @POST("sns.expert.list")
    Observable<JsonObject> expertList(@Body Object request);

    @POST("sns.user.save")
    Observable<JsonObject> userSave(@Body Object request);

    @POST("sns.user.detail")
    Observable<JsonObject> userDetail(@Body Object request);

    @POST("sns.user.subscribe")
    Observable<JsonObject> userSubscribe(@Body Object request);

    @POST("sns.user.subscribe.status")
    Observable<JsonObject> userSubscribeStatus(@Body Object request);

    /**
     * Posts to sns.user.tag.favorite.update. UserService.userTagFavoriteUpdate, which has the same
     * method name, posts to a different API, user.tag.favorite.update.
     */
    @POST("sns.user.tag.favorite.update")
    Observable<JsonObject> userTagFavoriteUpdate(@Body Object request);

    @POST("sns.topic.detail")
    Observable<JsonObject> topicDetail(@Body Object request);

    @POST("sns.topic.hot.list")
    Observable<JsonObject> topicHotList(@Body Object request);

    @POST("sns.topic.section.list")
    Observable<JsonObject> topicSectionList(@Body Object request);

    @POST("sns.topic.section.info")
    Observable<JsonObject> topicSectionInfo(@Body Object request);

    @POST("sns.comment.detail")
    Observable<JsonObject> commentDetail(@Body Object request);

    @POST("sns.comment.list")
    Observable<JsonObject> commentList(@Body Object request);

    @POST("sns.comment.invite.list")
    Observable<JsonObject> commentInviteList(@Body Object request);

    @POST("sns.comment.reply.list")
    Observable<JsonObject> commentReplyList(@Body Object request);

    /**
     * The same read/change pair as the thread likes, applied to comments.
     */
    @POST("sns.comment.like.status")
    Observable<JsonObject> commentLikeStatus(@Body Object request);

    @POST("sns.comment.like")
    Observable<JsonObject> commentLike(@Body Object request);

    @POST("sns.comment.add")
    Observable<JsonObject> commentAdd(@Body Object request);

    @POST("sns.comment.remove")
    Observable<JsonObject> commentRemove(@Body Object request);

    @POST("sns.crop.list")
    Observable<JsonObject> cropList(@Body Object request);

    @POST("sns.crop.section.list")
    Observable<JsonObject> cropSectionList(@Body Object request);

    @POST("sns.mail.list")
    Observable<JsonObject> mailList(@Body Object request);

    @POST("sns.mail.read")
    Observable<JsonObject> mailRead(@Body Object request);

    @POST("sns.mail.clear")
    Observable<JsonObject> mailClear(@Body Object request);

    /**
     * The count comes inside content, like every other result here; nothing in this interface
     * unwraps it.
     */
    @POST("sns.mail.unread.count")
    Observable<JsonObject> mailUnreadCount(@Body Object request);
}
