/*
 * Maps the app's server operations onto HttpHelper. Most methods are one GET or POST that names a
 * dotted operation and forwards the caller's request object and handler; a few hit fixed addresses
 * or only log statistics results. Enrichment methods wrap the caller's handler in an inner one
 * that reads the first reply and gathers ids from it. They then run user, question, expert or
 * quotation lookups, attach the results and only then answer the caller. One lazily created
 * instance is the only state kept, and chained calls carry their data in captured final locals.
 */
package com.ralnora.wencourse.util.http;

import android.content.Context;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.constant.Constant;
import com.ralnora.wencourse.course.model.CourseDetailRequestBo;
import com.ralnora.wencourse.course.model.CourseReservedRequestBo;
import com.ralnora.wencourse.course.model.CourseSearchRequestBo;
import com.ralnora.wencourse.entity.entity.AhlReviewListEntity;
import com.ralnora.wencourse.entity.entity.AnswerInfo;
import com.ralnora.wencourse.entity.entity.ContentEntity;
import com.ralnora.wencourse.entity.entity.ExpertInfo;
import com.ralnora.wencourse.entity.entity.ExpertReview;
import com.ralnora.wencourse.entity.entity.IndexNews;
import com.ralnora.wencourse.entity.entity.UserInfo;
import com.ralnora.wencourse.entity.request.AhlArticleClickStatRequestEntity;
import com.ralnora.wencourse.entity.request.AhlQuotationListRequestEntity;
import com.ralnora.wencourse.entity.request.AhlQuotationQueryRequestEntity;
import com.ralnora.wencourse.entity.request.AhlReviewAddRequestEntity;
import com.ralnora.wencourse.entity.request.AhlReviewClickLikeRequestEntity;
import com.ralnora.wencourse.entity.request.AhlReviewListRequestEntity;
import com.ralnora.wencourse.entity.request.AnswerClickToAgreeRequestEntity;
import com.ralnora.wencourse.entity.request.AnswerQuestionRequestEntity;
import com.ralnora.wencourse.entity.request.AnswersListRequestEntity;
import com.ralnora.wencourse.entity.request.AppConfigRequestModel;
import com.ralnora.wencourse.entity.request.ApprovalRequestEntity;
import com.ralnora.wencourse.entity.request.ArticleArticleListRequestEntity;
import com.ralnora.wencourse.entity.request.ArticleArticleQueryRequestEntity;
import com.ralnora.wencourse.entity.request.ArticleClickLikeRequestEntity;
import com.ralnora.wencourse.entity.request.ArticleClickStatRequestEntity;
import com.ralnora.wencourse.entity.request.ArticleSectionQueryRequestEntity;
import com.ralnora.wencourse.entity.request.AskAnswerAddRequestEntity;
import com.ralnora.wencourse.entity.request.AskExpertListRequestEntity;
import com.ralnora.wencourse.entity.request.AskMediaAddRequestEntity;
import com.ralnora.wencourse.entity.request.AskQuestionAddRequestEntity;
import com.ralnora.wencourse.entity.request.AskQuestionListRequestEntity;
import com.ralnora.wencourse.entity.request.AskQuestionQueryRequestEntity;
import com.ralnora.wencourse.entity.request.CityListRequest;
import com.ralnora.wencourse.entity.request.CodeVerifyRequestEntity;
import com.ralnora.wencourse.entity.request.CommentRequestEntity;
import com.ralnora.wencourse.entity.request.CommonClassRequest;
import com.ralnora.wencourse.entity.request.ConcernIssueRequestEntity;
import com.ralnora.wencourse.entity.request.ConcernQuestionListRequestEntity;
import com.ralnora.wencourse.entity.request.ConcernQuestionRequestEntity;
import com.ralnora.wencourse.entity.request.ExpertDetailQueryRequestEntity;
import com.ralnora.wencourse.entity.request.ExpertPraiseRatingRequestEntity;
import com.ralnora.wencourse.entity.request.ExpertReviewListRequestEntity;
import com.ralnora.wencourse.entity.request.ExpertsRequestListEntity;
import com.ralnora.wencourse.entity.request.FeedbackRequestBo;
import com.ralnora.wencourse.entity.request.GetCityRequestEntity;
import com.ralnora.wencourse.entity.request.GetProvinceRequestEntity;
import com.ralnora.wencourse.entity.request.InfoArticleCategoryRequestEntity;
import com.ralnora.wencourse.entity.request.InfoArticleDetailRequestEntity;
import com.ralnora.wencourse.entity.request.InfoArticleIndexQueryRequestEntity;
import com.ralnora.wencourse.entity.request.InfoArticleListRequestEntity;
import com.ralnora.wencourse.entity.request.InfoArticleThumbsupRequestEntity;
import com.ralnora.wencourse.entity.request.MemberInfoQueryRequestEntity;
import com.ralnora.wencourse.entity.request.MessageListRequestEntity;
import com.ralnora.wencourse.entity.request.ModifyPasswordRequestEntity;
import com.ralnora.wencourse.entity.request.ModifyPortraitRequestEntity;
import com.ralnora.wencourse.entity.request.ModifyQuestionStatusRequestEntity;
import com.ralnora.wencourse.entity.request.ModifyUserInfoRequestEntity;
import com.ralnora.wencourse.entity.request.MsgSendRequestEntity;
import com.ralnora.wencourse.entity.request.MyTrainingClassListRequestBo;
import com.ralnora.wencourse.entity.request.NGUserRequestBo;
import com.ralnora.wencourse.entity.request.OtherLoginRequestEntity;
import com.ralnora.wencourse.entity.request.PhoneEmailRequestEntity;
import com.ralnora.wencourse.entity.request.QueryWeatherRequestEntity;
import com.ralnora.wencourse.entity.request.QuestionDetailRequestEntity;
import com.ralnora.wencourse.entity.request.QuestionListRequestEntity;
import com.ralnora.wencourse.entity.request.ReadStatusUpdateRequestEntity;
import com.ralnora.wencourse.entity.request.RegionListRequest;
import com.ralnora.wencourse.entity.request.RequestWithLocationInfoModel;
import com.ralnora.wencourse.entity.request.SelectMarketRequestEntity;
import com.ralnora.wencourse.entity.request.SplashScreenAdsRequestBo;
import com.ralnora.wencourse.entity.request.SplashScreenHitCountRequestBo;
import com.ralnora.wencourse.entity.request.SplashScreenViewCountRequestBo;
import com.ralnora.wencourse.entity.request.TimeRecordRequest;
import com.ralnora.wencourse.entity.request.UpdateUserIntroduceRequestModel;
import com.ralnora.wencourse.entity.request.UserAvatarRequestModel;
import com.ralnora.wencourse.entity.request.UserBindRequestBo;
import com.ralnora.wencourse.entity.request.UserIndustryRequestModel;
import com.ralnora.wencourse.entity.request.UserInfoCiphertextBean;
import com.ralnora.wencourse.entity.request.UserInfoDeviceAddyRequestEntity;
import com.ralnora.wencourse.entity.request.UserInfoQueryRequestEntity;
import com.ralnora.wencourse.entity.request.UserInfoQueryRequestModel;
import com.ralnora.wencourse.entity.request.UserInfoUpdateRequestModel;
import com.ralnora.wencourse.entity.request.UserIntroduceRequestModel;
import com.ralnora.wencourse.entity.request.UserLearningTimeRequestEntity;
import com.ralnora.wencourse.entity.request.UserLoginRequestEntity;
import com.ralnora.wencourse.entity.request.UserQuestionLFavoriteRequestEntity;
import com.ralnora.wencourse.entity.request.UserQuestionListRequestEntity;
import com.ralnora.wencourse.entity.request.UserQuestionRequestEntity;
import com.ralnora.wencourse.entity.request.UserQuotationFavoriteListRequestEntity;
import com.ralnora.wencourse.entity.request.UserQuotationFavoriteUpdateRequestEntity;
import com.ralnora.wencourse.entity.request.UserRegisterRequestEntity;
import com.ralnora.wencourse.entity.request.UserSnapQueryRequestEntity;
import com.ralnora.wencourse.entity.request.UserTagFavoriteListRequestEntity;
import com.ralnora.wencourse.entity.request.UserTagFavoriteUpdateRequestEntity;
import com.ralnora.wencourse.entity.request.UserTagListRequestEntity;
import com.ralnora.wencourse.entity.request.WeatherInfoQueryRequestEntity;
import com.ralnora.wencourse.entity.response.AhlQuotationQueryResponseEntity;
import com.ralnora.wencourse.entity.response.AhlReviewListResponseEntity;
import com.ralnora.wencourse.entity.response.Answers2ListResponseEntity;
import com.ralnora.wencourse.entity.response.ArticleDetailResponseEntity;
import com.ralnora.wencourse.entity.response.ArticleListResponseEntity;
import com.ralnora.wencourse.entity.response.AskExpertListResponseEntity;
import com.ralnora.wencourse.entity.response.AskQuestionQueryResponseEntity;
import com.ralnora.wencourse.entity.response.ExpertReviewListResponseEntity;
import com.ralnora.wencourse.expert.model.ServiceEvalutionViewModel;
import com.ralnora.wencourse.expert.model.ServiceItemListRespModel;
import com.ralnora.wencourse.expert.model.ServiceItemListViewModel;
import com.ralnora.wencourse.expert.model.ServiceItemRespModel;
import com.ralnora.wencourse.expert.model.ServiceNoteDetailRespModel;
import com.ralnora.wencourse.expert.model.ServiceNoteDetailViewModel;
import com.ralnora.wencourse.expert.model.ServiceNoteItemViewModel;
import com.ralnora.wencourse.expert.model.requestmodel.AddServiceNoteRequestModel;
import com.ralnora.wencourse.expert.model.requestmodel.AnswerRateRequest;
import com.ralnora.wencourse.expert.model.requestmodel.ModifyExpertInfoRequestModel;
import com.ralnora.wencourse.expert.model.requestmodel.ServiceItemListRequestModel;
import com.ralnora.wencourse.expert.model.requestmodel.ServiceNoteDetailRequestModel;
import com.ralnora.wencourse.expert.model.requestmodel.ServiceRateRequest;
import com.ralnora.wencourse.expert.model.requestmodel.TopicRequestModel;
import com.ralnora.wencourse.fragment.model.viewmodel.QuestionAndAnswerListModel;
import com.ralnora.wencourse.fragment.model.viewmodel.QuestionAndAnswerViewModel;
import com.ralnora.wencourse.news.model.NewsSpecialDetailRequestBo;
import com.ralnora.wencourse.news.model.NewsSpecialRequestBo;
import com.ralnora.wencourse.profarmer.model.ApplyDetailRequestBO;
import com.ralnora.wencourse.profarmer.model.ApplyInfoViewModel;
import com.ralnora.wencourse.profarmer.model.DeclareDetailRequestBO;
import com.ralnora.wencourse.profarmer.model.DeclareInfoRequestBO;
import com.ralnora.wencourse.profarmer.model.DeclareTypeRequestBO;
import com.ralnora.wencourse.question.model.AskTopicRequestBO;
import com.ralnora.wencourse.question.model.ExpertListRequestBO;
import com.ralnora.wencourse.question.model.PublishQuestionRequestBO;
import com.ralnora.wencourse.question.model.QuestionListRequestBO;
import com.ralnora.wencourse.question.model.QuestionReviewRequestModel;
import com.ralnora.wencourse.question.model.QuestionSearchRequestBO;
import com.ralnora.wencourse.shop.model.WDProductListRequestBo;
import com.ralnora.wencourse.statistical.model.request.LearnRecordRequestBo;
import com.ralnora.wencourse.statistical.model.request.StatisticalDetailRequestBo;
import com.ralnora.wencourse.statistical.model.request.StatisticalSummaryRequestBo;
import com.ralnora.wencourse.trainingclass.model.ClassIntroductionRequestBo;
import com.ralnora.wencourse.trainingclass.model.EvaluateClassResquestBo;
import com.ralnora.wencourse.trainingclass.model.HXAccountRequestBo;
import com.ralnora.wencourse.trainingclass.model.JoinCourseRequestBo;
import com.ralnora.wencourse.trainingclass.model.LessionFileRequstBo;
import com.ralnora.wencourse.trainingclass.model.MyTrainingItemRequestBo;
import com.ralnora.wencourse.trainingclass.model.NGBaseInfoRequestModel;
import com.ralnora.wencourse.trainingclass.model.NGClassDetailRequestModel;
import com.ralnora.wencourse.trainingclass.model.NGClassThiridRequestModel;
import com.ralnora.wencourse.trainingclass.model.NotifyLivePPTRequestBo;
import com.ralnora.wencourse.trainingclass.model.ReserveRequestBo;
import com.ralnora.wencourse.util.DateUtil;
import com.ralnora.wencourse.util.IpHelper;
import com.ralnora.wencourse.util.LogUtil;
import com.ralnora.wencourse.util.SharedPreferencesUtil;
import com.ralnora.wencourse.util.ToastUtil;

import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 直接调用功能相关的接口
 */
public class DataInterface {
    /**
     * Private, so instances come only from getInstance. getQuestionAndAnswer and
     * getServiceItemList call through the static field rather than this. That works because any
     * instance running them was built by getInstance, so the field is already set by then.
     */
    private DataInterface() {

    }

    /**
     * The single shared instance. getInstance creates it on first use, and nothing here resets it.
     */
    private static DataInterface mDataInterface;

    /**
     * Double-checked creation. The outer test skips the lock once the instance exists. The inner
     * test runs under the class lock and stops a thread that waited on the lock from building a
     * second instance after the first thread finished.
     */
    public static DataInterface getInstance() {
        if (mDataInterface == null) {
            synchronized (DataInterface.class) {
                if (mDataInterface == null) {
                    mDataInterface = new DataInterface();
                }
            }
        }
        return mDataInterface;
    }

