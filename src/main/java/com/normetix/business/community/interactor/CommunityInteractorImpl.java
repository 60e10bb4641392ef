/*
 * Turns the community and news HTTP services into Rx observables of view models. Each public
 * method packs its arguments into a parameter map or JSON object and hands it to a service call
 * that answers with a JSON envelope. Read requests pass the call to content, which fails unless
 * "code" is 0 and otherwise parses "content" into the asked type. Write requests pass it to
 * outcome, which turns the code into a success flag carrying the server's message. Both run the
 * request on the IO scheduler and deliver on the Android main thread, and a few methods reshape
 * results into mixed IInfomationItem feed lists.
 */
package com.normetix.business.community.interactor;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.normetix.api.ServerUrlUtil;
import com.normetix.api.service.CommunityService;
import com.normetix.api.service.NewsService;
import com.normetix.api.service.UserService;
import com.normetix.base.model.SimpleViewModel;
import com.normetix.business.community.model.ArticleCommentPageViewModel;
import com.normetix.business.community.model.ArticleCommentViewModel;
import com.normetix.business.community.model.BannerItemRequestModel;
import com.normetix.business.community.model.CommunityArticleRecyclerViewModel;
import com.normetix.business.community.model.CommunityMailBoxMainViewModel;
import com.normetix.business.community.model.CommunitySpecialDetailViewModel;
import com.normetix.business.community.model.CommunityUserDetailViewModel;
import com.normetix.business.community.model.CommunityUserViewModel;
import com.normetix.business.community.model.HomeSubjectCourseItemViewModel;
import com.normetix.business.community.model.HotInfomationBannaerItemViewModel;
import com.normetix.business.community.model.IInfomationItem;
import com.normetix.business.community.model.NgHotTopicItemViewModel;
import com.normetix.business.community.model.NgTopicSectionHeaderModel;
import com.normetix.business.community.model.RecomendInfoListRequestModel;
import com.normetix.business.community.model.SimpleSectionViewModel;
import com.normetix.business.community.model.ThreadCategoryViewModel;
import com.normetix.business.community.model.ThreadListRequestModel;
import com.normetix.business.news.model.NewsCategoryViewModel;
import com.normetix.business.news.model.NewsSectionAppConfigViewModel;
import com.normetix.business.news.model.NgTopicListItemViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommunityInteractorImpl implements CommunityInteractor {
    /**
     * Type tokens are built once and shared by every list call; passing a raw List.class instead
     * would make Gson fill the list with generic maps rather than view models.
     */
    private static final Type THREAD_LIST = new TypeToken<List<CommunityArticleRecyclerViewModel>>() {
    }.getType();
    private static final Type BANNER_LIST = new TypeToken<List<HotInfomationBannaerItemViewModel>>() {
    }.getType();
    /**
     * Shared by the like-status lookups of both threads and comments, which answer with a plain
     * list of integers.
     */
    private static final Type STATUS_LIST = new TypeToken<List<Integer>>() {
    }.getType();

    private final CommunityService communityService;
    private final NewsService newsService;
    private final UserService userService;
    /**
     * One Gson instance serves both the parsing in content, which runs on IO threads, and the
     * request serialization in getHotInfoMainTagList; a Gson instance may be shared across
     * threads.
     */
    private final Gson gson = new Gson();

    public CommunityInteractorImpl(CommunityService communityService, NewsService newsService, UserService userService) {
        this.communityService = communityService;
        this.newsService = newsService;
        this.userService = userService;
    }

    @Override
    public Observable<List<CommunityArticleRecyclerViewModel>> loadThreadList(ThreadListRequestModel request) {
        // Gets an empty list, not an error, when the answer carries no content, through the list
        // rule in content.
        return content(communityService.threadList(request), THREAD_LIST);
    }

    @Override
    public Observable<List<IInfomationItem>> loadHotInfomation(ThreadListRequestModel request) {
        Observable<List<CommunityArticleRecyclerViewModel>> threads = content(communityService.threadHotList(request), THREAD_LIST);
        // Copying into a new ArrayList widens the element type:
        // List<CommunityArticleRecyclerViewModel> is not a List<IInfomationItem> in Java generics,
        // even though each thread implements IInfomationItem.
        return threads.map(ArrayList::new);
    }

    @Override
    public Observable<List<CommunityArticleRecyclerViewModel>> loadRecommendedThreadList(ThreadListRequestModel request) {
        return content(communityService.recommendThreadList(request), THREAD_LIST);
    }

    @Override
    public Observable<List<IInfomationItem>> loadNgHotInfomation(ThreadListRequestModel request, int fetchSize) {
        Observable<List<NgHotTopicItemViewModel>> topics;
        // Only the first page, with a pageNum of 1 or less, fetches hot topics. Later pages zip an
        // empty topic list, so for example page 2 yields threads only and the topics are not
        // repeated further down the feed.
        if (request.pageNum <= 1) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("pageNum", 1);
            // The topic request always asks for page 1 and sizes it by fetchSize, whatever the
            // thread page is.
            params.put("pageSize", fetchSize);
            params.put("appCode", ServerUrlUtil.APP_CODE);
            topics = content(communityService.topicHotList(params), new TypeToken<List<NgHotTopicItemViewModel>>() {
            }.getType());
        } else {
            topics = Observable.just(new ArrayList<>());
        }
        Observable<List<CommunityArticleRecyclerViewModel>> threads = content(communityService.threadHotList(request), THREAD_LIST);
        // Zip waits for both answers and puts the topics in front of the threads. For example, 3
        // topics and 10 threads give 13 items with the topics at indexes 0 to 2. If either request
        // fails, the combined observable fails too.
        return Observable.zip(topics, threads, (topicList, threadList) -> {
            List<IInfomationItem> items = new ArrayList<>(topicList);
            items.addAll(threadList);
            return items;
        });
    }

    @Override
    public Observable<List<CommunityArticleRecyclerViewModel>> loadNgTopArticleInfoList(ThreadListRequestModel request) {
        return content(communityService.threadTopList(request), THREAD_LIST);
    }

    @Override
    public Observable<List<IInfomationItem>> loadRandomThreadList(Map<String, Object> params) {
        Observable<List<CommunityArticleRecyclerViewModel>> threads = content(communityService.randomThreadList(params), THREAD_LIST);
        return threads.map(ArrayList::new);
    }

    @Override
    public Observable<List<Integer>> threadLikeStatus(int userId, List<String> threadIds) {
        // Sends the whole id list as one parameter; the statuses come back as a list of integers,
        // or as an empty list when the answer has no content.
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("threadIds", threadIds);
        return content(communityService.threadLikeStatus(params), STATUS_LIST);
    }

    @Override
    public Observable<SimpleViewModel> threadLike(int userId, String threadId, int operation) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("threadId", threadId);
        params.put("operation", operation);
        // A refused like does not raise an error here: outcome reports it as a false flag, so the
        // subscriber must check that flag.
        return outcome(communityService.threadLike(params));
    }

    @Override
    public Observable<SimpleViewModel> threadShareAdd(String threadId, int userId, String shareChannel) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("threadId", threadId);
        params.put("userId", userId);
        params.put("shareChannel", shareChannel);
        return outcome(communityService.threadShareAdd(params));
    }

    @Override
    public Observable<SimpleViewModel> removeThread(String threadId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("threadId", threadId);
        return outcome(communityService.removeThread(params));
    }

    @Override
    public Observable<List<ThreadCategoryViewModel>> getHotInfoMainTagList(RecomendInfoListRequestModel request, int pageNum, int pageSize) {
        // Serializes the request by its field names, namely appCode, country, province, city and
        // region, into a JSON object, then adds the paging keys next to them in the same body.
        JsonObject params = gson.toJsonTree(request).getAsJsonObject();
        params.addProperty("pageNum", pageNum);
        params.addProperty("pageSize", pageSize);
        return content(communityService.threadCategoryList(params), new TypeToken<List<ThreadCategoryViewModel>>() {
        }.getType());
    }

    @Override
    public Observable<List<HotInfomationBannaerItemViewModel>> loadHotInfomationBannerItems(String position, int pageNum, int pageSize) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("position", position);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        // Shares the banner type token with loadBannerList, so both calls yield the same item
        // model.
        return content(communityService.positionBannerList(params), BANNER_LIST);
    }

    @Override
    public Observable<List<HotInfomationBannaerItemViewModel>> loadBannerList(BannerItemRequestModel request) {
        return content(communityService.bannerList(request), BANNER_LIST);
    }

    @Override
    public Observable<List<HomeSubjectCourseItemViewModel>> getRegionBannerData(String province, String city, String region) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("province", province);
        params.put("city", city);
        params.put("region", region);
        return content(communityService.regionBannerList(params), new TypeToken<List<HomeSubjectCourseItemViewModel>>() {
        }.getType());
    }

    @Override
    public Observable<List<CommunityUserViewModel>> userList(int pageSize, int pageNum, String userName, String subjectId,
                                                             String userType, List<Integer> certificateIds) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageSize", pageSize);
        params.put("pageNum", pageNum);
        params.put("userName", userName);
        params.put("subjectId", subjectId);
        params.put("userType", userType);
        params.put("certificateIds", certificateIds);
        return content(communityService.userList(params), new TypeToken<List<CommunityUserViewModel>>() {
        }.getType());
    }

    @Override
    public Observable<SimpleViewModel> userSave(int userId, String userName) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("userName", userName);
        return outcome(communityService.userSave(params));
    }

    @Override
    public Observable<CommunityUserDetailViewModel> loadUserDetail(int userId, int visitorId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("visitorId", visitorId);
        // Parses a single object rather than a list, so the empty-list default in content does not
        // apply here.
        return content(communityService.userDetail(params), CommunityUserDetailViewModel.class);
    }

    @Override
    public Observable<SimpleViewModel> userSubscribe(int userId, int targetUserId, int operation) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("targetUserId", targetUserId);
        params.put("operation", operation);
        return outcome(communityService.userSubscribe(params));
    }

    @Override
    public Observable<Boolean> userSubscribeStatus(int userId, int targetUserId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("targetUserId", targetUserId);
        // Parses the content as a single Boolean that says whether the user follows the target.
        return content(communityService.userSubscribeStatus(params), Boolean.class);
    }

    @Override
    public Observable<CommunitySpecialDetailViewModel> loadTopicDetailInfo(int topicId, int userId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("topicId", topicId);
        params.put("userId", userId);
        return content(communityService.topicDetail(params), CommunitySpecialDetailViewModel.class);
    }

    @Override
    public Observable<List<IInfomationItem>> loadNgTopicSectionInfoList(HashMap<String, Object> params) {
        // Parses the sections through the private TopicSectionContent holder, whose threads are
        // nested inside each section.
        Observable<List<TopicSectionContent>> sections = content(communityService.topicSectionList(params),
                new TypeToken<List<TopicSectionContent>>() {
                }.getType());
        // Flattens the sections into one list in which each section header is followed by its
        // threads. For example, sections holding 2 threads and then 0 threads give header, thread,
        // thread, header, which is 4 items. A section whose threadList is null adds only its
        // header.
        return sections.map(list -> {
            List<IInfomationItem> items = new ArrayList<>();
            for (TopicSectionContent section : list) {
                // Only the id and title are copied into the header row; the threads are added as
                // separate rows after it.
                NgTopicSectionHeaderModel header = new NgTopicSectionHeaderModel();
                header.sectionId = section.sectionId;
                header.sectionTitle = section.sectionTitle;
                items.add(header);
                if (section.threadList != null) {
                    items.addAll(section.threadList);
                }
            }
            return items;
        });
    }

    @Override
    public Observable<NgTopicListItemViewModel> loadNgTopicSectionInfo(HashMap<String, Object> params) {
        // Parses the content as a single NgTopicListItemViewModel.
        return content(communityService.topicSectionInfo(params), NgTopicListItemViewModel.class);
    }

    @Override
    public Observable<ArticleCommentPageViewModel> loadThreadCommentList(String threadId, int pageNum, int pageSize) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("threadId", threadId);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        // Comments and replies share ArticleCommentPageViewModel: one page of comments plus the
        // total count across all pages.
        return content(communityService.commentList(params), ArticleCommentPageViewModel.class);
    }

    @Override
    public Observable<ArticleCommentPageViewModel> loadCommentReplyList(String threadId, String commentId, int pageNum, int pageSize) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("threadId", threadId);
        params.put("commentId", commentId);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        return content(communityService.commentReplyList(params), ArticleCommentPageViewModel.class);
    }

    @Override
    public Observable<List<ArticleCommentViewModel>> loadInviteCommentList(String threadId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("threadId", threadId);
        // A plain list of comments with no page wrapper, unlike the comment and reply pages.
        return content(communityService.commentInviteList(params), new TypeToken<List<ArticleCommentViewModel>>() {
        }.getType());
    }

    @Override
    public Observable<List<Integer>> commentLikeStatus(int userId, List<String> commentIds) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("commentIds", commentIds);
        return content(communityService.commentLikeStatus(params), STATUS_LIST);
    }

    @Override
    public Observable<SimpleViewModel> commentLike(int userId, String commentId, int operation) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("commentId", commentId);
        params.put("operation", operation);
        return outcome(communityService.commentLike(params));
    }

    @Override
    public Observable<SimpleViewModel> addComment(int userId, String threadId, String masterReplyId, String replyId,
                                                  String content, String imageUrl) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("threadId", threadId);
        params.put("masterReplyId", masterReplyId);
        params.put("replyId", replyId);
        // The method's content argument goes to the server under the key "commentContent".
        params.put("commentContent", content);
        params.put("imageUrl", imageUrl);
        return outcome(communityService.commentAdd(params));
    }

    @Override
    public Observable<SimpleViewModel> removeComment(String commentId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("commentId", commentId);
        return outcome(communityService.commentRemove(params));
    }

    @Override
    public Observable<List<SimpleSectionViewModel>> loadCropList() {
        HashMap<String, Object> params = new HashMap<>();
        // The app code comes from ServerUrlUtil, so the crop list is scoped to this app.
        params.put("appCode", ServerUrlUtil.APP_CODE);
        return content(communityService.cropList(params), new TypeToken<List<SimpleSectionViewModel>>() {
        }.getType());
    }

    @Override
    public Observable<List<SimpleSectionViewModel>> loadCropSectionList(int cropId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("cropId", cropId);
        return content(communityService.cropSectionList(params), new TypeToken<List<SimpleSectionViewModel>>() {
        }.getType());
    }

    @Override
    public Observable<CommunityMailBoxMainViewModel> loadMailList(int userId, String mailType, int pageNum, int pageSize) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("mailType", mailType);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        // Parses one page of mail, which is read through CommunityMailBoxMainViewModel's getter.
        return content(communityService.mailList(params), CommunityMailBoxMainViewModel.class);
    }

    @Override
    public Observable<SimpleViewModel> readMail(int mailId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("mailId", mailId);
        return outcome(communityService.mailRead(params));
    }

    @Override
    public Observable<SimpleViewModel> clearMailBox(int userId, String mailType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("mailType", mailType);
        return outcome(communityService.mailClear(params));
    }

    @Override
    public Observable<List<NewsSectionAppConfigViewModel>> loadNewsSectionAppConfig(String locationCode) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("appCode", ServerUrlUtil.APP_CODE);
        params.put("locationCode", locationCode);
        // Goes to the news service rather than the community service, but passes through the same
        // envelope handling.
        return content(newsService.sectionAppConfig(params), new TypeToken<List<NewsSectionAppConfigViewModel>>() {
        }.getType());
    }

    @Override
    public Observable<NewsCategoryViewModel> queryArticleSection(String websiteCode, String sectionPath) {
        HashMap<String, Object> params = new HashMap<>();
        // The arguments are sent under the server's own key names, articleWebsiteCode and
        // articleSectionPath.
        params.put("articleWebsiteCode", websiteCode);
        params.put("articleSectionPath", sectionPath);
        return content(newsService.articleSectionQuery(params), NewsCategoryViewModel.class);
    }

    /**
     * The content of the answer parsed as type; an answer without content gives an empty list for a
     * list type. A refused request fails with the server's message.
     */
    private <T> Observable<T> content(Observable<JsonObject> call, Type type) {
        return call.map(answer -> {
            // A nonzero code means the request was refused. The exception thrown here reaches the
            // subscriber's onError with the server's message, so read methods never emit a value
            // for a refused call.
            if (answer.get("code").getAsInt() != 0) {
                throw new IllegalStateException(message(answer));
            }
            JsonElement content = answer.get("content");
            // Gson returns null both for a missing "content" key and for a JSON null, so value is
            // null in either case.
            T value = gson.fromJson(content, type);
            // Only a parameterized type whose raw type is exactly List, as built by
            // TypeToken<List<X>>, is replaced by an empty list. Class types such as Boolean.class
            // are returned as parsed. The unchecked cast holds because the element type is erased
            // at runtime.
            if (value == null && type instanceof java.lang.reflect.ParameterizedType
                    && ((java.lang.reflect.ParameterizedType) type).getRawType() == List.class) {
                return (T) new ArrayList<>();
            }
            // Requests run on the IO scheduler and results arrive on the Android main thread, so
            // subscribers may touch views directly.
            return value;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Whether the server did what was asked, with its message.
     */
    private Observable<SimpleViewModel> outcome(Observable<JsonObject> call) {
        // The success flag is true only when the code is 0. The "content" field is ignored, and a
        // refusal is emitted as a value rather than raised as an error.
        return call.map(answer -> new SimpleViewModel(answer.get("code").getAsInt() == 0, message(answer)))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private static String message(JsonObject answer) {
        JsonElement message = answer.get("message");
        // A missing or JSON-null message becomes an empty string, so both SimpleViewModel and the
        // thrown exception get a non-null text.
        return message == null || message.isJsonNull() ? "" : message.getAsString();
    }

    /**
     * A section of a topic as the server sends it, with its threads.
     */
    private static class TopicSectionContent {
        /**
         * The field names match the JSON keys sectionId, sectionTitle and threadList, because Gson
         * maps fields by their names.
         */
        int sectionId;
        String sectionTitle;
        List<CommunityArticleRecyclerViewModel> threadList;
    }
}
