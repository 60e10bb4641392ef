package com.normetix.business.community.interactor;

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
import com.normetix.business.community.model.RecomendInfoListRequestModel;
import com.normetix.business.community.model.SimpleSectionViewModel;
import com.normetix.business.community.model.ThreadCategoryViewModel;
import com.normetix.business.community.model.ThreadListRequestModel;
import com.normetix.business.news.model.NewsCategoryViewModel;
import com.normetix.business.news.model.NewsSectionAppConfigViewModel;
import com.normetix.business.news.model.NgTopicListItemViewModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Community data from the server: threads, likes, comments, users and experts, topics, banners,
 * crops, mail, and the news sections of the community tabs. Results arrive on the main thread; a
 * refused request fails with the server's message, except where a SimpleViewModel carries the
 * outcome.
 */
public interface CommunityInteractor {
    /**
     * Threads by category, type and author (request.userId); without an audit status asked for, an
     * author's list has all the author's threads, any other only approved ones.
     */
    Observable<List<CommunityArticleRecyclerViewModel>> loadThreadList(ThreadListRequestModel request);

    /**
     * The feed of the newest threads (request.userId is the viewer, not an author).
     */
    Observable<List<IInfomationItem>> loadHotInfomation(ThreadListRequestModel request);

    Observable<List<CommunityArticleRecyclerViewModel>> loadRecommendedThreadList(ThreadListRequestModel request);

    /**
     * The feed of the newest threads and, on its first page, up to fetchSize hot topics before them.
     */
    Observable<List<IInfomationItem>> loadNgHotInfomation(ThreadListRequestModel request, int fetchSize);

    /**
     * The threads pinned at request.topPosition for the request's region.
     */
    Observable<List<CommunityArticleRecyclerViewModel>> loadNgTopArticleInfoList(ThreadListRequestModel request);

    /**
     * params: pageNum, pageSize, userId, appCode, country.
     */
    Observable<List<IInfomationItem>> loadRandomThreadList(Map<String, Object> params);

    /**
     * One entry per thread id, in order: 1 when the user likes the thread, else 0.
     */
    Observable<List<Integer>> threadLikeStatus(int userId, List<String> threadIds);

    Observable<SimpleViewModel> threadLike(int userId, String threadId, int operation);

    Observable<SimpleViewModel> threadShareAdd(String threadId, int userId, String shareChannel);

    Observable<SimpleViewModel> removeThread(String threadId);

    Observable<List<ThreadCategoryViewModel>> getHotInfoMainTagList(RecomendInfoListRequestModel request, int pageNum, int pageSize);

    Observable<List<HotInfomationBannaerItemViewModel>> loadHotInfomationBannerItems(String position, int pageNum, int pageSize);

    Observable<List<HotInfomationBannaerItemViewModel>> loadBannerList(BannerItemRequestModel request);

    /**
     * The courses recommended for a region, by area codes.
     */
    Observable<List<HomeSubjectCourseItemViewModel>> getRegionBannerData(String province, String city, String region);

    /**
     * Users by name, crop (subjectId) and user type ("21" experts); certificateIds, when not empty,
     * keeps those holding one of the certificates.
     */
    Observable<List<CommunityUserViewModel>> userList(int pageSize, int pageNum, String userName, String subjectId,
                                                      String userType, List<Integer> certificateIds);

    Observable<SimpleViewModel> userSave(int userId, String userName);

    Observable<CommunityUserDetailViewModel> loadUserDetail(int userId, int visitorId);

    /**
     * operation 1 follows targetUserId, 0 unfollows.
     */
    Observable<SimpleViewModel> userSubscribe(int userId, int targetUserId, int operation);

    Observable<Boolean> userSubscribeStatus(int userId, int targetUserId);

    Observable<CommunitySpecialDetailViewModel> loadTopicDetailInfo(int topicId, int userId);

    /**
     * Each section of the topic as its title row followed by its threads. params: topicId,
     * contentSize (threads per section), pageNum, pageSize (sections).
     */
    Observable<List<IInfomationItem>> loadNgTopicSectionInfoList(HashMap<String, Object> params);

    /**
     * params: sectionId, pageNum, pageSize.
     */
    Observable<NgTopicListItemViewModel> loadNgTopicSectionInfo(HashMap<String, Object> params);

    Observable<ArticleCommentPageViewModel> loadThreadCommentList(String threadId, int pageNum, int pageSize);

    Observable<ArticleCommentPageViewModel> loadCommentReplyList(String threadId, String commentId, int pageNum, int pageSize);

    /**
     * The answers of the users invited to answer a question thread.
     */
    Observable<List<ArticleCommentViewModel>> loadInviteCommentList(String threadId);

    /**
     * One entry per comment id, in order: 1 when the user likes the comment, else 0.
     */
    Observable<List<Integer>> commentLikeStatus(int userId, List<String> commentIds);

    Observable<SimpleViewModel> commentLike(int userId, String commentId, int operation);

    /**
     * A comment of the thread, or with masterReplyId a reply to that comment (replyId: the comment
     * answered).
     */
    Observable<SimpleViewModel> addComment(int userId, String threadId, String masterReplyId, String replyId,
                                           String content, String imageUrl);

    Observable<SimpleViewModel> removeComment(String commentId);

    Observable<List<SimpleSectionViewModel>> loadCropList();

    Observable<List<SimpleSectionViewModel>> loadCropSectionList(int cropId);

    Observable<CommunityMailBoxMainViewModel> loadMailList(int userId, String mailType, int pageNum, int pageSize);

    Observable<SimpleViewModel> readMail(int mailId);

    /**
     * Marks the user's mail of the type as seen, which clears its unread count.
     */
    Observable<SimpleViewModel> clearMailBox(int userId, String mailType);

    Observable<List<NewsSectionAppConfigViewModel>> loadNewsSectionAppConfig(String locationCode);

    Observable<NewsCategoryViewModel> queryArticleSection(String websiteCode, String sectionPath);
}