    /**
     * 登录
     */
    public void userLogin(final Context context, UserLoginRequestEntity entity, HttpResponse responseHandler) {
        // Posts with the plain HttpResponse handler and a trailing 0. Every user.base call in this
        // group shares that pairing. Most calls further down pair HttpResponse2 with 1 instead, so
        // a caller must hand in the handler type the method's signature asks for.
        HttpHelper.post(context, "user.base.auth", entity, responseHandler, 0);
    }

    /**
     * 注册
     */
    public void useRegister(final Context context, UserRegisterRequestEntity entity, HttpResponse responseHandler) {
        HttpHelper.post(context, "user.base.reg", entity, responseHandler, 0);
    }

    /**
     * 发送手机验证码
     */
    public void userMsgSend(final Context context, MsgSendRequestEntity entity, HttpResponse responseHandler) {
        // Sends a verification code. userCodeVerify below checks the code the user typed back
        // under a separate operation, so the two are called in that order by password recovery.
        HttpHelper.post(context, "user.base.msg.send", entity, responseHandler, 0);
    }

    /**
     * 手机邮箱是否注册过查询
     */
    public void userPhoneEmail(final Context context, PhoneEmailRequestEntity entity, HttpResponse responseHandler) {
        // Asks whether a phone number or mail address is already registered. Its operation name is
        // user.base.base.query, not a msg operation like its neighbours.
        HttpHelper.post(context, "user.base.base.query", entity, responseHandler, 0);
    }

    /**
     * 发送手机验证码校验(找回密码)
     */
    public void userCodeVerify(final Context context, CodeVerifyRequestEntity entity, HttpResponse responseHandler) {
        HttpHelper.post(context, "user.base.msg.auth", entity, responseHandler, 0);
    }

    /**
     * 第3方登录
     */
    public void userOtherLogin(final Context context, OtherLoginRequestEntity entity, HttpResponse responseHandler) {
        // Third-party login goes through user.info.auth.faster, not user.base.auth, but keeps the
        // same HttpResponse and 0 pairing as the other login calls.
        HttpHelper.post(context, "user.info.auth.faster", entity, responseHandler, 0);
    }

    /**
     * @despriction：头条列表接口
     */
    public void infoArticleList(Context context, InfoArticleListRequestEntity entity, HttpResponse2 responseHandler) {
        // The headline calls start here: HttpResponse2 handlers and a trailing 1. The GET calls
        // forward the caller's entity, and the ones with no request object pass null in its place.
        HttpHelper.get(context, "info.article.list", entity, responseHandler, 1);
    }

    /**
     * @despriction 用户信息查询
     */
    public void userInfoQuery(Context context, UserInfoQueryRequestEntity entity, HttpResponse2 responseHandler) {
        // Reads the profile by GET. Its counterpart modifyUserInfo writes the same profile through
        // toutiao.user.info.update by POST.
        HttpHelper.get(context, "toutiao.user.info.query", entity, responseHandler, 1);
    }

    /**
     * 产品库
     *
     * @param context
     * @param entity
     * @param responseHandler
     */
    public void GroupsListQuery(Context context, UserInfoQueryRequestEntity entity, HttpResponse2 responseHandler) {
        // Same operation as ProduceListQuery. This one forwards a UserInfoQueryRequestEntity while
        // ProduceListQuery sends null, so the two differ only in the request object.
        HttpHelper.get(context, "toutiao.groups.list", entity, responseHandler, 1);
    }

    /**
     * @despriction 用户信息修改
     */
    public void modifyUserInfo(Context context, ModifyUserInfoRequestEntity entity, HttpResponse2 responseHandler) {
        // A write, so it goes by POST. It is a different operation from user.info.update, which
        // userInfoCipher uses with the other handler type.
        HttpHelper.post(context, "toutiao.user.info.update", entity, responseHandler, 1);
    }

    /**
     * 获取所有类别
     *
     * @param context
     * @param entity
     * @param responseHandler
     */
    public void infoArticleCategory(Context context, InfoArticleCategoryRequestEntity entity, HttpResponse2 responseHandler) {
        HttpHelper.get(context, "info.article.category", entity, responseHandler, 1);
    }

    /**
     * 头条顶部的焦点图文信息查询
     *
     * @param context
     * @param entity
     * @param responseHandler
     */
    public void infoArticleIndexQuery(Context context, InfoArticleIndexQueryRequestEntity entity, HttpResponse2 responseHandler) {
        // Queries the focus items shown above the headline list. It takes its own request type
        // rather than the one infoArticleList uses.
        HttpHelper.get(context, "info.article.index.query", entity, responseHandler, 1);
    }

    /**
     * 详情页接口
     *
     * @param context
     * @param entity
     * @param responseHandler
     */
    public void infoArticleDetail(Context context, InfoArticleDetailRequestEntity entity, HttpResponse2 responseHandler) {
        // Detail reads take an InfoArticleDetailRequestEntity. The like and comment writes just
        // below each take their own entity types and use POST.
        HttpHelper.get(context, "info.article.detail", entity, responseHandler, 1);
    }

    /**
     * 发表评论
     *
     * @param context
     * @param entity
     * @param responseHandler
     */
    public void sendComment(Context context, CommentRequestEntity entity, HttpResponse2 responseHandler) {
        // Creating a comment is a write and goes by POST under info.comment.create, outside the
        // info.article group of operation names.
        HttpHelper.post(context, "info.comment.create", entity, responseHandler, 1);
    }

    /**
     * 点赞
     *
     * @param context
     * @param entity
     * @param responseHandler
     */
    public void infoArticleThumbsup(Context context, InfoArticleThumbsupRequestEntity entity, HttpResponse2 responseHandler) {
        HttpHelper.post(context, "info.article.thumbsup", entity, responseHandler, 1);
    }

    /**
     * @despriction Banner列表
     */
    public void infoBannerList(Context context, HttpResponse2 responseHandler) {
        // No request object is needed for the banner list, so null is forwarded as the entity.
        HttpHelper.get(context, "info.banner.list", null, responseHandler, 1);
    }

    /**
     * @despriction 安农头条
     */
    public void infoListSpread(Context context, HttpResponse2 responseHandler) {
        // Same null-entity GET as infoBannerList, for the spread list.
        HttpHelper.get(context, "info.list.spread", null, responseHandler, 1);
    }

    /**
     * 品种库
     *
     * @param context
     * @param responseHandler
     */
    public void ProduceListQuery(Context context, HttpResponse2 responseHandler) {
        // Same operation as GroupsListQuery, sent with a null entity.
        HttpHelper.get(context, "toutiao.groups.list", null, responseHandler, 1);
    }

    /**
     * @despriction 用户头像更改
     */
    public void modifyPortrait(Context context, ModifyPortraitRequestEntity entity, HttpResponse responseHandler) {
        // Back to the HttpResponse and 0 pairing. memberInfoQuery, userInfoCipher and
        // modifyPassword below share it.
        HttpHelper.post(context, "user.info.avatar.update", entity, responseHandler, 0);
    }

    /**
     * 个人信息获取
     */
    public void memberInfoQuery(final Context context, MemberInfoQueryRequestEntity entity, HttpResponse responseHandler) {
        HttpHelper.post(context, "user.info.query", entity, responseHandler, 0);
    }

    /**
     * 用户信息更新
     */
    public void userInfoCipher(final Context context, UserInfoCiphertextBean entity, HttpResponse responseHandler) {
        // Posts the UserInfoCiphertextBean to user.info.update. This is a different operation from
        // the toutiao.user.info.update that modifyUserInfo uses, with a different handler type.
        HttpHelper.post(context, "user.info.update", entity, responseHandler, 0);
    }

    /**
     * 个人密码修改
     */
    public void modifyPassword(final Context context, ModifyPasswordRequestEntity entity, HttpResponse responseHandler) {
        HttpHelper.post(context, "user.info.password.update", entity, responseHandler, 0);
    }

    /**
     * 全部问题类别查询
     *
     * @param context
     * @param responseHandler
     */
    public void zhidaoQuestionCategory(Context context, HttpResponse2 responseHandler) {
        // Category list for questions. No request object, so null is forwarded.
        HttpHelper.get(context, "zhidao.question.category", null, responseHandler, 1);
    }

    /**
     * 智到首页类别信息查询
     *
     * @param context
     * @param entity
     * @param responseHandler
     */
    public void zhidaoQuestionList(Context context, QuestionListRequestEntity entity, HttpResponse2 responseHandler) {
        // Category-filtered question list by GET, driven by the caller's
        // QuestionListRequestEntity.
        HttpHelper.get(context, "zhidao.question.list", entity, responseHandler, 1);
    }

    /**
     * 我的提问
     *
     * @param context
     * @param entity
     * @param responseHandler
     */
    public void zhidaoUserQuestionList(Context context, UserQuestionListRequestEntity entity, HttpResponse2 responseHandler) {
        HttpHelper.get(context, "zhidao.user.question.list", entity, responseHandler, 1);
    }

    /**
     * 问题的详情页信息
     *
     * @param context
     * @param entity
     * @param responseHandler
     */
    public void questionDetailQuery(Context context, QuestionDetailRequestEntity entity, HttpResponse2 responseHandler) {
        // questionDetailQuery and answersListQuery take the same QuestionDetailRequestEntity. One
        // request object can fetch both a question and its replies.
        HttpHelper.get(context, "news.question.detail", entity, responseHandler, 1);
    }

    /**
     * *问题的回复列表
     *
     * @param context
     * @param entity
     * @param responseHandler
     */
    public void answersListQuery(Context context, QuestionDetailRequestEntity entity, HttpResponse2 responseHandler) {
        // Replies to one question, under news.anwser.list, fetched with the same entity type as
        // the question detail above.
        HttpHelper.get(context, "news.anwser.list", entity, responseHandler, 1);
    }

    /**
     * 智到模块的专家列表信息
     *
     * @param context
     * @param entity
     * @param responseHandler
     */
    public void zhidaoExpertsList(Context context, ExpertsRequestListEntity entity, HttpResponse2 responseHandler) {
        // Expert list for this module. askExpertList and getExpertList further down reach other
        // operations and return other shapes.
        HttpHelper.get(context, "zhidao.user.experts", entity, responseHandler, 1);
    }

    /**
     * 点击关注
     *
     * @param context
     * @param entity
     * @param responseHandler
     */
    public void concernIssue(Context context, ConcernIssueRequestEntity entity, HttpResponse2 responseHandler) {
        // Follow, agree, answer and ask below are writes and all use POST under the zhidao.user
        // operations.
        HttpHelper.post(context, "zhidao.user.attention", entity, responseHandler, 1);
    }

    /**
     * 点击赞同接口
     *
     * @param context
     * @param entity
     * @param responseHandler
     */
    public void approval(Context context, ApprovalRequestEntity entity, HttpResponse2 responseHandler) {
        HttpHelper.post(context, "zhidao.user.approval", entity, responseHandler, 1);
    }

    /**
     * 专家回答问题接口
     *
     * @param context
     * @param entity
     * @param responseHandler
     */
    public void answerQuestion(Context context, AnswerQuestionRequestEntity entity, HttpResponse2 responseHandler) {
        HttpHelper.post(context, "zhidao.user.answer", entity, responseHandler, 1);
    }

    /**
     * 发起提问接口
     *
     * @param context
     * @param entity
     * @param responseHandler
     */
    public void userQuestion(Context context, UserQuestionRequestEntity entity, HttpResponse2 responseHandler) {
        HttpHelper.post(context, "zhidao.user.question", entity, responseHandler, 1);
    }

    /**
     * 得到省份列表
     *
     * @param context
     * @param entity
     * @param responseHandler
     */
    public void getProvince(Context context, GetProvinceRequestEntity entity, HttpResponse2 responseHandler) {
        // Province list. getCity then narrows to the cities under a chosen province.
        HttpHelper.get(context, "base.province.query", entity, responseHandler, 1);
    }

    /**
     * Shares base.city.query with getCityList. Here the caller supplies the request object;
     * getCityList builds one with a fixed id.
     */
    public void getCity(Context context, GetCityRequestEntity entity, HttpResponse2 responseHandler) {
        HttpHelper.get(context, "base.city.query", entity, responseHandler, 1);
    }

    public void getAllCity(Context context, HttpResponse2 responseHandler) {
        // Bypasses HttpHelper and requests a fixed full address through AsyncHttpUtil. That call
        // can throw the three checked security exceptions caught below. Each one is only printed,
        // so when one is thrown responseHandler gets no callback at all.
        try {
            AsyncHttpUtil.getInstance().get(context, "http://www.site-one.example/m/CityList.action", responseHandler);
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
    }

    /**
     * 市场品种列表
     *
     * @param context
     * @param responseHandler
     */
    public void groupCategory(final Context context, HttpResponse2 responseHandler) {
        // Market produce categories, by GET with a null entity. selectMarket then queries markets
        // with a SelectMarketRequestEntity.
        HttpHelper.get(context, "agriculture.market.produce", null, responseHandler, 1);
    }

    public void selectMarket(final Context context, SelectMarketRequestEntity entity, HttpResponse2 responseHandler) {
        HttpHelper.get(context, "agriculture.market.query", entity, responseHandler, 1);
    }

    /**
     * 查询天气
     *
     * @param entity          请求的实体
     * @param responseHandler 回调
     */
    public void queryWeather(final Context context, QueryWeatherRequestEntity entity, HttpResponse2 responseHandler) {
        // Same operation as weatherInfoQuery, but sent by GET with the extra arguments "3.1" and
        // false. weatherInfoQuery posts with "4.1", true and Constant.TEST, so changing one leaves
        // the other untouched.
        HttpHelper.get(context, "weather.info.query", entity, responseHandler, 1, "3.1", false);
    }

    /**
     * 获取安农头条静态页目录
     */
    public void articleSectionQuery(Context context, ArticleSectionQueryRequestEntity entity, HttpResponse2 responseHandler) {
        // Starts the article family: POST with "2.1", false and Constant.TEST. Most headline,
        // review, ask, quotation and user-tag calls below share that argument set.
        HttpHelper.post(context, "article.section.query", entity, responseHandler, 1, "2.1", false, Constant.TEST);
    }

    /**
     * 文章列表
     */
    public void articleArticleList(Context context, ArticleArticleListRequestEntity entity, final HttpResponse2 responseHandler) {
        // Wraps the caller's handler so only an ArticleListResponseEntity reaches onSuccess. Any
        // other parsed object becomes onFailure with code 200 and a fixed message, and transport
        // failures pass straight through with their own code.
        HttpHelper.post(context, "article.article.list", entity, new HttpResponse2(ArticleListResponseEntity.class) {
            @Override
            public void onSuccess(Object bean) {
                if (bean instanceof ArticleListResponseEntity) {
                    ArticleListResponseEntity entity = (ArticleListResponseEntity) bean;
                    responseHandler.onSuccess(entity);
                } else {
                    responseHandler.onFailure(200, "\u00c0\u00e0\u00d0\u00cd\u00d7\u00aa\u00bb\u00bb\u00b4\u00ed\u00ce\u00f3");
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                responseHandler.onFailure(statusCode, errorMsg);
            }
        }, 1, "2.1", false, Constant.TEST);

    }

    /**
     * Builds the article detail in up to three sequential requests: the article query, then
     * askQuestionQuery for the questions its sections point to, then ahlQuotationQuery for their
     * quotations. Each lookup waits for the one before and is skipped when no ids were found. Once
     * the article has loaded, a failing lookup still ends in onSuccess with whatever was attached
     * so far.
     */
    public void articleArticleQuery(final Context context, ArticleArticleQueryRequestEntity entity, final HttpResponse2 responseHandler) {
        HttpHelper.post(context, "article.article.query", entity, new HttpResponse2(ArticleDetailResponseEntity.class) {

            @Override
            public void onSuccess(final Object bean) {
                if (bean instanceof ArticleDetailResponseEntity) {
                    final ArticleDetailResponseEntity responseEntity = (ArticleDetailResponseEntity) bean;
                    // Only the first question id of each section is collected. With sections
                    // holding [5, 9], [] and [3], the string grows to "5," then "5,3,", and 9 is
                    // never requested.
                    String questionIds = "";
                    for (int i = 0; i < responseEntity.getContent().size(); i++) {
                        // Any exception while reading a section, such as a section with a null
                        // question list, just leaves that section out of the id string.
                        try {
                            if (responseEntity.getContent().get(i).getQuestionList().size() > 0) {
                                int j = responseEntity.getContent().get(i).getQuestionList().get(0);
                                questionIds += j + ",";
                            }
                        } catch (Exception e) {

                        }
                    }
                    // Strips the trailing comma, so "5,3," becomes "5,3". With no ids the string
                    // stays empty, and the next test delivers the article as it came.
                    if (questionIds.endsWith(",")) {
                        questionIds = questionIds.substring(0, questionIds.length() - 1);
                    }
                    if (questionIds.length() > 0) {

                        AskQuestionQueryRequestEntity askQuestionQueryRequestEntity = new AskQuestionQueryRequestEntity();
                        askQuestionQueryRequestEntity.setQuestionIds(questionIds);
                        // Goes through askQuestionQuery rather than posting directly, so each
                        // returned question already carries its asker's UserInfo before it is
                        // attached to a section here.
                        askQuestionQuery(context, askQuestionQueryRequestEntity, new HttpResponse2(AskQuestionQueryResponseEntity.class) {
                            @Override
                            public void onSuccess(Object bean) {
                                if (bean instanceof AskQuestionQueryResponseEntity) {
                                    AskQuestionQueryResponseEntity askQuestionQueryResponseEntity = (AskQuestionQueryResponseEntity) bean;
                                    // Indexes the returned questions by question id so each
                                    // section can find its own. A section whose id the server did
                                    // not return gets null from the map, and its question content
                                    // is set to null.
                                    Map<Integer, ContentEntity> has = new ArrayMap<Integer, ContentEntity>();
                                    for (int i = 0; i < askQuestionQueryResponseEntity.getContent().size(); i++) {

                                        has.put(askQuestionQueryResponseEntity.getContent().get(i).getQuestionId(), askQuestionQueryResponseEntity.getContent().get(i));
                                    }
                                    for (int i = 0; i < responseEntity.getContent().size(); i++) {
                                        try {
                                            if (responseEntity.getContent().get(i).getQuestionList().size() > 0) {
                                                int j = responseEntity.getContent().get(i).getQuestionList().get(0);
                                                responseEntity.getContent().get(i).setQuestionContent(has.get(j));
                                            }
                                        } catch (Exception e) {

                                        }
                                    }
                                    //引用
                                    String quotationQuerys = "";
                                    // Quotation ids are read only inside this question callback.
                                    // An article whose sections list no question ids, or whose
                                    // question lookup fails, is therefore delivered without
                                    // quotation content. As with questions, only the first id per
                                    // section is used.
                                    for (int i = 0; i < responseEntity.getContent().size(); i++) {
                                        try {
                                            if (responseEntity.getContent().get(i).getQuotationList().size() > 0) {
                                                int j = responseEntity.getContent().get(i).getQuotationList().get(0);
                                                quotationQuerys += j + ",";
                                            }
                                        } catch (Exception e) {

                                        }
                                    }
                                    // The same trim as for question ids, so "8,12," is sent as
                                    // "8,12".
                                    if (quotationQuerys.endsWith(",")) {
                                        quotationQuerys = quotationQuerys.substring(0, quotationQuerys.length() - 1);
                                    }
                                    if (quotationQuerys.length() > 0) {
                                        AhlQuotationQueryRequestEntity ahlQuotationQueryRequestEntity = new AhlQuotationQueryRequestEntity();
                                        ahlQuotationQueryRequestEntity.setQuotationIds(quotationQuerys);
                                        ahlQuotationQuery(context, ahlQuotationQueryRequestEntity, new HttpResponse2(AhlQuotationQueryResponseEntity.class) {
                                            @Override
                                            public void onSuccess(Object bean) {
                                                if (bean instanceof AhlQuotationQueryResponseEntity) {
                                                    AhlQuotationQueryResponseEntity ahlQuotationQueryResponseEntity = (AhlQuotationQueryResponseEntity) bean;
                                                    // A separate map keyed by quotation id, built the
                                                    // same way as the question map, so each section can
                                                    // look up its first quotation.
                                                    Map<Integer, AhlQuotationQueryResponseEntity.ContentEntity> has = new ArrayMap<Integer, AhlQuotationQueryResponseEntity.ContentEntity>();
                                                    for (int i = 0; i < ahlQuotationQueryResponseEntity.getContent().size(); i++) {

                                                        has.put(ahlQuotationQueryResponseEntity.getContent().get(i).getQuotationId(), ahlQuotationQueryResponseEntity.getContent().get(i));
                                                    }
                                                    for (int i = 0; i < responseEntity.getContent().size(); i++) {
                                                        try {
                                                            if (responseEntity.getContent().get(i).getQuotationList().size() > 0) {
                                                                int j = responseEntity.getContent().get(i).getQuotationList().get(0);
                                                                responseEntity.getContent().get(i).setQuotationContext(has.get(j));
                                                            }
                                                        } catch (Exception e) {

                                                        }
                                                    }
                                                }
                                                // Reached whether or not the quotation reply had the
                                                // expected type. A reply of another type leaves
                                                // sections without quotations but still delivers the
                                                // article once.
                                                responseHandler.onSuccess(responseEntity);
                                            }

                                            @Override
                                            public void onFailure(int statusCode, String errorMsg) {
                                                // A failed quotation lookup still reports success,
                                                // carrying the questions already attached.
                                                responseHandler.onSuccess(responseEntity);
                                            }
                                        });
                                    } else {
                                        responseHandler.onSuccess(responseEntity);
                                    }
                                } else {
                                    // A question reply of an unexpected type is not an error here.
                                    // The article goes out with no questions or quotations
                                    // attached.
                                    responseHandler.onSuccess(responseEntity);
                                }

                            }

                            @Override
                            public void onFailure(int statusCode, String errorMsg) {
                                // A failed question lookup reports success with the bare article,
                                // and no quotation lookup follows.
                                responseHandler.onSuccess(responseEntity);
                            }
                        });
                    } else {
                        responseHandler.onSuccess(responseEntity);
                    }
                } else {
                    // Only a first reply of the wrong type becomes a failure in this method,
                    // reported with code 200.
                    responseHandler.onFailure(200, "类型转换错误");
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                responseHandler.onFailure(statusCode, errorMsg);
            }
        }, 1, "2.1", false, Constant.TEST);

    }

    /**
     * 安农头条点赞
     */
    public void articleClickLike(final Context context, ArticleClickLikeRequestEntity entity, HttpResponse2 responseHandler) {
        // Likes go to ahl.article.click.like. The click statistics below use
        // article.article.click.stat, while ahlArticleClickStat further down sends fixed fields to
        // ahl.article.click.stat.
        HttpHelper.post(context, "ahl.article.click.like", entity, responseHandler, 1, "2.1", false, Constant.TEST);
    }

    /**
     * 安农头条点击统计
     */
    public void articleClickStat(final Context context, ArticleClickStatRequestEntity entity, HttpResponse2 responseHandler) {
        HttpHelper.post(context, "article.article.click.stat", entity, responseHandler, 1, "2.1", false, Constant.TEST);
    }

    /**
     * 安农头条 评论
     */
    public void ahlReviewAdd(final Context context, AhlReviewAddRequestEntity entity, HttpResponse2 responseHandler) {
        HttpHelper.post(context, "ahl.review.add", entity, responseHandler, 1, "2.1", false, Constant.TEST);
    }

    /**
     * 评论列表
     */
    public void ahlReviewList(Context context, AhlReviewListRequestEntity entity, final HttpResponse2 responseHandler) {
        // Returns reviews as the server sends them. ahlReviewList2 wraps this same call to add
        // each reviewer's user info.
        HttpHelper.post(context, "ahl.review.list", entity, responseHandler, 1, "2.1", false, Constant.TEST);
    }

    /**
     * 评论列表的头像信息
     */
    public void ahlReviewList2(final Context context, AhlReviewListRequestEntity entity, final HttpResponse2 responseHandler) {
        // Fetches the review list, then one user.snap.query for all distinct reviewer ids. It
        // attaches each reviewer's UserInfo to their reviews before calling the caller's
        // onSuccess. A failure of either request goes to onFailure with that request's code and
        // message.
        ahlReviewList(context, entity, new HttpResponse2(AhlReviewListResponseEntity.class) {
            @Override
            public void onSuccess(Object bean) {

                final AhlReviewListResponseEntity requestEntity = (AhlReviewListResponseEntity) bean;
                StringBuilder userIds = new StringBuilder();
                for (AhlReviewListEntity entity : requestEntity.getContent()) {
                    // Builds a comma list of distinct user ids. Prefixing a comma and matching
                    // ",id," tests whole entries only. With userIds "12,7," the test string is
                    // ",12,7,", so id 2 (",2,") is not found and is added, while 7 (",7,") is
                    // found and skipped.
                    if (!(("," + userIds).contains("," + entity.getUserId() + ","))) {
                        userIds.append(entity.getUserId() + ",");
                    }
                }
                // Drops the final comma, so "12,7,2," becomes "12,7,2" before it is sent.
                if (userIds.toString().endsWith(",")) {
                    userIds.delete(userIds.length() - 1, userIds.length());
                }
                // No reviews means no ids, so the list is delivered at once without a user lookup.
                if (TextUtils.isEmpty(userIds.toString())) {
                    responseHandler.onSuccess(requestEntity);

                } else {
                    UserSnapQueryRequestEntity entity = new UserSnapQueryRequestEntity();
                    entity.setUserIds(userIds.toString());
                    final Map<Integer, UserInfo> userInfoArrayMap = new ArrayMap<>();
                    // userSnapQuery runs with the plain HttpResponse handler and asks for String.
                    // Its body is parsed here as a bare JSON array of UserInfo, unlike the expert
                    // lookup in answersListsQuery, which first unwraps a content field.
                    userSnapQuery(context, entity, new HttpResponse(String.class) {
                        @Override
                        public void onSuccess(Object bean) {
                            Gson gson = new Gson();
                            UserInfo[] userInfoEntityArrayList = gson.fromJson(bean.toString(), UserInfo[].class);
                            for (UserInfo userInfo : userInfoEntityArrayList) {
                                // If the server returns one user twice, the later entry replaces
                                // the earlier one in the map.
                                userInfoArrayMap.put(userInfo.getUserId(), userInfo);
                            }
                            for (AhlReviewListEntity entity : requestEntity.getContent()) {
                                // Reviews whose author was not returned get null user info.
                                // Several reviews by one user share the same UserInfo object.
                                entity.setUserInfo(userInfoArrayMap.get(entity.getUserId()));
                            }
                            responseHandler.onSuccess(requestEntity);
                        }

                        @Override
                        public void onFailure(int statusCode, String errorMsg) {
                            // A failed user lookup fails the whole call, even though the reviews
                            // themselves loaded.
                            responseHandler.onFailure(statusCode, errorMsg);
                        }
                    });
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                responseHandler.onFailure(statusCode, errorMsg);
            }
        });

    }

    /**
     * 评论列表中 赞同点击
     */
    public void ahlReviewClickLike(Context context, AhlReviewClickLikeRequestEntity entity, HttpResponse2 responseHandler) {
        HttpHelper.post(context, "ahl.review.click.like", entity, responseHandler, 1, "2.1", false, Constant.TEST);
    }

    /**
     * 消息列表
     */
    public void userMessageList(final Context context, MessageListRequestEntity entity, HttpResponse2 responseHandler) {
        // Lists messages. userMessageReadStatusUpdate below marks single messages read by id.
        HttpHelper.post(context, "user.message.list", entity,
                responseHandler, 1, "2.1", false, Constant.TEST);
    }

    /**
     * 多用户信息查询
     */
    public void userSnapQuery(final Context context, UserSnapQueryRequestEntity entity, HttpResponse responseHandler) {
        // The shared user lookup behind the enrichment methods in this class. It takes a
        // comma-separated id string, and unlike the methods that call it, it still uses the
        // HttpResponse handler with 0.
        HttpHelper.post(context, "user.snap.query", entity, responseHandler, 0);
    }

    /**
     * 专家详细资料查询
     */
    public void expertDetailQuery(final Context context, ExpertDetailQueryRequestEntity entity, HttpResponse2 responseHandler) {
        // Also serves answersListsQuery, which passes a comma list of expert ids and reads the
        // experts from the content field of the reply.
        HttpHelper.post(context, "ask.expert.query", entity, responseHandler, 1, "2.1", false, Constant.TEST);
    }

    /**
     * 问题列表
     */
    public void askQuestionList(final Context context, AskQuestionListRequestEntity entity, HttpResponse2 responseHandler) {
        HttpHelper.post(context, "ask.question.list", entity,
                responseHandler, 1, "2.1", false, Constant.TEST);
    }

    /**
     * 问题列表关注
     */
    public void userQuestionFavoriteList(final Context context, UserQuestionLFavoriteRequestEntity entity, HttpResponse2 responseHandler) {
        // Same operation as concernQuestionList further down, but sent with a
        // UserQuestionLFavoriteRequestEntity instead of a ConcernQuestionListRequestEntity.
        HttpHelper.post(context, "user.question.favorite.list", entity,
                responseHandler, 1, "2.1", false, Constant.TEST);
    }

    /**
     * 专家列表
     */
    public void askExpertList(final Context context, AskExpertListRequestEntity entity, final HttpResponse2 responseHandler) {
        // The same enrichment as ahlReviewList2, applied to the expert list. The reply type is
        // checked first: anything other than AskExpertListResponseEntity fails with code 200
        // before any user lookup is made.
        HttpHelper.post(context, "ask.expert.list", entity, new HttpResponse2(AskExpertListResponseEntity.class) {
            @Override
            public void onSuccess(Object bean) {
                if (bean instanceof AskExpertListResponseEntity) {
                    final AskExpertListResponseEntity requestEntity = (AskExpertListResponseEntity) bean;
                    StringBuilder userIds = new StringBuilder();
                    for (AskExpertListResponseEntity.ContentEntity entity : requestEntity.getContent()) {
                        // The same whole-entry duplicate test as in ahlReviewList2, so an expert
                        // listed twice costs one id in the lookup.
                        if (!(("," + userIds).contains("," + entity.getUserId() + ","))) {
                            userIds.append(entity.getUserId() + ",");
                        }
                    }
                    if (userIds.toString().endsWith(",")) {
                        userIds.delete(userIds.length() - 1, userIds.length());
                    }
                    if (TextUtils.isEmpty(userIds.toString())) {
                        responseHandler.onSuccess(requestEntity);

                    } else {
                        UserSnapQueryRequestEntity entity = new UserSnapQueryRequestEntity();
                        entity.setUserIds(userIds.toString());
                        final Map<Integer, UserInfo> userInfoArrayMap = new ArrayMap<>();
                        userSnapQuery(context, entity, new HttpResponse(String.class) {
                            @Override
                            public void onSuccess(Object bean) {
                                Gson gson = new Gson();
                                UserInfo[] userInfoEntityArrayList = gson.fromJson(bean.toString(), UserInfo[].class);
                                for (UserInfo userInfo : userInfoEntityArrayList) {
                                    userInfoArrayMap.put(userInfo.getUserId(), userInfo);
                                }
                                for (AskExpertListResponseEntity.ContentEntity entity : requestEntity.getContent()) {
                                    // Every expert entry is given the UserInfo whose id matches
                                    // its userId, or null when the lookup did not return it.
                                    entity.setUserInfo(userInfoArrayMap.get(entity.getUserId()));
                                }
                                responseHandler.onSuccess(requestEntity);
                            }

                            @Override
                            public void onFailure(int statusCode, String errorMsg) {
                                responseHandler.onFailure(statusCode, errorMsg);
                            }
                        });
                    }
                } else {
                    responseHandler.onFailure(200, "类型转换错误");
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                responseHandler.onFailure(statusCode, errorMsg);
            }
        }, 1, "2.1", false, Constant.TEST);
    }

    /**
     * 评价列表
     */
    public void expertReviewList(final Context context, ExpertReviewListRequestEntity entity, final HttpResponse2 responseHandler) {
        // The same shape again for expert reviews: distinct reviewer ids, one user lookup,
        // UserInfo attached to each ExpertReview, and a code 200 failure for a reply of another
        // type.
        HttpHelper.post(context, "ask.expert.review.rating.list", entity, new HttpResponse2(ExpertReviewListResponseEntity.class) {
            @Override
            public void onSuccess(Object bean) {
                if (bean instanceof ExpertReviewListResponseEntity) {
                    final ExpertReviewListResponseEntity requestEntity = (ExpertReviewListResponseEntity) bean;
                    StringBuilder userIds = new StringBuilder();
                    for (ExpertReview entity : requestEntity.getContent()) {
                        if (!(("," + userIds).contains("," + entity.getUserId() + ","))) {
                            userIds.append(entity.getUserId() + ",");
                        }
                    }
                    if (userIds.toString().endsWith(",")) {
                        userIds.delete(userIds.length() - 1, userIds.length());
                    }
                    if (TextUtils.isEmpty(userIds.toString())) {
                        responseHandler.onSuccess(requestEntity);

                    } else {
                        UserSnapQueryRequestEntity entity = new UserSnapQueryRequestEntity();
                        entity.setUserIds(userIds.toString());
                        final Map<Integer, UserInfo> userInfoArrayMap = new ArrayMap<>();
                        userSnapQuery(context, entity, new HttpResponse(String.class) {
                            @Override
                            public void onSuccess(Object bean) {
                                Gson gson = new Gson();
                                UserInfo[] userInfoEntityArrayList = gson.fromJson(bean.toString(), UserInfo[].class);
                                for (UserInfo userInfo : userInfoEntityArrayList) {
                                    userInfoArrayMap.put(userInfo.getUserId(), userInfo);
                                }
                                for (ExpertReview entity : requestEntity.getContent()) {
                                    entity.setUserInfo(userInfoArrayMap.get(entity.getUserId()));
                                }
                                responseHandler.onSuccess(requestEntity);
                            }

                            @Override
                            public void onFailure(int statusCode, String errorMsg) {
                                responseHandler.onFailure(statusCode, errorMsg);
                            }
                        });
                    }
                } else {
                    responseHandler.onFailure(200, "类型转换错误");
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                responseHandler.onFailure(statusCode, errorMsg);
            }
        }, 1, "2.1", false, Constant.TEST);

    }

    /**
     * 互动评价
     */
    public void expertPariseRating(final Context context, ExpertPraiseRatingRequestEntity entity, HttpResponse2 responseHandler) {
        // Adds a rating under ask.expert.review.rating.add. expertReviewList reads the ratings
        // back from the list operation of the same family.
        HttpHelper.post(context, "ask.expert.review.rating.add", entity, responseHandler, 1, "2.1", false, Constant.TEST);

    }

    /**
     * 回答列表
     */
    public void answersListsQuery(final Context context, AnswersListRequestEntity entity, final HttpResponse2 responseHandler) {
        // The one enrichment here that runs two lookups at once, user info and expert details, and
        // joins them with the pending counter below before answering the caller.
        HttpHelper.post(context, "ask.answer.list", entity, new HttpResponse2(Answers2ListResponseEntity.class) {
            @Override
            public void onSuccess(Object bean) {
                if (bean instanceof Answers2ListResponseEntity) {
                    final Answers2ListResponseEntity requestEntity = (Answers2ListResponseEntity) bean;
                    StringBuilder userIds = new StringBuilder();
                    StringBuilder expertIds = new StringBuilder();
                    // A null content list is allowed here. It yields empty id strings, so the
                    // reply is delivered without lookups.
                    if (requestEntity.getContent() != null) {
                        for (AnswerInfo entity : requestEntity.getContent()) {
                            if (!(("," + userIds).contains("," + entity.getUserId() + ","))) {
                                // An expert id is appended only alongside a user id seen for the
                                // first time. Answers by users 4, 4 and 8 with experts 20, 20 and
                                // 30 give "4,8," and "20,30,".
                                userIds.append(entity.getUserId() + ",");
                                expertIds.append(entity.getExpertId() + ",");
                            }
                        }
                    }
                    if (userIds.toString().endsWith(",")) {
                        userIds.delete(userIds.length() - 1, userIds.length());
                        // Both strings gain a comma on every append. So when userIds ends in one,
                        // expertIds does too and is trimmed the same way.
                        expertIds.delete(expertIds.length() - 1, expertIds.length());
                    }
                    if (TextUtils.isEmpty(userIds.toString())) {
                        responseHandler.onSuccess(requestEntity);

                    } else {
                        UserSnapQueryRequestEntity entity = new UserSnapQueryRequestEntity();
                        entity.setUserIds(userIds.toString());
                        final Map<Integer, UserInfo> userInfoArrayMap = new ArrayMap<>();
                        // The two lookups still to answer. Both callbacks run on the main thread.
                        final int[] pending = {2};
                        userSnapQuery(context, entity, new HttpResponse(String.class) {
                            @Override
                            public void onSuccess(Object bean) {
                                Gson gson = new Gson();
                                UserInfo[] userInfoEntityArrayList = gson.fromJson(bean.toString(), UserInfo[].class);
                                for (UserInfo userInfo : userInfoEntityArrayList) {
                                    userInfoArrayMap.put(userInfo.getUserId(), userInfo);
                                }
                                for (AnswerInfo entity : requestEntity.getContent()) {
                                    entity.setUserInfo(userInfoArrayMap.get(entity.getUserId()));

                                }
                                // Counts down from 2. If user info arrives first, this leaves 1
                                // and nothing is sent; the expert callback then brings it to 0 and
                                // delivers. After a failure has set the counter to 0, a late
                                // success makes it -1 and still sends nothing.
                                if (--pending[0] == 0) {
                                    responseHandler.onSuccess(requestEntity);
                                }
                            }

                            @Override
                            public void onFailure(int statusCode, String errorMsg) {
                                // The guard lets only the first failure through. It zeroes the
                                // counter, so a second failure sees 0 and stays silent, and a
                                // later success cannot reach 0 again.
                                if (pending[0] > 0) {
                                    pending[0] = 0;
                                    responseHandler.onFailure(statusCode, errorMsg);
                                }
                            }
                        });
                        // The expert lookup starts right after the user lookup, without waiting
                        // for it. Both write into the same requestEntity. responseHandler hears
                        // once: onSuccess when both have answered, or onFailure at the first failure.
                        ExpertDetailQueryRequestEntity entity2 = new ExpertDetailQueryRequestEntity();
                        entity2.setExpertIds(expertIds.toString());
                        final Map<Integer, ExpertInfo> expertInfoMap = new ArrayMap<Integer, ExpertInfo>();
                        expertDetailQuery(context, entity2, new HttpResponse2(String.class) {
                            @Override
                            public void onSuccess(Object bean) {
                                ExpertInfo[] expertInfo;
                                // The body is the query's envelope, whose content is the expert list.
                                JsonElement content = new Gson().fromJson(bean.toString(), JsonObject.class).get("content");
                                // If content is missing or not an array, no expert info is
                                // attached. The lookup still counts as answered, so the answers
                                // can go out with user info only.
                                if (content != null && content.isJsonArray()) {
                                    expertInfo = new Gson().fromJson(content, ExpertInfo[].class);
                                    for (ExpertInfo entity : expertInfo) {
                                        expertInfoMap.put(entity.getExpertId(), entity);
                                    }
                                    for (AnswerInfo entity : requestEntity.getContent()) {
                                        // Answers whose expert was not returned get null expert
                                        // info, and answers by one expert share one ExpertInfo
                                        // object.
                                        entity.setExpertInfo(expertInfoMap.get(entity.getExpertId()));
                                    }
                                }
                                if (--pending[0] == 0) {
                                    responseHandler.onSuccess(requestEntity);
                                }
                            }

                            @Override
                            public void onFailure(int statusCode, String errorMsg) {
                                if (pending[0] > 0) {
                                    pending[0] = 0;
                                    responseHandler.onFailure(statusCode, errorMsg);
                                }
                            }
                        });

                    }
                } else {
                    responseHandler.onFailure(200, "类型转换错误");
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                responseHandler.onFailure(statusCode, errorMsg);
            }
        }, 1, "2.1", false, Constant.TEST);
    }

    /**
     * 关注问题
     */
    public void concernQuestion(final Context context, ConcernQuestionRequestEntity entity, HttpResponse2 responseHandler) {
        // Follows or unfollows a question. concernQuestionList below reads the followed questions
        // back.
        HttpHelper.post(context, "user.question.favorite.update", entity,
                responseHandler, 1, "2.1", false, Constant.TEST);
    }

    /**
     * 关注问题列表
     */
    public void concernQuestionList(Context context, ConcernQuestionListRequestEntity entity, HttpResponse2 responseHandler) {
        // Same operation as userQuestionFavoriteList above, differing only in the request type the
        // caller fills in.
        HttpHelper.post(context, "user.question.favorite.list", entity,
                responseHandler, 1, "2.1", false, Constant.TEST);
    }

    /**
     * 回答点赞
     */
    public void answerClickToAgree(Context context, AnswerClickToAgreeRequestEntity entity, HttpResponse2 responseHandler) {
        HttpHelper.post(context, "ask.answer.click.like", entity, responseHandler, 1, "2.1", false, Constant.TEST);
    }

    /**
     * 提问
     */
    public void askQuestionAdd(final Context context, AskQuestionAddRequestEntity entity, HttpResponse2 responseHandler) {
        HttpHelper.post(context, "ask.question.add", entity, responseHandler, 1, "2.1", false, Constant.TEST);

    }

    /**
     * 应答媒体
     */
    public void askMediaAdd(final Context context, AskMediaAddRequestEntity entity, HttpResponse2 responseHandler) {
        HttpHelper.post(context, "ask.media.add", entity, responseHandler, 1, "2.1", false, Constant.TEST);
    }

    /**
     * 专家回答行为
     */
    public void askAnswerAdd(final Context context, AskAnswerAddRequestEntity entity, HttpResponse2 responseHandler) {
        HttpHelper.post(context, "ask.answer.add", entity, responseHandler, 1, "2.1", false, Constant.TEST);
    }

    /**
     * 问题详情
     */
    public void askQuestionQuery(final Context context, AskQuestionQueryRequestEntity entity, final HttpResponse2 responseHandler) {
        // Fetches questions by a comma list of ids and attaches each asker's UserInfo before
        // calling back. Unlike the list enrichments above, a reply of another type, or one without
        // entries, is passed to onSuccess as it came rather than reported as a failure.
        HttpHelper.post(context, "ask.question.query", entity, new HttpResponse2(AskQuestionQueryResponseEntity.class) {
            @Override
            public void onSuccess(Object bean) {
                if (bean instanceof AskQuestionQueryResponseEntity) {
                    final AskQuestionQueryResponseEntity responseEntity = (AskQuestionQueryResponseEntity) bean;
                    UserSnapQueryRequestEntity entity = new UserSnapQueryRequestEntity();
                    final StringBuilder userIds = new StringBuilder();
                    if (responseEntity.getContent() != null) {
                        for (int i = 0; i < responseEntity.getContent().size(); i++) {
                            // Appends each entry's asker id, repeats included, instead of using
                            // the distinct-id test of the list methods above.
                            int userId = responseEntity.getContent().get(i).getQuestionUserId();
                            userIds.append(userId + ",");
                        }
                    }
                    if (userIds.toString().endsWith(",")) {
                        // deleteCharAt removes the final comma, the same trim the other methods do
                        // with delete.
                        userIds.deleteCharAt(userIds.length() - 1);
                    }
                    if (userIds.length() > 0) {
                        entity.setUserIds(userIds.toString());
                        final Map<Integer, UserInfo> userInfoArrayMap = new ArrayMap<>();
                        userSnapQuery(context, entity, new HttpResponse(String.class) {
                            @Override
                            public void onSuccess(Object bean) {
                                Gson gson = new Gson();
                                UserInfo[] userInfoEntityArrayList = gson.fromJson(bean.toString(), UserInfo[].class);
                                for (UserInfo userInfo : userInfoEntityArrayList) {
                                    userInfoArrayMap.put(userInfo.getUserId(), userInfo);
                                }
                                for (ContentEntity entity : responseEntity.getContent()) {
                                    // Matches by asker id, so every question by one user points at
                                    // that user's UserInfo.
                                    entity.setUserInfo(userInfoArrayMap.get(entity.getQuestionUserId()));

                                }
                                responseHandler.onSuccess(responseEntity);
                            }

                            @Override
                            public void onFailure(int statusCode, String errorMsg) {
                                responseHandler.onFailure(statusCode, errorMsg);
                            }
                        });
                    } else {
                        // With no asker ids to look up, the original reply goes straight back
                        // through onSuccess.
                        responseHandler.onSuccess(bean);
                    }
                } else {
                    responseHandler.onSuccess(bean);
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                responseHandler.onFailure(statusCode, errorMsg);
            }
        }, 1, "2.1", false, Constant.TEST);
    }

    /**
     * 修改问题状态
     */
    public void modifyQuestionStatus(Context context, ModifyQuestionStatusRequestEntity entity, HttpResponse2 responseHandler) {
        HttpHelper.post(context, "ask.question.update", entity, responseHandler, 1, "2.1", false, Constant.TEST);
    }

    /**
     * 引用列表
     */
    public void userQuotationFavoriteList(Context context, UserQuotationFavoriteListRequestEntity entity, HttpResponse2 responseHandler) {
        HttpHelper.post(context, "user.quotation.favorite.list", entity,
                responseHandler, 1, "2.1", false, Constant.TEST);
    }

    /**
     * 引用列表查询
     */
    public void ahlQuotationQuery(Context context, AhlQuotationQueryRequestEntity entity, HttpResponse2 responseHandler) {
        // Looks up quotations by a comma list of ids. articleArticleQuery uses it to fill in
        // section quotations.
        HttpHelper.post(context, "ahl.quotation.query", entity, responseHandler, 1, "2.1", false, Constant.TEST);
    }

    /**
     * 引用列表子项
     */
    public void ahlQuotationList(Context context, AhlQuotationListRequestEntity entity, HttpResponse2 responseHandler) {
        HttpHelper.post(context, "ahl.quotation.list", entity, responseHandler, 1, "2.1", false, Constant.TEST);
    }

    /**
     * 推送设备添加
     */
    public void userInfoDeviceAdd(final Context context) {
        // Registers this device for push only when a user id above 0 is known and a channelId has
        // been saved in shared preferences. With no user it does nothing; with no channelId it
        // only shows a debug toast.
        if (MyApplication.getInstance().getXNYUserId() > 0) {
            if (TextUtils.isEmpty(SharedPreferencesUtil.getString(context, "channelId", ""))) {
                ToastUtil.debug(context, "channelId");

            } else {
                UserInfoDeviceAddyRequestEntity entity = new UserInfoDeviceAddyRequestEntity();
                // App code, device type and store id are fixed values, sent unchanged with every
                // registration.
                entity.setAppCode("ASK");
                entity.setDeviceType(3);
                entity.setUserId(MyApplication.getInstance().getXNYUserId());
                // Reads channelId a second time under the same key and default, so it sends the
                // value that passed the emptiness check above.
                entity.setOuterDeviceId(SharedPreferencesUtil.getString(context, "channelId", ""));
                entity.setStoreId(29);
                entity.setUserIp(IpHelper.getIp(context));
                // The result is only logged, so the caller gets no signal of success or failure.
                // This call passes 0, "1.1" and true, unlike the article calls around it.
                HttpHelper.post(context, "user.info.device.add", entity, new HttpResponse2(String.class) {
                    @Override
                    public void onSuccess(Object bean) {
                        LogUtil.d("user.info.device.add", bean.toString());

                    }

                    @Override
                    public void onFailure(int statusCode, String errorMsg) {
                        LogUtil.d("user.info.device.add", statusCode + errorMsg);

                    }
                }, 0, "1.1", true, Constant.TEST);
            }

        }
    }

    /**
     * 引用关注
     */
    public void userQuotationFavoriteUpdate(Context context, UserQuotationFavoriteUpdateRequestEntity entity, HttpResponse2 responseHandler) {
        // Follows or unfollows a quotation. userQuotationFavoriteList above returns the followed
        // ones.
        HttpHelper.post(context, "user.quotation.favorite.update", entity, responseHandler, 1, "2.1", false, Constant.TEST);

    }


    /**
     * 用户标签列表
     */
    public void userTagList(Context context, UserTagListRequestEntity entity, HttpResponse2 responseHandler) {
        // Tag list, followed tags and tag follow updates all use the article argument set. Each
        // takes its own request type.
        HttpHelper.post(context, "user.tag.list", entity, responseHandler, 1, "2.1", false, Constant.TEST);
    }

    /**
     * 用户标签关注列表
     */
    public void userTagFavoriteist(Context context, UserTagFavoriteListRequestEntity entity, HttpResponse2 responseHandler) {
        HttpHelper.post(context, "user.tag.favorite.list", entity,
                responseHandler, 1, "2.1", false, Constant.TEST);
    }

    /**
     * 用户标签关注
     */
    public void userTagFavoriteUpdate(Context context, UserTagFavoriteUpdateRequestEntity entity, HttpResponse2 responseHandler) {
        HttpHelper.post(context, "user.tag.favorite.update", entity, responseHandler, 1, "2.1", false, Constant.TEST);
    }

    /**
     * 消息已阅更新
     */
    public void userMessageReadStatusUpdate(Context context, int messId) {
        // Marks one message read under the fixed app code "ahl". Nothing is returned to the
        // caller; both outcomes are only logged.
        ReadStatusUpdateRequestEntity entity = new ReadStatusUpdateRequestEntity();
        entity.setAppCode("ahl");
        entity.setMessageId(messId);
        HttpHelper.post(context, "user.message.read.status.update", entity, new HttpResponse2(String.class) {
            @Override
            public void onSuccess(Object bean) {
                LogUtil.d("userMessageReadStatusUpdate", bean.toString());

            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                LogUtil.d("userMessageReadStatusUpdate", errorMsg);
            }
        }, 1, "2.1", false, Constant.TEST);
    }


    /**
     * 天气查询
     */
    public void weatherInfoQuery(Context context, WeatherInfoQueryRequestEntity entity, HttpResponse2 responseHandler) {
        // Same operation as queryWeather, posted here with "4.1", true and Constant.TEST.
        HttpHelper.post(context, "weather.info.query", entity, responseHandler, 1, "4.1", true, Constant.TEST);
    }


    /**
     * 点击量统计
     */
    public void ahlArticleClickStat(final Context context, int id) {
        // Counts one click on an article, sending the fixed app code, click type 1 and the device
        // IP from IpHelper. As with the read-status update, the outcome is only logged.
        AhlArticleClickStatRequestEntity entity = new AhlArticleClickStatRequestEntity();
        entity.setAppCode("ahl");
        entity.setArticleId(id);
        entity.setClickStatType(1);
        entity.setIpAddress(IpHelper.getIp(context));
        HttpHelper.post(context, "ahl.article.click.stat", entity, new HttpResponse2(String.class) {
            @Override
            public void onSuccess(Object bean) {
                LogUtil.d("ahlArticleClickStat", bean.toString());

            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                LogUtil.d("ahlArticleClickStat", errorMsg);
            }
        }, 1, "2.1", false, Constant.TEST);
    }

    public void getCityList(final Context context, HttpResponse2 responseHandler) {
        // Queries base.city.query with the fixed id "11" built into a CityListRequest, while
        // getCity takes its request object from the caller.
        CityListRequest entity = new CityListRequest("11");
        HttpHelper.get(context, "base.city.query", entity, responseHandler, 1);


    }

    public void getRegionList(final Context context, String cityId, HttpResponse2 responseHandler) {
        // Wraps the caller's city id in a RegionListRequest for base.region.query, so regions are
        // fetched one city at a time.
        RegionListRequest entity = new RegionListRequest(cityId);
        HttpHelper.get(context, "base.region.query", entity, responseHandler, 1);


    }


    /**
     * 个性课程
     *
     * @param context         上下文
     * @param entity          参数
     * @param responseHandler 回掉
     */
    public void getCommonClass(final Context context, CommonClassRequest entity, HttpResponse2 responseHandler) {
        // The course calls start here. GET calls add "2.1" and Constant.ISTEST after the trailing
        // 1, and POST calls put a boolean before the flag. Constant.ISTEST is a different constant
        // from the Constant.TEST used by the article calls.
        HttpHelper.get(context, "course.zynm.myclassroom", entity, responseHandler, 1, "2.1", Constant.ISTEST);
    }

    /**
     * 直播课堂
     *
     * @param context         上下文
     * @param entity          参数
     * @param responseHandler 回掉
     */
    public void getLiveClass(final Context context, CommonClassRequest entity, HttpResponse2 responseHandler) {
        // Takes the same CommonClassRequest as getCommonClass and getAllClass, so one request
        // object can drive all three lists.
        HttpHelper.get(context, "course.live.show", entity, responseHandler, 1, "2.1", Constant.ISTEST);
    }

    /**
     * 获取课件列表
     *
     * @param context         上下文
     * @param bo              参数
     * @param responseHandler 回调
     */
    public void getLessionFile(final Context context, LessionFileRequstBo bo, HttpResponse2 responseHandler) {
        HttpHelper.get(context, "course.lesson.file", bo, responseHandler, 1, "2.1", Constant.ISTEST);
    }

    /**
     * 获取本地的课程列表
     *
     * @param context         上下文
     * @param entity          参数
     * @param responseHandler 回掉
     */
    public void getLocalLession(Context context, RequestWithLocationInfoModel entity, HttpResponse2 responseHandler) {
        HttpHelper.get(context, "course.index.local", entity, responseHandler, 1, "2.1", Constant.ISTEST);
    }

    /**
     * 通知后台加载直播PPT
     */
    public void notifyLivePPT(Context context, NotifyLivePPTRequestBo entity, HttpResponse2 responseHandler) {
        // notifyLivePPT and getLivePPTUrl share NotifyLivePPTRequestBo. The notify posts, and the
        // position query reads by GET.
        HttpHelper.post(context, "course.live.ppt.notify", entity, responseHandler, 1, "2.1", true, Constant.ISTEST);
    }

    /**
     * 获取当前直播ppt播放的位置
     */
    public void getLivePPTUrl(Context context, NotifyLivePPTRequestBo entity, HttpResponse2 responseHandler) {
        HttpHelper.get(context, "course.live.ppt.position", entity, responseHandler, 1, "2.1", Constant.ISTEST);
    }

    /**
     * 获取环信信息
     */
    public void getHXAccount(Context context, HXAccountRequestBo entity, HttpResponse2 responseHandler) {
        HttpHelper.get(context, "course.huanxin.account", entity, responseHandler, 1, "2.1", Constant.ISTEST);
    }

    /**
     * 预约直播课程
     */
    public void toReserveLive(Context context, ReserveRequestBo entity, HttpResponse2 responseHandler) {
        // Same operation as reserveLive further down, but sent with the full course argument list
        // and a ReserveRequestBo.
        HttpHelper.post(context, "course.live.reserved", entity, responseHandler, 1, "2.1", true, Constant.ISTEST);
    }


    /**
     * 加入课程
     */
    public void toJoinCourse(Context context, JoinCourseRequestBo entity, HttpResponse2 responseHandler) {
        HttpHelper.post(context, "course.course.member", entity, responseHandler, 1, "2.1", true, Constant.ISTEST);
    }

    /**
     * 上传播放时长
     */
    public void appTimeRecord(Context context, TimeRecordRequest entity, HttpResponse2 responseHandler) {
        // Reports playback time. Like the other course writes it posts with true before
        // Constant.ISTEST.
        HttpHelper.post(context, "course.app.time.record", entity, responseHandler, 1, "2.1", true, Constant.ISTEST);
    }

    /**
     * 获取统计简况
     */
    public void getStaticalSummary(Context context, StatisticalSummaryRequestBo entity, HttpResponse2 responseHandler) {
        // The statistics summary, per-user detail and learning record below are all GET reads with
        // the course argument set, each taking its own request type.
        HttpHelper.get(context, "course.statistics.info", entity, responseHandler, 1, "2.1", Constant.ISTEST);
    }

    /**
     * 获取统计详情
     */
    public void getStaticalDetail(Context context, StatisticalDetailRequestBo entity, HttpResponse2 responseHandler) {
        HttpHelper.get(context, "course.statistics.user", entity, responseHandler, 1, "2.1", Constant.ISTEST);
    }

    /**
     * 获取用户学习记录
     */
    public void getLearnRecord(Context context, LearnRecordRequestBo entity, HttpResponse2 responseHandler) {
        HttpHelper.get(context, "course.statistics.user.learning", entity, responseHandler, 1, "2.1", Constant.ISTEST);
    }

    /**
     * 绑定用户信息
     */
    public void toBindUser(Context context, UserBindRequestBo entity, HttpResponse2 responseHandler) {
        // Binds the user to the course service by POST, using the same argument pattern as the
        // other course writes.
        HttpHelper.post(context, "course.user.binding", entity, responseHandler, 1, "2.1", true, Constant.ISTEST);
    }

    /**
     * 获取微店产品库
     */
    public void getWDProductList(Context context, WDProductListRequestBo entity, HttpResponse2 responseHandler) {
        // Uses the short argument list, with no "2.1" or flag arguments, unlike the course calls
        // around it.
        HttpHelper.get(context, "vdian.item.list.get", entity, responseHandler, 1);
    }

    /**
     * 搜索课程
     */
    public void courseSearch(Context context, CourseSearchRequestBo entity, HttpResponse2 responseHandler) {
        HttpHelper.get(context, "course.course.search", entity, responseHandler, 1
                , "2.1", Constant.ISTEST);
    }

    /**
     * 获取课程详情
     */
    public void getCourseDetail(Context context, CourseDetailRequestBo entity, HttpResponse2 responseHandler) {
        // The detail, extension, question and collection calls below all take a
        // CourseDetailRequestBo. One request object serves reads by GET and collection changes by
        // POST.
        HttpHelper.get(context, "course.course.detail", entity, responseHandler, 1
                , "2.1", Constant.ISTEST);
    }

    /**
     * 获取课程详情延伸
     */
    public void getCourseDetailExtension(Context context, CourseDetailRequestBo entity, HttpResponse2 responseHandler) {
        HttpHelper.get(context, "course.recommend.course", entity, responseHandler, 1
                , "2.1", Constant.ISTEST);
    }

    /**
     * 获取问题
     */
    public void getCourseQuestion(Context context, CourseDetailRequestBo entity, HttpResponse2 responseHandler) {
        HttpHelper.get(context, "course.course.question", entity, responseHandler, 1
                , "2.1", Constant.ISTEST);
    }

    /**
     * 收藏
     */
    public void addCourseCollection(Context context, CourseDetailRequestBo entity, HttpResponse2 responseHandler) {
        // Collection create and cancel are paired operations with identical arguments, so they
        // differ only in the operation name.
        HttpHelper.post(context, "course.collection.create", entity, responseHandler, 1
                , "2.1", true, Constant.ISTEST);
    }

    /**
     * 取消收藏
     */
    public void deleteCourseCollection(Context context, CourseDetailRequestBo entity, HttpResponse2 responseHandler) {
        HttpHelper.post(context, "course.collection.cancel", entity, responseHandler, 1
                , "2.1", true, Constant.ISTEST);
    }

    /**
     * 获取个性课堂详情
     */
    public void getClassDetail(Context context, ClassIntroductionRequestBo entity, HttpResponse2 responseHandler) {
        // Class introduction and its addition are two GETs with the same
        // ClassIntroductionRequestBo, for screens that need both parts.
        HttpHelper.get(context, "classroom.classroom.introduction", entity, responseHandler, 1
                , "2.1", Constant.ISTEST);
    }

    /**
     * 获取个性课堂详情的补充接口
     */
    public void getClassAddtionDetail(Context context, ClassIntroductionRequestBo entity, HttpResponse2 responseHandler) {
        HttpHelper.get(context, "classroom.introduction.addtion", entity, responseHandler, 1
                , "2.1", Constant.ISTEST);
    }

    /**
     * 预约课程
     */
    public void reserveLive(Context context, CourseReservedRequestBo entity, HttpResponse2 responseHandler) {
        // Same operation as toReserveLive, but posted with the short argument list and a
        // CourseReservedRequestBo, so the two send different request bodies to one operation.
        HttpHelper.post(context, "course.live.reserved", entity, responseHandler, 1);
    }

    /**
     * 获取专家问答话题列表
     */
    public void getAskTopicList(Context context, AskTopicRequestBO entity, HttpResponse2 responseHandler) {
        // The ask calls below mostly use nytt.ask operations with the short argument list, except
        // getQuestionList, which uses xny.ask.q.t.list.
        HttpHelper.post(context, "nytt.ask.c.list", entity, responseHandler, 1);
    }

    /**
     * 获取专家列表
     */
    public void getExpertList(Context context, ExpertListRequestBO entity, HttpResponse2 responseHandler) {
        HttpHelper.post(context, "nytt.ask.e.list", entity, responseHandler, 1);
    }

    /**
     * 帮助与留言
     */
    public void feedback(Context context, FeedbackRequestBo entity, HttpResponse2 responseHandler) {
        // Feedback posts with false before Constant.ISTEST, unlike most course writes, which pass
        // true.
        HttpHelper.post(context, "course.user.feedback", entity, responseHandler, 1, "2.1", false, Constant.ISTEST);
    }

    /**
     * 提交问题
     */
    public void publishQuestion(Context context, PublishQuestionRequestBO entity, HttpResponse2 responseHandler) {
        HttpHelper.post(context, "nytt.ask.q.add", entity, responseHandler, 1);
    }

    /**
     * 问题相关内容上传
     */
    public void questionMediaAdd(Context context, AskMediaAddRequestEntity entity, HttpResponse2 responseHandler) {
        // Takes the same AskMediaAddRequestEntity as askMediaAdd but posts to nytt.media.add
        // rather than ask.media.add.
        HttpHelper.post(context, "nytt.media.add", entity, responseHandler, 1);
    }

    /**
     * 获取问题列表
     */
    public void getQuestionList(Context context, QuestionListRequestBO entity, HttpResponse2 responseHandler) {
        HttpHelper.post(context, "xny.ask.q.t.list", entity, responseHandler, 1);
    }

    /**
     * 搜索问题列表
     */
    public void searchQuestionList(Context context, QuestionSearchRequestBO entity, HttpResponse2 responseHandler) {
        // Search goes to nytt.ask.q.list, a different operation from the xny.ask.q.t.list used by
        // getQuestionList.
        HttpHelper.post(context, "nytt.ask.q.list", entity, responseHandler, 1);
    }

    /**
     * 获取闪屏页信息
     */
    public void getAds(Context context, SplashScreenAdsRequestBo entity, HttpResponse2 responseHandler) {
        // Splash-screen content is read by GET. The two counters below post clicks and views
        // separately, both with false before the flag.
        HttpHelper.get(context, "course.splashscreen.ads", entity, responseHandler, 1,
                "2.1", Constant.ISTEST);
    }

    /**
     * 完成广告点击
     */
    public void splashScreenHitCount(Context context, SplashScreenHitCountRequestBo entity, HttpResponse2 responseHandler) {
        HttpHelper.post(context, "course.splashscreen.hitcount", entity, responseHandler, 1,
                "2.1", false, Constant.ISTEST);
    }

    /**
     * 广告展示统计
     */
    public void splashScreenViewCount(Context context, SplashScreenViewCountRequestBo entity, HttpResponse2 responseHandler) {
        HttpHelper.post(context, "course.splashscreen.viewcount", entity, responseHandler, 1,
                "2.1", false, Constant.ISTEST);
    }

    /**
     * 专题新闻列表
     */
    public void getSpecialNewsList(Context context, NewsSpecialRequestBo entity, HttpResponse2 responseHandler) {
        // Special-topic list and detail are plain GETs with the short argument list and their own
        // request types.
        HttpHelper.get(context, "section.special.query", entity, responseHandler, 1);
    }

    /**
     * 专题新闻详情
     */
    public void getSpecialNewsDetail(Context context, NewsSpecialDetailRequestBo entity, HttpResponse2 responseHandler) {
        HttpHelper.get(context, "section.special.info.query", entity, responseHandler, 1);
    }

    /**
     * 用户学习时长
     */
    public void getUserLearningTime(Context context, UserLearningTimeRequestEntity entity, HttpResponse2 responseHandler) {
        // Batch learning time per user, read by GET with the course argument set.
        HttpHelper.get(context, "course.statistics.batchuser.learning", entity, responseHandler, 1
                , "2.1", Constant.ISTEST);
    }


    /**
     * 行业
     */
    public void getIndustryType(Context context, String entity, HttpResponse2 responseHandler) {
        // The industry calls take their request data as a String rather than a request object.
        HttpHelper.get(context, "declare.industryType.list", entity, responseHandler, 1);
    }

    /**
     * 行业信息
     */
    public void getIndustryInfo(Context context, String entity, HttpResponse2 responseHandler) {
        HttpHelper.get(context, "declare.industryInfo.list", entity, responseHandler, 1);
    }

    /**
     * 获取学员信息
     */
    public void getNGUserInfo(Context context, NGUserRequestBo entity, HttpResponse2 responseHandler) {
        // Profile view and update share NGUserRequestBo. The update posts with the short argument
        // list plus false.
        HttpHelper.get(context, "declare.profile.view", entity, responseHandler, 1);
    }

    /**
     * 修改学员信息
     */
    public void setNGUserInfo(Context context, NGUserRequestBo entity, HttpResponse2 responseHandler) {
        HttpHelper.post(context, "declare.profile.update", entity, responseHandler, 1, false);
    }

    /**
     * 获取我的培训班
     */
    public void getMyTrainingClass(Context context, MyTrainingClassListRequestBo entity, HttpResponse2 responseHandler) {
        HttpHelper.get(context, "declare.myTrainingClass.list", entity, responseHandler, 1);
    }

    /**
     * 获取培训班明细
     */
    public void getMyTrainingItem(Context context, MyTrainingItemRequestBo entity, HttpResponse2 responseHandler) {
        // Reads one training class's evaluation view. evaluateClass below posts the evaluation
        // itself.
        HttpHelper.get(context, "declare.trainingClass.evaluate.view", entity, responseHandler, 1);
    }

    /**
     * 测评培训班
     */
    public void evaluateClass(Context context, EvaluateClassResquestBo entity, HttpResponse2 responseHandler) {
        HttpHelper.post(context, "declare.trainingClass.evaluate.add", entity, responseHandler, 1, false);
    }

    /**
     * Turns an answer list into display rows in three sequential requests: answers, then the
     * questions they answer, then the answering users. Each stage continues only when the reply
     * has code 1 and a non-empty content list. Otherwise the caller gets onFailure with that
     * reply's code and message, as it does for any transport failure.
     */
    public void getQuestionAndAnswer(final Context context, AnswersListRequestEntity entitys, final HttpResponse2 responseHandler2) {
        HttpHelper.post(context, "ask.answer.list", entitys, new HttpResponse2(Answers2ListResponseEntity.class) {
            @Override
            public void onSuccess(final Object bean) {
                final Answers2ListResponseEntity responseEntity = (Answers2ListResponseEntity) bean;

                if (responseEntity.getCode() == 1 && responseEntity.getContent().size() > 0) {
                    String questionIDs = "";
                    for (AnswerInfo info : responseEntity.getContent()) {
                        // Every answer's question id is appended, repeats included, and the string
                        // is sent as built.
                        questionIDs += info.getQuestionId() + ",";
                    }


                    AskQuestionQueryRequestEntity askQuestionQueryResponseEntity = new AskQuestionQueryRequestEntity();
                    askQuestionQueryResponseEntity.setQuestionIds(questionIDs);
                    // Posts ask.question.query directly instead of calling askQuestionQuery. The
                    // question entries therefore carry no asker info; only the answer authors are
                    // looked up below.
                    HttpHelper.post(context, "ask.question.query", askQuestionQueryResponseEntity, new HttpResponse2(AskQuestionQueryResponseEntity.class) {
                        @Override
                        public void onSuccess(Object bean) {
                            AskQuestionQueryResponseEntity questionQueryResponse = (AskQuestionQueryResponseEntity) bean;
                            if (questionQueryResponse.getCode() == 1 && questionQueryResponse.getContent().size() > 0) {
                                final QuestionAndAnswerListModel questionAndAnswerListModels = new QuestionAndAnswerListModel();
                                questionAndAnswerListModels.setContents(new ArrayList<QuestionAndAnswerViewModel>());

                                String userIds = "";
                                for (AnswerInfo info : responseEntity.getContent()) {
                                    // User ids are gathered from the answers, not the questions,
                                    // one per answer with repeats included.
                                    userIds += info.getUserId() + ",";
                                }

                                // Indexes the questions by id so each answer can find the question
                                // it belongs to in constant time.
                                final HashMap<Integer, ContentEntity> questionsMap = new HashMap<>();
                                for (ContentEntity contentEntity : questionQueryResponse.getContent()) {
                                    questionsMap.put(contentEntity.getQuestionId(), contentEntity);
                                }

                                UserSnapQueryRequestEntity userSnapQueryRequestEntity = new UserSnapQueryRequestEntity();
                                userSnapQueryRequestEntity.setUserIds(userIds);
                                // Uses the static instance field, which is set because this method
                                // runs on an instance getInstance created.
                                mDataInterface.userSnapQuery(context, userSnapQueryRequestEntity, new HttpResponse(String.class) {


                                    @Override
                                    public void onSuccess(Object bean) {
                                        if (bean instanceof String) {
                                            String jsonData = bean.toString();
                                            UserInfo[] userInfos = new Gson().fromJson(jsonData,UserInfo[].class);
                                            HashMap<Integer, UserInfo> userInfoHashMap = new HashMap<>();

                                            for (int i = 0; i < userInfos.length; i++) {
                                                UserInfo userInfo = userInfos[i];
                                                userInfoHashMap.put(userInfo.getUserId(), userInfo);
                                            }


                                            // Rows follow the answer order. An answer whose
                                            // question was not returned produces no row, so the
                                            // result can be shorter than the answer list. A
                                            // missing user only leaves the name, avatar and user
                                            // id unset.
                                            for (AnswerInfo info : responseEntity.getContent()) {
                                                UserInfo userInfo = userInfoHashMap.get(info.getUserId());
                                                ContentEntity questionInfo = questionsMap.get(info.getQuestionId());
                                                if (questionInfo != null) {
                                                    QuestionAndAnswerViewModel questionAndAnswerViewModel = new QuestionAndAnswerViewModel();
                                                    questionAndAnswerViewModel.setPics(info.getMediaList());
                                                    questionAndAnswerViewModel.setQuestionTitle(questionInfo.getQuestionTitle());
                                                    questionAndAnswerViewModel.setAnswerInfo(info.getAnswerContent());
                                                    // The count is stored as display text. A count of 3
                                                    // becomes "3" followed by the fixed suffix written
                                                    // here.
                                                    questionAndAnswerViewModel.setAnswerCount(questionInfo.getAnswerCount() + "个回答");
                                                    questionAndAnswerViewModel.setAnswerID(info.getAnswerId() + "");
                                                    if (userInfo != null) {
                                                        questionAndAnswerViewModel.setUserName(userInfo.getNickName());
                                                        questionAndAnswerViewModel.setAvatarUrl(userInfo.getAvatarUrl());
                                                        questionAndAnswerViewModel.setUserID(userInfo.getUserId());
                                                    }
                                                    questionAndAnswerViewModel.setHasCommenced(info.isHasCommenced());
                                                    questionAndAnswerViewModel.setNeedToComment(info.isNeedToComment());
                                                    if (questionInfo.getContentList() != null && questionInfo.getContentList().size() > 0) {
                                                        // Only the first entry of the question's content
                                                        // list supplies the question text. A null or empty
                                                        // list leaves it unset.
                                                        questionAndAnswerViewModel.setQuetionInfo(questionInfo.getContentList().get(0).getQuestionContent());
                                                    }
                                                    questionAndAnswerViewModel.setCreateTime(info.getCreateTime());

                                                    questionAndAnswerListModels.getContents().add(questionAndAnswerViewModel);
                                                }

                                            }

                                            responseHandler2.onSuccess(questionAndAnswerListModels);
                                        }
                                    }

                                    @Override
                                    public void onFailure(int statusCode, String errorMsg) {
                                        responseHandler2.onFailure(statusCode, errorMsg);
                                    }
                                });


                            } else {
                                responseHandler2.onFailure(questionQueryResponse.getCode(), questionQueryResponse.getMessage());
                            }


                        }

                        @Override
                        public void onFailure(int statusCode, String errorMsg) {
                            responseHandler2.onFailure(statusCode, errorMsg);
                        }
                    }, 1, "2.1", false, Constant.TEST);
                } else {
                    responseHandler2.onFailure(responseEntity.getCode(), responseEntity.getMessage());
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                responseHandler2.onFailure(statusCode, errorMsg);
            }
        }, 1, "2.1", false, Constant.TEST);

    }

    /**
     * 服务列表
     */
    public void getServiceItemList(final Context context, ServiceItemListRequestModel entity, final HttpResponse2 responseHandler) {
        // Loads service log entries, looks up the users who wrote them, and delivers a
        // ServiceItemListViewModel. A reply without code 1, or with no entries, goes out as
        // onSuccess with an empty view model rather than as a failure. Only transport failures of
        // either request reach onFailure.
        HttpHelper.get(context, "service.log.list", entity, new HttpResponse2(ServiceItemListRespModel.class) {
            @Override
            public void onSuccess(Object bean) {
                final ServiceItemListRespModel serviceItemListRespModel = (ServiceItemListRespModel) bean;
                if (serviceItemListRespModel.getCode() == 1 && serviceItemListRespModel.getContent().size() > 0) {
                    String userIds = "";
                    for (ServiceItemRespModel respModel : serviceItemListRespModel.getContent()) {
                        // One user id per entry, repeats included, passed to userSnapQuery as
                        // built.
                        userIds += respModel.getUserId() + ",";
                    }
                    UserSnapQueryRequestEntity userSnapQueryRequestEntity = new UserSnapQueryRequestEntity();
                    userSnapQueryRequestEntity.setUserIds(userIds);
                    mDataInterface.userSnapQuery(context, userSnapQueryRequestEntity, new HttpResponse(String.class) {

                        @Override
                        public void onSuccess(Object bean) {
                            ServiceItemListViewModel listViewModel = new ServiceItemListViewModel();
                            listViewModel.setServiceEvalutionViewModels(new ArrayList<ServiceEvalutionViewModel>());

                            UserInfo[] userInfos = new Gson().fromJson(bean.toString(), UserInfo[].class);
                            HashMap<Integer, UserInfo> userInfoHashMap = new HashMap<>();

                            for (int i = 0; i < userInfos.length; i++) {
                                UserInfo userInfo = userInfos[i];
                                userInfoHashMap.put(userInfo.getUserId(), userInfo);
                            }

                            for (ServiceItemRespModel respModel : serviceItemListRespModel.getContent()) {
                                UserInfo userInfo = userInfoHashMap.get(respModel.getUserId());
                                ServiceEvalutionViewModel serviceEvalutionViewModel = new ServiceEvalutionViewModel();
                                // Times come in milliseconds and are divided by 1000 before
                                // formatting. A createTime of 1234567000 is passed to
                                // DateUtil.timeYMD as "1234567".
                                serviceEvalutionViewModel.setCreateTime(DateUtil.timeYMD("" + respModel.getCreateTime() / 1000L));
                                serviceEvalutionViewModel.setHasCommenced(respModel.isHasCommenced());
                                serviceEvalutionViewModel.setNeedToComment(respModel.isNeedToComment());
                                serviceEvalutionViewModel.setNoteId("" + respModel.getServiceId());
                                if (!TextUtils.isEmpty(respModel.getMaterialUrls())) {
                                    // Only the first comma-separated material URL becomes the
                                    // image: "a.jpg,b.jpg" gives "a.jpg". A null or empty string
                                    // leaves the image unset.
                                    String[] pics = respModel.getMaterialUrls().split(",");
                                    if (pics.length > 0) {
                                        serviceEvalutionViewModel.setNoteImageUrl(pics[0]);
                                    }
                                }

                                serviceEvalutionViewModel.setServiceType(respModel.getServiceType());
                                serviceEvalutionViewModel.setOperationTime(DateUtil.timeYMD("" + respModel.getServiceTime() / 1000L));
                                // Entries whose author was not returned keep default name, avatar
                                // and user id, but still produce a row.
                                if (userInfo != null) {
                                    serviceEvalutionViewModel.setUserName(userInfo.getNickName());
                                    serviceEvalutionViewModel.setAvatarUrl(userInfo.getAvatarUrl());
                                    serviceEvalutionViewModel.setUserID(userInfo.getUserId());
                                }
                                serviceEvalutionViewModel.setNoteTitle(respModel.getServiceTitle());
                                listViewModel.getServiceEvalutionViewModels().add(serviceEvalutionViewModel);
                            }
                            responseHandler.onSuccess(listViewModel);

                        }

                        @Override
                        public void onFailure(int statusCode, String errorMsg) {
                            responseHandler.onFailure(statusCode, errorMsg);
                        }
                    });
                } else {
                    responseHandler.onSuccess(new ServiceItemListViewModel());
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                responseHandler.onFailure(statusCode, errorMsg);
            }
        }, 1);
    }

    /**
     * 服务日志列表
     */
    public void getServiceNoteList(Context context, final ServiceItemListRequestModel entity, final ViewModelCallBack<List<ServiceNoteItemViewModel>> callBack) {
        // Reads the same service.log.list as getServiceItemList, but needs no user lookup and
        // reports through ViewModelCallBack. Here a code other than 1, or an empty list, is a
        // failure carrying the reply's code and message, the opposite of getServiceItemList.
        HttpHelper.get(context, "service.log.list", entity, new HttpResponse2(ServiceItemListRespModel.class) {
            @Override
            public void onSuccess(Object bean) {
                // 1表示成功
                ServiceItemListRespModel serviceItemListRespModel = (ServiceItemListRespModel) bean;
                if (serviceItemListRespModel.getCode() == 1 && serviceItemListRespModel.getContent().size() > 0) {
                    List<ServiceNoteItemViewModel> items = new ArrayList<>(serviceItemListRespModel.getContent().size());
                    for (ServiceItemRespModel respModel : serviceItemListRespModel.getContent()) {
                        ServiceNoteItemViewModel item = new ServiceNoteItemViewModel();
                        item.setServiceType(respModel.getServiceType());
                        item.setCreateTime(DateUtil.timeYMD("" + respModel.getCreateTime() / 1000L));
                        item.setNoteId("" + respModel.getServiceId());
                        // Keeps the whole comma-separated URL string, whereas getServiceItemList
                        // and getServiceNoteDetail keep only the first URL.
                        item.setNoteImageUrl(respModel.getMaterialUrls());
                        item.setNoteTitle(respModel.getServiceTitle());
                        items.add(item);
                    }
                    callBack.onSuccess(items);
                } else {
                    callBack.onFailure(serviceItemListRespModel.getCode(), serviceItemListRespModel.getMessage());
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                callBack.onFailure(statusCode, errorMsg);
            }
        }, 1);
    }

    /**
     * 添加服务日志
     */
    public void addServiceNote(Context context, AddServiceNoteRequestModel entity, HttpResponse2 responseHandler) {
        // Adds a service log by POST with the short argument list plus false. The list methods
        // above read such logs back.
        HttpHelper.post(context, "service.log.add", entity, responseHandler, 1, false);
    }

    /**
     * 服务日志详情
     */
    public void getServiceNoteDetail(Context context, ServiceNoteDetailRequestModel entity, final ViewModelCallBack<ServiceNoteDetailViewModel> callBack) {
        // Converts one service log into a ServiceNoteDetailViewModel. It needs code 1 and non-null
        // content; anything else is reported through onFailure with the reply's code and message.
        HttpHelper.get(context, "service.log.info", entity, new HttpResponse2(ServiceNoteDetailRespModel.class) {
            @Override
            public void onSuccess(Object bean) {
                ServiceNoteDetailRespModel respModel = (ServiceNoteDetailRespModel) bean;
                if (respModel.getCode() == 1 && respModel.getContent() != null) {
                    ServiceNoteDetailRespModel.ServiceNoteDetailContent content = respModel.getContent();
                    ServiceNoteDetailViewModel viewModel = new ServiceNoteDetailViewModel();
                    viewModel.setNoteId("" + content.getServiceId());
                    viewModel.setNoteTitle(content.getServiceTitle());
                    viewModel.setNoteContent(content.getServiceContent());
                    if (!TextUtils.isEmpty(content.getMaterialUrls())) {
                        String[] urls = content.getMaterialUrls().split(",");
                        if (urls != null && urls.length > 0) {
                            viewModel.setNoteImageUrl(urls[0]);
                        }
                    }
                    // Both times are divided by 1000 before formatting, the same conversion
                    // getServiceItemList applies.
                    viewModel.setCreateTime(DateUtil.timeYMD("" + content.getCreateTime() / 1000L));
                    viewModel.setServiceTime(DateUtil.timeYMD("" + content.getServiceTime() / 1000L));
                    viewModel.setServiceType(content.getServiceType());
                    viewModel.setServiceIndustry(content.getServiceIndustry());
                    viewModel.setServiceLocation(content.getServicePosition());
                    if (!TextUtils.isEmpty(content.getServiceTargetMobiles())) {
                        // The target phone numbers arrive as one comma-separated string and are
                        // split into a list in their original order, so "111,222" gives two
                        // entries. A null or empty string leaves the list unset.
                        String[] mobiles = content.getServiceTargetMobiles().split(",");
                        if (mobiles != null && mobiles.length > 0) {
                            List<String> objectList = new ArrayList<String>(mobiles.length);
                            for (int i = 0; i < mobiles.length; i++) {
                                objectList.add(mobiles[i]);
                            }
                            viewModel.setServiceObjectList(objectList);
                        }
                    }
                    callBack.onSuccess(viewModel);
                } else {
                    callBack.onFailure(respModel.getCode(), respModel.getMessage());
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                callBack.onFailure(statusCode, errorMsg);
            }
        }, 1);
    }

    /**
     * 回答评价添加
     */
    public void addAnswerRate(Context context, AnswerRateRequest entity, HttpResponse2 responseHandler) {
        // Answer ratings and service ratings below are separate operations, each posting with
        // false and its own request type.
        HttpHelper.post(context, "answer.rating.add", entity, responseHandler, 1, false);
    }

    /**
     * 服务评价添加
     */
    public void addServiceRate(Context context, ServiceRateRequest entity, HttpResponse2 responseHandler) {
        HttpHelper.post(context, "service.rating.add", entity, responseHandler, 1, false);
    }

    /**
     * 技术资格类型
     */
    public void getTeacherTypeList(Context context, HttpResponse2 responseHandler) {
        // The teacher type and grade lists take no request object, so null is forwarded.
        HttpHelper.get(context, "declare.admin.teacherType.list", null, responseHandler, 1);
    }

    /**
     * 等级类型
     */
    public void getTeacherTechnicalGradeList(Context context, HttpResponse2 responseHandler) {
        HttpHelper.get(context, "declare.admin.teacherTechnicalGrade.list", null, responseHandler, 1);
    }

    /**
     * 修改专家信息
     */
    public void toModifyExpertInfo(Context context, ModifyExpertInfoRequestModel entity, HttpResponse2 responseHandler) {
        HttpHelper.post(context, "ask.expert.manage", entity, responseHandler, 1, false);
    }

    /**
     * 获取话题列表
     */
    public void getTopicList(Context context, TopicRequestModel entity, HttpResponse2 responseHandler) {
        HttpHelper.get(context, "ask.topic.list", entity, responseHandler, 1);
    }

    /**
     * 提交回答评价
     */
    public void addAnswerReview(Context context, QuestionReviewRequestModel model, HttpResponse2 responseHandler) {
        // Posts an answer review. The needToComment and hasCommenced flags that
        // getQuestionAndAnswer copies into its rows come from the answer list.
        HttpHelper.post(context, "ask.answer.review.add", model, responseHandler, 1, false);
    }

    /**
     * 获取城市列表
     */
    public void getOnlineCityList(Context context, String entity, HttpResponse2 responseHandler) {
        // Passes a full address where other calls pass an operation name, using the shorter
        // HttpHelper.get form with only context, address and handler.
        HttpHelper.get(context, "http://ims.site-two.example/m/CityList.action", responseHandler);
    }

    /**
     * 获取区域列表
     */
    public void getOnlineRegionList(Context context, String entity, HttpResponse2 responseHandler) {
        HttpHelper.get(context, "http://ims.site-two.example/m/RegionList.action", responseHandler);
    }

    /**
     * 获取新闻Banner接口
     */
    public void getNewsBanner(Context context, RequestWithLocationInfoModel entity, HttpResponse2 responseHandler) {
        RequestWithLocationInfoModel requestWithLocationInfoModel = new RequestWithLocationInfoModel();
        requestWithLocationInfoModel.setRegion_code(MyApplication.getInstance().getNormetixBiz().userInfo.getLocation().getProvince().areaCode);
        requestWithLocationInfoModel.setRegion_code(MyApplication.getInstance().getNormetixBiz().userInfo.getLocation().getCity().areaCode);
        requestWithLocationInfoModel.setRegion_code(MyApplication.getInstance().getNormetixBiz().userInfo.getLocation().getCounty().areaCode);
        HttpHelper.get(context, "news.banner", entity, responseHandler, 1, "2.1", Constant.ISTEST);
    }

    /**
     * 获取用户介绍
     */
    public void getUserIntroduce(Context context, UserIntroduceRequestModel entity, HttpResponse2 responseHandler) {
        // The user2 introduce and info calls post with the short argument list and no trailing
        // boolean.
        HttpHelper.post(context, "user2.data.query", entity, responseHandler, 1);
    }

    /**
     * 更新用户介绍
     */
    public void updateUserIntroduce(Context context, UpdateUserIntroduceRequestModel entity, HttpResponse2 responseHandler) {
        HttpHelper.post(context, "user2.data.save", entity, responseHandler, 1);
    }

    /**
     * 查询用户信息
     */
    public void queryUserInfo(Context context, UserInfoQueryRequestModel entity, HttpResponse2 responseHandler) {
        HttpHelper.post(context, "user2.info.query", entity, responseHandler, 1);
    }

    /**
     * 获取应用配置
     */
    public void getAppConfig(Context context, AppConfigRequestModel entity, HttpResponse2 responseHandler) {
        // App configuration is read by GET with the course argument set.
        HttpHelper.get(context, "course.app.config", entity, responseHandler, 1, "2.1", Constant.ISTEST);
    }

    /**
     * 获取培训班信息
     */
    public void getNGClassDetail(Context context, NGClassDetailRequestModel entity, HttpResponse2 responseHandler) {
        // The training-class calls below mostly take an NGClassDetailRequestModel. Class detail,
        // teachers, schedule, materials, bases and members can all be loaded with one request
        // object.
        HttpHelper.get(context, "declare.admin.trainingClassInfoManage.view", entity, responseHandler, 1);
    }

    /**
     * 获取第3方培训班信息
     */
    public void getNGClassInformation(Context context, NGClassThiridRequestModel entity, HttpResponse2 responseHandler) {
        // Unlike its neighbours, this class information read uses the course argument set and its
        // own request type.
        HttpHelper.get(context, "classroom.classroom.information", entity, responseHandler, 1, "2.1", Constant.ISTEST);
    }

    /**
     * 获取老师列表
     */
    public void getNGTeacherList(Context context, NGClassDetailRequestModel entity, HttpResponse2 responseHandler) {
        HttpHelper.get(context, "declare.admin.trainingClassTeacher.list", entity, responseHandler, 1);
    }

    /**
     * 获取课程列表
     */
    public void getNGScheduleList(Context context, NGClassDetailRequestModel entity, HttpResponse2 responseHandler) {
        HttpHelper.get(context, "declare.admin.trainingClassItem.list", entity, responseHandler, 1);
    }

    /**
     * 获取教材列表
     */
    public void getNGTeachingMaterialList(Context context, NGClassDetailRequestModel entity, HttpResponse2 responseHandler) {
        HttpHelper.get(context, "declare.admin.trainingClassMaterial.list", entity, responseHandler, 1);
    }

    /**
     * 获取培训基地列表
     */
    public void getNGClassBaseList(Context context, NGClassDetailRequestModel entity, HttpResponse2 responseHandler) {
        HttpHelper.get(context, "declare.admin.trainingClassBase.list", entity, responseHandler, 1);
    }

    /**
     * 获取学员列表
     */
    public void getNGClassMemberList(Context context, NGClassDetailRequestModel entity, HttpResponse2 responseHandler) {
        HttpHelper.get(context, "declare.admin.trainingClassMember.list", entity, responseHandler, 1);
    }


    /**
     * 获取培训基地详情
     */
    public void getNGClassBaseDetail(Context context, NGBaseInfoRequestModel entity, HttpResponse2 responseHandler) {
        // Base detail takes an NGBaseInfoRequestModel, so it is fetched per base rather than per
        // class.
        HttpHelper.get(context, "declare.admin.baseInfo.view", entity, responseHandler, 1);
    }

    /**
     * 获取认证等级
     */
    public void getCertificationLevel(Context context, HttpResponse2 responseHandler) {
        HttpHelper.get(context, "declare.admin.certificationLevel.list", "", responseHandler, 1);
    }

    /**
     * 检查报名信息
     */
    public void checkDeclareInfo(Context context, DeclareInfoRequestBO entity, HttpResponse2 responseHandler) {
        // Check and view share DeclareInfoRequestBO, so the same request object can first check
        // and then load the declaration.
        HttpHelper.get(context, "declare.declareInfo.check", entity, responseHandler, 1);
    }

    /**
     * 获取报名信息
     */
    public void getDeclareInfo(Context context, DeclareInfoRequestBO entity, HttpResponse2 responseHandler) {
        HttpHelper.get(context, "declare.declareInfoManage.view", entity, responseHandler, 1);
    }

    /**
     * 获取报名详情
     */
    public void getDeclareDetail(Context context, DeclareDetailRequestBO entity, HttpResponse2 responseHandler) {
        HttpHelper.get(context, "declare.declareDetailInfo.view", entity, responseHandler, 1);
    }

    /**
     * 获取学历层次
     */
    public void getEducationLevel(Context context, HttpResponse2 responseHandler) {
        HttpHelper.get(context, "declare.admin.educationLevel.list", "", responseHandler, 1);
    }

    /**
     * 获取企业性质
     */
    public void getCompanyType(Context context, HttpResponse2 responseHandler) {
        HttpHelper.get(context, "declare.admin.companyType.list", "", responseHandler, 1);
    }

    /**
     * 获取岗位类别
     */
    public void getJobType(Context context, HttpResponse2 responseHandler) {
        HttpHelper.get(context, "declare.admin.jobType.list", "", responseHandler, 1);
    }

    /**
     * 获取服务从事行业
     */
    public void getServiceInfo(Context context, HttpResponse2 responseHandler) {
        HttpHelper.get(context, "declare.admin.serviceInfo.list", "", responseHandler, 1);
    }

    /**
     * 获取服务从事种类
     */
    public void getServiceType(Context context, HttpResponse2 responseHandler) {
        HttpHelper.get(context, "declare.admin.serviceType.list", "", responseHandler, 1);
    }

    /**
     * 添加报名信息
     */
    public void addDeclareInfo(Context context, ApplyInfoViewModel entity, HttpResponse2 responseHandler) {
        // Posts the ApplyInfoViewModel itself as the request body, with false after the trailing
        // 1.
        HttpHelper.post(context, "declare.declareInfoManage.add", entity, responseHandler, 1, false);
    }

    /**
     * 获取省份列表
     */
    public void getNGOnlineProvinceList(Context context, String entity, HttpResponse2 responseHandler) {
        // Same fixed-address GET form as getOnlineCityList, here for provinces. The city and
        // region variants that follow repeat it.
        HttpHelper.get(context, "http://ims.site-two.example/m/ProvinceList.action", responseHandler);
    }

    /**
     * 获取城市列表
     */
    public void getNGOnlineCityList(Context context, String entity, HttpResponse2 responseHandler) {
        HttpHelper.get(context, "http://ims.site-two.example/m/CityList.action", responseHandler);
    }

    /**
     * 获取地区列表
     */
    public void getNGOnlineRegionList(Context context, String entity, HttpResponse2 responseHandler) {
        HttpHelper.get(context, "http://ims.site-two.example/m/RegionList.action", responseHandler);
    }

    /**
     * 获取人员类别
     */
    public void getPersonCategory(Context context, DeclareTypeRequestBO entity, HttpResponse2 responseHandler) {
        // Person categories are filtered by a DeclareTypeRequestBO, unlike the plain admin lists
        // around it.
        HttpHelper.get(context, "declare.admin.personCategory.list", entity, responseHandler, 1);
    }

    /**
     * 获取政治面貌
     */
    public void getPoliticalStatus(Context context, HttpResponse2 responseHandler) {
        HttpHelper.get(context, "declare.admin.politicalStatus.list", "", responseHandler, 1);
    }

    /**
     * 获取国籍民族
     */
    public void getNationality(Context context, HttpResponse2 responseHandler) {
        HttpHelper.get(context, "declare.admin.nationality.list", "", responseHandler, 1);
    }

    /**
     * 获取国家资格证书等级
     */
    public void getNationalCertificationGrade(Context context, HttpResponse2 responseHandler) {
        HttpHelper.get(context, "declare.admin.nationalCertificationGrade.list", "", responseHandler, 1);
    }

    /**
     * 获取农场品牌等级
     */
    public void getFarmLevel(Context context, HttpResponse2 responseHandler) {
        HttpHelper.get(context, "declare.admin.farmLevel.list", "", responseHandler, 1);
    }

    /**
     * 添加报名详情
     */
    public void addDeclareDetail(Context context, ApplyDetailRequestBO entity, HttpResponse2 responseHandler) {
        // Declaration details go to declareInfoManage.edit, the same management group that
        // addDeclareInfo adds to.
        HttpHelper.post(context, "declare.declareInfoManage.edit", entity, responseHandler, 1, false);
    }

    /**
     * 获取报名类别
     */
    public void getApllyTypeList(Context context, HttpResponse2 responseHandler) {
        // Fetched by POST with a null entity, while the other declare.admin list calls here use
        // GET.
        HttpHelper.post(context, "declare.admin.applyType.list", null, responseHandler, 1, false);
    }

    /**
     * 获取所有的课程
     */
    public void getAllClass(Context context, CommonClassRequest entity, HttpResponse2 responseHandler) {
        // Lists every classroom by GET with the same CommonClassRequest used by getCommonClass and
        // getLiveClass.
        HttpHelper.get(context, "course.classroom.list", entity, responseHandler,
                1, "2.1", Constant.ISTEST);
    }

    /**
     * 农业匹配个人信息更新
     */
    public void updateUserInfo(Context context, UserInfoUpdateRequestModel entity, HttpResponse2 responseHandler) {
        // Profile and avatar updates below pass "1.1" with Constant.ISTEST. The profile update
        // sends false before the flag and the avatar update sends true.
        HttpHelper.post(context, "farmer.profile.update", entity, responseHandler, 1, "1.1",
                false, Constant.ISTEST);
    }

    /**
     * 更新头像
     */
    public void updateUserAvatar(Context context, UserAvatarRequestModel entity, HttpResponse2 responseHandler) {
        HttpHelper.post(context, "user2.avatar.update", entity, responseHandler, 1, "1.1", true
                , Constant.ISTEST);
    }

    /**
     * 更新行业信息
     */
    public void updateIndustryLocationInfo(Context context, UserIndustryRequestModel entity, HttpResponse2 responseHandler) {
        // Updates region and industry details under the declare profile group, with the short
        // argument list plus false.
        HttpHelper.post(context, "declare.profile.regionInfo.update", entity, responseHandler, 1, false);
    }
}
