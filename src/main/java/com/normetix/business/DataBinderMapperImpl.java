/*
 * Maps this module's layout resources to their data binding classes. A static SparseIntArray turns
 * each R.layout id into a dense internal id from 1 to 305. getDataBinder splits that id into
 * blocks of fifty and hands it to one of seven switch methods, and each of those checks the root
 * view's tag before building the matching binding. Two nested holder classes are built on first
 * use and answer reverse lookups: tag string to layout id, and binding variable id to name.
 * collectDependencies names the two other mappers this one relies on.
 */
package com.normetix.business;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.normetix.business.databinding.ActivityAboutAppBindingImpl;
import com.normetix.business.databinding.ActivityAddLinkDialogBindingImpl;
import com.normetix.business.databinding.ActivityAddServiceTargetBindingImpl;
import com.normetix.business.databinding.ActivityAffirmInfoBindingImpl;
import com.normetix.business.databinding.ActivityAgriculturalConditionAddBindingImpl;
import com.normetix.business.databinding.ActivityAgriculturalConditionListBindingImpl;
import com.normetix.business.databinding.ActivityAgricultureServiceSearchBindingImpl;
import com.normetix.business.databinding.ActivityArticleDetailBindingImpl;
import com.normetix.business.databinding.ActivityArticleDetailNewBindingImpl;
import com.normetix.business.databinding.ActivityChangeCourseImageDialogBindingImpl;
import com.normetix.business.databinding.ActivityChangeLanguageBindingImpl;
import com.normetix.business.databinding.ActivityClassChatRoomBindingImpl;
import com.normetix.business.databinding.ActivityClassCourseBindingImpl;
import com.normetix.business.databinding.ActivityClassListBindingImpl;
import com.normetix.business.databinding.ActivityClassMonitorBindingImpl;
import com.normetix.business.databinding.ActivityClassMonitorEntryBindingImpl;
import com.normetix.business.databinding.ActivityClassroomMonitorListBindingImpl;
import com.normetix.business.databinding.ActivityComfirmIdcardBindingImpl;
import com.normetix.business.databinding.ActivityCommentDetailBindingImpl;
import com.normetix.business.databinding.ActivityCommentListBindingImpl;
import com.normetix.business.databinding.ActivityCommunityAddSpecialColumnBindingImpl;
import com.normetix.business.databinding.ActivityCommunityArticleListBindingImpl;
import com.normetix.business.databinding.ActivityCommunityMailArticleBindingImpl;
import com.normetix.business.databinding.ActivityCommunityMailBoxBindingImpl;
import com.normetix.business.databinding.ActivityCommunityMailBoxDetailBindingImpl;
import com.normetix.business.databinding.ActivityCommunityMailUserSubscribeBindingImpl;
import com.normetix.business.databinding.ActivityCommunityPostCommentBindingImpl;
import com.normetix.business.databinding.ActivityCommunityReceiveShareContentBindingImpl;
import com.normetix.business.databinding.ActivityCommunitySearchBindingImpl;
import com.normetix.business.databinding.ActivityCommunitySelfInfoBindingImpl;
import com.normetix.business.databinding.ActivityCommunitySelfSpecialColumnBindingImpl;
import com.normetix.business.databinding.ActivityCommunitySpecialDetailBindingImpl;
import com.normetix.business.databinding.ActivityCommunitySystemMailBindingImpl;
import com.normetix.business.databinding.ActivityCommunitySystemMailDetailBindingImpl;
import com.normetix.business.databinding.ActivityCommunityTypedExpertListBindingImpl;
import com.normetix.business.databinding.ActivityCommunityUserInfoBindingImpl;
import com.normetix.business.databinding.ActivityCommunityUserListBindingImpl;
import com.normetix.business.databinding.ActivityCommunityUserSpecialBindingImpl;
import com.normetix.business.databinding.ActivityCompanyDefinedBindingImpl;
import com.normetix.business.databinding.ActivityCompanyDetailInfoBindingImpl;
import com.normetix.business.databinding.ActivityCompanyToolsBindingImpl;
import com.normetix.business.databinding.ActivityCompanyVideoBindingImpl;
import com.normetix.business.databinding.ActivityCompanyVideoDetailBindingImpl;
import com.normetix.business.databinding.ActivityContactUsBindingImpl;
import com.normetix.business.databinding.ActivityCountrySpeechBindingImpl;
import com.normetix.business.databinding.ActivityCourseCateGorySelectBindingImpl;
import com.normetix.business.databinding.ActivityCourseEvalutionEditBindingImpl;
import com.normetix.business.databinding.ActivityCourseExamPageBindingImpl;
import com.normetix.business.databinding.ActivityCourseExamResultBindingImpl;
import com.normetix.business.databinding.ActivityCourseInfoDetailBindingImpl;
import com.normetix.business.databinding.ActivityCourseOfflineBindingImpl;
import com.normetix.business.databinding.ActivityCourseStudentInteractionBindingImpl;
import com.normetix.business.databinding.ActivityCourseTeacherInteractionBindingImpl;
import com.normetix.business.databinding.ActivityCourseTeacherNoRefreshBindingImpl;
import com.normetix.business.databinding.ActivityCourseTopicListBindingImpl;
import com.normetix.business.databinding.ActivityCropMainBindingImpl;
import com.normetix.business.databinding.ActivityDiscoveryMainBindingImpl;
import com.normetix.business.databinding.ActivityEvaluateBindingImpl;
import com.normetix.business.databinding.ActivityEvaluationVerificationCodeBindingImpl;
import com.normetix.business.databinding.ActivityExpertGroupAnnouncementBindingImpl;
import com.normetix.business.databinding.ActivityExpertGroupDetailBindingImpl;
import com.normetix.business.databinding.ActivityExpertGroupManagementBindingImpl;
import com.normetix.business.databinding.ActivityExpertGroupMemberBindingImpl;
import com.normetix.business.databinding.ActivityExpertGroupMoreInfoBindingImpl;
import com.normetix.business.databinding.ActivityExpertInLocationStatisticsBindingImpl;
import com.normetix.business.databinding.ActivityExpertListBindingImpl;
import com.normetix.business.databinding.ActivityExpertProfileDetailBindingImpl;
import com.normetix.business.databinding.ActivityExpertProjectSurveyBindingImpl;
import com.normetix.business.databinding.ActivityFarmExampleAllTopicBindingImpl;
import com.normetix.business.databinding.ActivityFarmExampleMyTopicBindingImpl;
import com.normetix.business.databinding.ActivityFarmExampleTopicDetailBindingImpl;
import com.normetix.business.databinding.ActivityFarmExampleUserSearchBindingImpl;
import com.normetix.business.databinding.ActivityGroupExpertMoreInfoBindingImpl;
import com.normetix.business.databinding.ActivityGroupExpertScreenBindingImpl;
import com.normetix.business.databinding.ActivityInputPhoneBindingImpl;
import com.normetix.business.databinding.ActivityInsectPestDetailBindingImpl;
import com.normetix.business.databinding.ActivityLocationSelectorBindingImpl;
import com.normetix.business.databinding.ActivityLoginEntryBindingImpl;
import com.normetix.business.databinding.ActivityLoginWithAuthCodeBindingImpl;
import com.normetix.business.databinding.ActivityLoginWithIdCardBindingImpl;
import com.normetix.business.databinding.ActivityLoginWithPhonePasswordBindingImpl;
import com.normetix.business.databinding.ActivityLoginWithUserIdBindingImpl;
import com.normetix.business.databinding.ActivityMainTabBaseBindingImpl;
import com.normetix.business.databinding.ActivityMallProdutionDetailBindingImpl;
import com.normetix.business.databinding.ActivityMallProdutionListBindingImpl;
import com.normetix.business.databinding.ActivityModifyPasswordResetBindingImpl;
import com.normetix.business.databinding.ActivityModifyUserInfoBindingImpl;
import com.normetix.business.databinding.ActivityMyAgricultureServiceBindingImpl;
import com.normetix.business.databinding.ActivityMyExpertGroupBindingImpl;
import com.normetix.business.databinding.ActivityMyExpertGroupProjectBindingImpl;
import com.normetix.business.databinding.ActivityMyGuideExpertBindingImpl;
import com.normetix.business.databinding.ActivityMyShortVideoCenterBindingImpl;
import com.normetix.business.databinding.ActivityMyStudyBindingImpl;
import com.normetix.business.databinding.ActivityMyTrainClassBindingImpl;
import com.normetix.business.databinding.ActivityNewArticleDetailBindingImpl;
import com.normetix.business.databinding.ActivityNewControlCenterBindingImpl;
import com.normetix.business.databinding.ActivityNewHomeAnnouncementBindingImpl;
import com.normetix.business.databinding.ActivityNewLaunchAdvertisementBindingImpl;
import com.normetix.business.databinding.ActivityNewLearnListBindingImpl;
import com.normetix.business.databinding.ActivityNewLearnRecordBindingImpl;
import com.normetix.business.databinding.ActivityNewMultiEvaluateBindingImpl;
import com.normetix.business.databinding.ActivityNewNgTopicBindingImpl;
import com.normetix.business.databinding.ActivityNewStatisticalDateResultBindingImpl;
import com.normetix.business.databinding.ActivityNewStatisticalDateSelectBindingImpl;
import com.normetix.business.databinding.ActivityNewStatisticalMainBindingImpl;
import com.normetix.business.databinding.ActivityNewsDetailInfoBindingImpl;
import com.normetix.business.databinding.ActivityNewsTransitBindingImpl;
import com.normetix.business.databinding.ActivityNgArticleDetailBindingImpl;
import com.normetix.business.databinding.ActivityNgCourseCategorySelectBindingImpl;
import com.normetix.business.databinding.ActivityNgCourseDetailBindingImpl;
import com.normetix.business.databinding.ActivityNgCourseEvaluateBindingImpl;
import com.normetix.business.databinding.ActivityNgCourseListBindingImpl;
import com.normetix.business.databinding.ActivityNgCourseSearchBindingImpl;
import com.normetix.business.databinding.ActivityNgCourseTeachersBindingImpl;
import com.normetix.business.databinding.ActivityNgLiveCourseBindingImpl;
import com.normetix.business.databinding.ActivityNgTrainingClassListBindingImpl;
import com.normetix.business.databinding.ActivityNgbaseDetailBindingImpl;
import com.normetix.business.databinding.ActivityNgclassBaseListBindingImpl;
import com.normetix.business.databinding.ActivityNgclassEvaluationBindingImpl;
import com.normetix.business.databinding.ActivityNgclassMaterialDetailBindingImpl;
import com.normetix.business.databinding.ActivityNgclassMemberListBindingImpl;
import com.normetix.business.databinding.ActivityNgclassScheduleListBindingImpl;
import com.normetix.business.databinding.ActivityNgclassTeacherListBindingImpl;
import com.normetix.business.databinding.ActivityNgclassTeachingMaterialListBindingImpl;
import com.normetix.business.databinding.ActivityNgtrainClassDetailBindingImpl;
import com.normetix.business.databinding.ActivityOfflineClassBindingImpl;
import com.normetix.business.databinding.ActivityOrganizationCertifyBindingImpl;
import com.normetix.business.databinding.ActivityPersonalCertifyBindingImpl;
import com.normetix.business.databinding.ActivityPictureNewsDetailBindingImpl;
import com.normetix.business.databinding.ActivityPlantInsectPestListBindingImpl;
import com.normetix.business.databinding.ActivityPlantSearchBindingImpl;
import com.normetix.business.databinding.ActivityPostArticleBindingImpl;
import com.normetix.business.databinding.ActivityProApplyEntryBindingImpl;
import com.normetix.business.databinding.ActivityProApplyPhoneListBindingImpl;
import com.normetix.business.databinding.ActivityProApplyStatementBindingImpl;
import com.normetix.business.databinding.ActivityProApplyTypeListBindingImpl;
import com.normetix.business.databinding.ActivityProFarmerLocationSetBindingImpl;
import com.normetix.business.databinding.ActivityProductArticleListBindingImpl;
import com.normetix.business.databinding.ActivityProductsExchangeSuccessDialogBindingImpl;
import com.normetix.business.databinding.ActivityProfessionApplyNewBindingImpl;
import com.normetix.business.databinding.ActivityProtocolBindingImpl;
import com.normetix.business.databinding.ActivityPushVideoTrainsitBindingImpl;
import com.normetix.business.databinding.ActivityResetPasswordBindingImpl;
import com.normetix.business.databinding.ActivitySearchCourseBindingImpl;
import com.normetix.business.databinding.ActivitySendVerificationCodeBindingImpl;
import com.normetix.business.databinding.ActivityServiceLocationSelectBindingImpl;
import com.normetix.business.databinding.ActivityServiceLogAddBindingImpl;
import com.normetix.business.databinding.ActivityServiceLogDetailBindingImpl;
import com.normetix.business.databinding.ActivityServiceLogsListBindingImpl;
import com.normetix.business.databinding.ActivityServiceTargetPickerBindingImpl;
import com.normetix.business.databinding.ActivitySimpleInfoEditBindingImpl;
import com.normetix.business.databinding.ActivitySimpleSectionListBindingImpl;
import com.normetix.business.databinding.ActivitySnsallTopicBindingImpl;
import com.normetix.business.databinding.ActivitySnssectionBindingImpl;
import com.normetix.business.databinding.ActivitySnsspecialSubjectListBindingImpl;
import com.normetix.business.databinding.ActivitySnstopicDetailBindingImpl;
import com.normetix.business.databinding.ActivityStartUpAndPovertyFarmerApplyBindingImpl;
import com.normetix.business.databinding.ActivityStatisticalDetailBindingImpl;
import com.normetix.business.databinding.ActivityStatisticalDetailLandscapeBindingImpl;
import com.normetix.business.databinding.ActivityStudyRuleBindingImpl;
import com.normetix.business.databinding.ActivityToNotificationSettingBindingImpl;
import com.normetix.business.databinding.ActivityTopicNewsBindingImpl;
import com.normetix.business.databinding.ActivityTrainClassDetailBindingImpl;
import com.normetix.business.databinding.ActivityTrainClassEvalutionEditBindingImpl;
import com.normetix.business.databinding.ActivityTrainExperieceBindingImpl;
import com.normetix.business.databinding.ActivityUpdateCommunityUserInfoBindingImpl;
import com.normetix.business.databinding.ActivityUpdatePhoneEntryBindingImpl;
import com.normetix.business.databinding.ActivityUpdatePhoneGuideBindingImpl;
import com.normetix.business.databinding.ActivityUserCreditDetailBindingImpl;
import com.normetix.business.databinding.ActivityUserCreditRankingBindingImpl;
import com.normetix.business.databinding.ActivityUserFeedBackAudioBindingImpl;
import com.normetix.business.databinding.ActivityUserFeedBackBindingImpl;
import com.normetix.business.databinding.ActivityUserFeedbackAlertSaveDialogBindingImpl;
import com.normetix.business.databinding.ActivityUserFeedbackInfoBindingImpl;
import com.normetix.business.databinding.ActivityUserHelpBindingImpl;
import com.normetix.business.databinding.ActivityUserHelpDetailBindingImpl;
import com.normetix.business.databinding.ActivityUserHelpListBindingImpl;
import com.normetix.business.databinding.ActivityUserLearningClassBindingImpl;
import com.normetix.business.databinding.ActivityUserLoginBindingImpl;
import com.normetix.business.databinding.ActivityUserSetPasswordBindingImpl;
import com.normetix.business.databinding.ActivityUserSettingBindingImpl;
import com.normetix.business.databinding.ActivityUserShippingAddressEditBindingImpl;
import com.normetix.business.databinding.ActivityVerifyCodeBindingImpl;
import com.normetix.business.databinding.ActivityVerifyIdCardBindingImpl;
import com.normetix.business.databinding.ActivityVideoNewsDetailBindingImpl;
import com.normetix.business.databinding.ActivityVideoUploadBindingImpl;
import com.normetix.business.databinding.ActivityWebViewBindingImpl;
import com.normetix.business.databinding.ActivityYoungFarmerApplyDetailNewBindingImpl;
import com.normetix.business.databinding.ActivityYoungFarmerApplyNewBindingImpl;
import com.normetix.business.databinding.ActivityYouzanCloudBindingImpl;
import com.normetix.business.databinding.FragmentAgricultureServiceMainBindingImpl;
import com.normetix.business.databinding.FragmentBaseHomeBindingImpl;
import com.normetix.business.databinding.FragmentCameraSurfaceBindingImpl;
import com.normetix.business.databinding.FragmentCategoryCourseListBindingImpl;
import com.normetix.business.databinding.FragmentClassMainBindingImpl;
import com.normetix.business.databinding.FragmentCommonClassListBindingImpl;
import com.normetix.business.databinding.FragmentCommunityAnswerListBindingImpl;
import com.normetix.business.databinding.FragmentCommunityArticleListBindingImpl;
import com.normetix.business.databinding.FragmentCommunityExpertListBindingImpl;
import com.normetix.business.databinding.FragmentCommunityMainBindingImpl;
import com.normetix.business.databinding.FragmentCommunitySpecialDetailBindingImpl;
import com.normetix.business.databinding.FragmentCommunitySpecialPictureBindingImpl;
import com.normetix.business.databinding.FragmentCompanyDetailInfoBindingImpl;
import com.normetix.business.databinding.FragmentCompanyRegionMainBindingImpl;
import com.normetix.business.databinding.FragmentCompanySubjectBindingImpl;
import com.normetix.business.databinding.FragmentCourseCategoryBindingImpl;
import com.normetix.business.databinding.FragmentCourseChapterInfoBindingImpl;
import com.normetix.business.databinding.FragmentCourseDetailInfoBindingImpl;
import com.normetix.business.databinding.FragmentCourseInfoEvaluationBindingImpl;
import com.normetix.business.databinding.FragmentCourseMainBindingImpl;
import com.normetix.business.databinding.FragmentCourseQuestionInfoBindingImpl;
import com.normetix.business.databinding.FragmentCourseTopicDetailBindingImpl;
import com.normetix.business.databinding.FragmentDiscoveryMainBindingImpl;
import com.normetix.business.databinding.FragmentExpertGroupArticleBindingImpl;
import com.normetix.business.databinding.FragmentExpertGroupEvaluateBindingImpl;
import com.normetix.business.databinding.FragmentExpertGroupMemberBindingImpl;
import com.normetix.business.databinding.FragmentExpertInLocationStatisticsBindingImpl;
import com.normetix.business.databinding.FragmentFarmExampleBindingImpl;
import com.normetix.business.databinding.FragmentHotInfoBindingImpl;
import com.normetix.business.databinding.FragmentHotInfomationBindingImpl;
import com.normetix.business.databinding.FragmentHotInfomationMainBindingImpl;
import com.normetix.business.databinding.FragmentLiveBroadcastClassBindingImpl;
import com.normetix.business.databinding.FragmentLiveClassListBindingImpl;
import com.normetix.business.databinding.FragmentNativeWebViewBindingImpl;
import com.normetix.business.databinding.FragmentNewMultiEvaluateBindingImpl;
import com.normetix.business.databinding.FragmentNewsListBindingImpl;
import com.normetix.business.databinding.FragmentNewsSectionBindingImpl;
import com.normetix.business.databinding.FragmentNgCourseCategoryBindingImpl;
import com.normetix.business.databinding.FragmentNgCourseEvaluateBindingImpl;
import com.normetix.business.databinding.FragmentNgCourseInfoBindingImpl;
import com.normetix.business.databinding.FragmentNgCourseListBindingImpl;
import com.normetix.business.databinding.FragmentNgCourseMainBindingImpl;
import com.normetix.business.databinding.FragmentNgTopicBindingImpl;
import com.normetix.business.databinding.FragmentNgUserInfoBindingImpl;
import com.normetix.business.databinding.FragmentPlantInsectPestListBindingImpl;
import com.normetix.business.databinding.FragmentPlantListBindingImpl;
import com.normetix.business.databinding.FragmentRecommendCompanyListBindingImpl;
import com.normetix.business.databinding.FragmentRecommendCourseBindingImpl;
import com.normetix.business.databinding.FragmentServiceLogBindingImpl;
import com.normetix.business.databinding.FragmentServiceLogEvaluateListBindingImpl;
import com.normetix.business.databinding.FragmentShortVideoAndCourseBindingImpl;
import com.normetix.business.databinding.FragmentSnsmainTopicBindingImpl;
import com.normetix.business.databinding.FragmentSnstopicArticleListBindingImpl;
import com.normetix.business.databinding.FragmentStudentNewLivePlayerBindingImpl;
import com.normetix.business.databinding.FragmentTrainClassArticleBindingImpl;
import com.normetix.business.databinding.FragmentTrainClassDetialInfoBindingImpl;
import com.normetix.business.databinding.FragmentTrainClassEvaluationListBindingImpl;
import com.normetix.business.databinding.FragmentTrainClassIndexBindingImpl;
import com.normetix.business.databinding.FragmentUserInfoBindingImpl;
import com.normetix.business.databinding.FragmentUserTopicFavoriteBindingImpl;
import com.normetix.business.databinding.FragmentWebViewBindingImpl;
import com.normetix.business.databinding.HeaderArticleDetailBindingImpl;
import com.normetix.business.databinding.ItemArticleRelevanceCropBindingImpl;
import com.normetix.business.databinding.ItemBaseInfoBindingImpl;
import com.normetix.business.databinding.ItemCategoryDivBindingImpl;
import com.normetix.business.databinding.ItemClassTopBindingImpl;
import com.normetix.business.databinding.ItemCommonClassBindingImpl;
import com.normetix.business.databinding.ItemCommonFormCircleImageBindingImpl;
import com.normetix.business.databinding.ItemCommonFormEditBindingImpl;
import com.normetix.business.databinding.ItemCommonFormSelectBindingImpl;
import com.normetix.business.databinding.ItemCommunityArticleBindingImpl;
import com.normetix.business.databinding.ItemCommunityRecommendSpecialBindingImpl;
import com.normetix.business.databinding.ItemCommunityUserBindingImpl;
import com.normetix.business.databinding.ItemCommunityUserProfileBindingImpl;
import com.normetix.business.databinding.ItemCourseTopicDetailHeaderBindingImpl;
import com.normetix.business.databinding.ItemGridMallProductionBindingImpl;
import com.normetix.business.databinding.ItemLiveBroadcastClassBindingImpl;
import com.normetix.business.databinding.ItemMultiEvaluateHeaderBindingImpl;
import com.normetix.business.databinding.ItemMyBaseInfoSectionBindingImpl;
import com.normetix.business.databinding.ItemNewsCommentNormalBindingImpl;
import com.normetix.business.databinding.ItemNormalNewsBindingImpl;
import com.normetix.business.databinding.ItemNotificationTipsBindingImpl;
import com.normetix.business.databinding.ItemRecyclerUserCreditDetailBindingImpl;
import com.normetix.business.databinding.ItemRegionSelectorBindingImpl;
import com.normetix.business.databinding.ItemShowMoreCropBindingImpl;
import com.normetix.business.databinding.ItemSimpleIndustrySectionBindingImpl;
import com.normetix.business.databinding.ItemTodayLiveBroadcastClassBindingImpl;
import com.normetix.business.databinding.ItemVideoNewsBindingImpl;
import com.normetix.business.databinding.NgHeaderArticleDetailBindingImpl;
import com.normetix.business.databinding.ViewAudioProgressBindingImpl;
import com.normetix.business.databinding.ViewCompanyVideoDetailBottomBindingImpl;
import com.normetix.business.databinding.ViewCompanyVideoDetailHeaderBindingImpl;
import com.normetix.business.databinding.ViewCourseCategorySelectActionBarBindingImpl;
import com.normetix.business.databinding.ViewCourseInfoHeaderBindingImpl;
import com.normetix.business.databinding.ViewCourseMainActionBarBindingImpl;
import com.normetix.business.databinding.ViewCourseMainHeaderBindingImpl;
import com.normetix.business.databinding.ViewCourseMultimediaBindingImpl;
import com.normetix.business.databinding.ViewExpertGroupInfoBindingImpl;
import com.normetix.business.databinding.ViewHotInformationTopBindingImpl;
import com.normetix.business.databinding.ViewListVideoPlayerBindingImpl;
import com.normetix.business.databinding.ViewNewsBottomBarBindingImpl;
import com.normetix.business.databinding.ViewNgCourseHeaderBindingImpl;
import com.normetix.business.databinding.ViewNgCourseInfoHeaderBindingImpl;
import com.normetix.business.databinding.ViewNgCourseMainActionBarBindingImpl;
import com.normetix.business.databinding.ViewNgCourseMainHeaderBindingImpl;
import com.normetix.business.databinding.ViewNgTopicDetailHeaderBindingImpl;
import com.normetix.business.databinding.ViewRecommendCompanyHeaderBindingImpl;
import com.normetix.business.databinding.ViewRegionSelectorBindingImpl;
import com.normetix.business.databinding.ViewSnsMainHotTopicBindingImpl;
import com.normetix.business.databinding.ViewSpecialColumnTopBindingImpl;
import com.normetix.business.databinding.ViewStatisticTableHeaderBindingImpl;
import com.normetix.business.databinding.ViewTrainClassDetailHeaderBindingImpl;
import com.normetix.business.databinding.ViewUserCreditDetailHeaderBindingImpl;
import com.normetix.business.databinding.ViewUserCreditRankingHeaderBindingImpl;
import com.normetix.business.databinding.ViewVideoNewsHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class holds only static tables and no instance state, so one instance can serve every call.
 * The tables are filled once, when the class or its holder classes initialize. Internal ids start
 * at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not
 * one of ours". Adding a layout means keeping four places in step: a LAYOUT_ constant, a put in
 * the static block, a case in the block method chosen by (id - 1) / 50, and a tag entry in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal id 1 opens block 0, since (1 - 1) / 50 = 0, so getDataBinder sends it to
   * internalGetViewDataBinding0. There, case 1 accepts only the tag "layout/activity_about_app_0".
   * Numbering starts at 1, not 0, because 0 is what the lookup array returns for a layout it does
   * not hold.
   */
  private static final int LAYOUT_ACTIVITYABOUTAPP = 1;

  /**
   * Id 2 belongs to activity_add_link_dialog. Since (2 - 1) / 50 = 0, its case is in
   * internalGetViewDataBinding0. The _dialog ending of the layout name has no effect on routing;
   * only the resource id and the exact tag string matter.
   */
  private static final int LAYOUT_ACTIVITYADDLINKDIALOG = 2;

  private static final int LAYOUT_ACTIVITYADDSERVICETARGET = 3;

  private static final int LAYOUT_ACTIVITYAFFIRMINFO = 4;

  private static final int LAYOUT_ACTIVITYAGRICULTURALCONDITIONADD = 5;

  private static final int LAYOUT_ACTIVITYAGRICULTURALCONDITIONLIST = 6;

  private static final int LAYOUT_ACTIVITYAGRICULTURESERVICESEARCH = 7;

  private static final int LAYOUT_ACTIVITYARTICLEDETAIL = 8;

  private static final int LAYOUT_ACTIVITYARTICLEDETAILNEW = 9;

  /**
   * Id 10 gives (10 - 1) / 50 = 0, so it stays in block 0 with every id from 1 to 50. Ids follow
   * layout name order up to 304. Renumbering to keep that order for a new layout would also mean
   * moving the literal case numbers in blocks 0, 1, 2, 4, 5 and 6, while block 3 follows its named
   * constants.
   */
  private static final int LAYOUT_ACTIVITYCHANGECOURSEIMAGEDIALOG = 10;

  private static final int LAYOUT_ACTIVITYCHANGELANGUAGE = 11;

  private static final int LAYOUT_ACTIVITYCLASSCHATROOM = 12;

  /**
   * Id 13 is activity_class_course. (13 - 1) / 50 = 0 routes it to internalGetViewDataBinding0,
   * where case 13 builds ActivityClassCourseBindingImpl only for the tag
   * "layout/activity_class_course_0".
   */
  private static final int LAYOUT_ACTIVITYCLASSCOURSE = 13;

  private static final int LAYOUT_ACTIVITYCLASSLIST = 14;

  private static final int LAYOUT_ACTIVITYCLASSMONITOR = 15;

  private static final int LAYOUT_ACTIVITYCLASSMONITORENTRY = 16;

  private static final int LAYOUT_ACTIVITYCLASSROOMMONITORLIST = 17;

  private static final int LAYOUT_ACTIVITYCOMFIRMIDCARD = 18;

  private static final int LAYOUT_ACTIVITYCOMMENTDETAIL = 19;

  private static final int LAYOUT_ACTIVITYCOMMENTLIST = 20;

  /**
   * Id 21 is matched by the literal case 21 in internalGetViewDataBinding0, not by this name.
   * Changing the value here alone would route this layout to whichever case holds the new number.
   */
  private static final int LAYOUT_ACTIVITYCOMMUNITYADDSPECIALCOLUMN = 21;

  private static final int LAYOUT_ACTIVITYCOMMUNITYARTICLELIST = 22;

  private static final int LAYOUT_ACTIVITYCOMMUNITYMAILARTICLE = 23;

  private static final int LAYOUT_ACTIVITYCOMMUNITYMAILBOX = 24;

  private static final int LAYOUT_ACTIVITYCOMMUNITYMAILBOXDETAIL = 25;

  private static final int LAYOUT_ACTIVITYCOMMUNITYMAILUSERSUBSCRIBE = 26;

  private static final int LAYOUT_ACTIVITYCOMMUNITYPOSTCOMMENT = 27;

  private static final int LAYOUT_ACTIVITYCOMMUNITYRECEIVESHARECONTENT = 28;

  private static final int LAYOUT_ACTIVITYCOMMUNITYSEARCH = 29;

  /**
   * Id 30 is activity_community_self_info. (30 - 1) / 50 = 0 with integer division dropping the
   * remainder 29, so it is handled in block 0.
   */
  private static final int LAYOUT_ACTIVITYCOMMUNITYSELFINFO = 30;

  private static final int LAYOUT_ACTIVITYCOMMUNITYSELFSPECIALCOLUMN = 31;

  private static final int LAYOUT_ACTIVITYCOMMUNITYSPECIALDETAIL = 32;

  private static final int LAYOUT_ACTIVITYCOMMUNITYSYSTEMMAIL = 33;

  private static final int LAYOUT_ACTIVITYCOMMUNITYSYSTEMMAILDETAIL = 34;

  private static final int LAYOUT_ACTIVITYCOMMUNITYTYPEDEXPERTLIST = 35;

  private static final int LAYOUT_ACTIVITYCOMMUNITYUSERINFO = 36;

  private static final int LAYOUT_ACTIVITYCOMMUNITYUSERLIST = 37;

  private static final int LAYOUT_ACTIVITYCOMMUNITYUSERSPECIAL = 38;

  /**
   * Id 39 sits in the middle of block 0. The static block maps R.layout.activity_company_defined
   * to it, and case 39 checks for the tag "layout/activity_company_defined_0" before building
   * ActivityCompanyDefinedBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYCOMPANYDEFINED = 39;

  private static final int LAYOUT_ACTIVITYCOMPANYDETAILINFO = 40;

  private static final int LAYOUT_ACTIVITYCOMPANYTOOLS = 41;

  private static final int LAYOUT_ACTIVITYCOMPANYVIDEO = 42;

  private static final int LAYOUT_ACTIVITYCOMPANYVIDEODETAIL = 43;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 44;

  /**
   * Id 45 is activity_country_speech. (45 - 1) / 50 = 0, so it is still block 0 even though it is
   * close to the boundary at 50.
   */
  private static final int LAYOUT_ACTIVITYCOUNTRYSPEECH = 45;

  private static final int LAYOUT_ACTIVITYCOURSECATEGORYSELECT = 46;

  private static final int LAYOUT_ACTIVITYCOURSEEVALUTIONEDIT = 47;

  private static final int LAYOUT_ACTIVITYCOURSEEXAMPAGE = 48;

  private static final int LAYOUT_ACTIVITYCOURSEEXAMRESULT = 49;

  /**
   * Id 50 is the last of block 0, since (50 - 1) / 50 = 0. One higher, id 51 gives (51 - 1) / 50 =
   * 1 and moves to the next method, so 50 is where the first switch ends.
   */
  private static final int LAYOUT_ACTIVITYCOURSEINFODETAIL = 50;

  /**
   * Id 51 opens block 1 because (51 - 1) / 50 = 1. internalGetViewDataBinding1 holds case 51 for
   * the tag "layout/activity_course_offline_0".
   */
  private static final int LAYOUT_ACTIVITYCOURSEOFFLINE = 51;

  private static final int LAYOUT_ACTIVITYCOURSESTUDENTINTERACTION = 52;

  private static final int LAYOUT_ACTIVITYCOURSETEACHERINTERACTION = 53;

  private static final int LAYOUT_ACTIVITYCOURSETEACHERNOREFRESH = 54;

  private static final int LAYOUT_ACTIVITYCOURSETOPICLIST = 55;

  /**
   * Id 56 is activity_crop_main. (56 - 1) / 50 = 1 sends it to internalGetViewDataBinding1, where
   * the literal case 56 must keep matching this value.
   */
  private static final int LAYOUT_ACTIVITYCROPMAIN = 56;

  private static final int LAYOUT_ACTIVITYDISCOVERYMAIN = 57;

  private static final int LAYOUT_ACTIVITYEVALUATE = 58;

  private static final int LAYOUT_ACTIVITYEVALUATIONVERIFICATIONCODE = 59;

  private static final int LAYOUT_ACTIVITYEXPERTGROUPANNOUNCEMENT = 60;

  private static final int LAYOUT_ACTIVITYEXPERTGROUPDETAIL = 61;

  private static final int LAYOUT_ACTIVITYEXPERTGROUPMANAGEMENT = 62;

  private static final int LAYOUT_ACTIVITYEXPERTGROUPMEMBER = 63;

  private static final int LAYOUT_ACTIVITYEXPERTGROUPMOREINFO = 64;

  /**
   * Id 65 is activity_expert_in_location_statistics. (65 - 1) / 50 = 1. A fragment layout of the
   * same stem, fragment_expert_in_location_statistics, is a separate key with id 217 in block 4.
   */
  private static final int LAYOUT_ACTIVITYEXPERTINLOCATIONSTATISTICS = 65;

  private static final int LAYOUT_ACTIVITYEXPERTLIST = 66;

  private static final int LAYOUT_ACTIVITYEXPERTPROFILEDETAIL = 67;

  private static final int LAYOUT_ACTIVITYEXPERTPROJECTSURVEY = 68;

  private static final int LAYOUT_ACTIVITYFARMEXAMPLEALLTOPIC = 69;

  private static final int LAYOUT_ACTIVITYFARMEXAMPLEMYTOPIC = 70;

  private static final int LAYOUT_ACTIVITYFARMEXAMPLETOPICDETAIL = 71;

  private static final int LAYOUT_ACTIVITYFARMEXAMPLEUSERSEARCH = 72;

  private static final int LAYOUT_ACTIVITYGROUPEXPERTMOREINFO = 73;

  private static final int LAYOUT_ACTIVITYGROUPEXPERTSCREEN = 74;

  /**
   * Id 75 is in block 1, since (75 - 1) / 50 = 1. The lookup pairs it with
   * R.layout.activity_input_phone, and case 75 guards ActivityInputPhoneBindingImpl with the tag
   * "layout/activity_input_phone_0".
   */
  private static final int LAYOUT_ACTIVITYINPUTPHONE = 75;

  private static final int LAYOUT_ACTIVITYINSECTPESTDETAIL = 76;

  private static final int LAYOUT_ACTIVITYLOCATIONSELECTOR = 77;

  private static final int LAYOUT_ACTIVITYLOGINENTRY = 78;

  private static final int LAYOUT_ACTIVITYLOGINWITHAUTHCODE = 79;

  private static final int LAYOUT_ACTIVITYLOGINWITHIDCARD = 80;

  private static final int LAYOUT_ACTIVITYLOGINWITHPHONEPASSWORD = 81;

  private static final int LAYOUT_ACTIVITYLOGINWITHUSERID = 82;

  /**
   * Id 83 is activity_main_tab_base. (83 - 1) / 50 = 1, so case 83 in internalGetViewDataBinding1
   * builds ActivityMainTabBaseBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYMAINTABBASE = 83;

  private static final int LAYOUT_ACTIVITYMALLPRODUTIONDETAIL = 84;

  private static final int LAYOUT_ACTIVITYMALLPRODUTIONLIST = 85;

  private static final int LAYOUT_ACTIVITYMODIFYPASSWORDRESET = 86;

  private static final int LAYOUT_ACTIVITYMODIFYUSERINFO = 87;

  private static final int LAYOUT_ACTIVITYMYAGRICULTURESERVICE = 88;

  private static final int LAYOUT_ACTIVITYMYEXPERTGROUP = 89;

  /**
   * Id 90 is activity_my_expert_group_project, a different layout from activity_my_expert_group at
   * 89. Both fall in block 1, since (89 - 1) / 50 and (90 - 1) / 50 both equal 1.
   */
  private static final int LAYOUT_ACTIVITYMYEXPERTGROUPPROJECT = 90;

  private static final int LAYOUT_ACTIVITYMYGUIDEEXPERT = 91;

  private static final int LAYOUT_ACTIVITYMYSHORTVIDEOCENTER = 92;

  private static final int LAYOUT_ACTIVITYMYSTUDY = 93;

  private static final int LAYOUT_ACTIVITYMYTRAINCLASS = 94;

  private static final int LAYOUT_ACTIVITYNEWARTICLEDETAIL = 95;

  private static final int LAYOUT_ACTIVITYNEWCONTROLCENTER = 96;

  private static final int LAYOUT_ACTIVITYNEWHOMEANNOUNCEMENT = 97;

  private static final int LAYOUT_ACTIVITYNEWLAUNCHADVERTISEMENT = 98;

  private static final int LAYOUT_ACTIVITYNEWLEARNLIST = 99;

  /**
   * Id 100 is the last id of block 1, since (100 - 1) / 50 = 1, while 101 gives 2. The boundary
   * falls after each multiple of fifty, not before it.
   */
  private static final int LAYOUT_ACTIVITYNEWLEARNRECORD = 100;

  /**
   * Id 101 begins block 2, since (101 - 1) / 50 = 2. It is handled by case 101 in
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ACTIVITYNEWMULTIEVALUATE = 101;

  private static final int LAYOUT_ACTIVITYNEWNGTOPIC = 102;

  private static final int LAYOUT_ACTIVITYNEWSTATISTICALDATERESULT = 103;

  private static final int LAYOUT_ACTIVITYNEWSTATISTICALDATESELECT = 104;

  private static final int LAYOUT_ACTIVITYNEWSTATISTICALMAIN = 105;

  private static final int LAYOUT_ACTIVITYNEWSDETAILINFO = 106;

  private static final int LAYOUT_ACTIVITYNEWSTRANSIT = 107;

  private static final int LAYOUT_ACTIVITYNGARTICLEDETAIL = 108;

  private static final int LAYOUT_ACTIVITYNGCOURSECATEGORYSELECT = 109;

  /**
   * Id 110 is activity_ng_course_detail. (110 - 1) / 50 = 2 routes it to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ACTIVITYNGCOURSEDETAIL = 110;

  private static final int LAYOUT_ACTIVITYNGCOURSEEVALUATE = 111;

  private static final int LAYOUT_ACTIVITYNGCOURSELIST = 112;

  private static final int LAYOUT_ACTIVITYNGCOURSESEARCH = 113;

  private static final int LAYOUT_ACTIVITYNGCOURSETEACHERS = 114;

  private static final int LAYOUT_ACTIVITYNGLIVECOURSE = 115;

  private static final int LAYOUT_ACTIVITYNGTRAININGCLASSLIST = 116;

  /**
   * Id 117 is in block 2, since (117 - 1) / 50 = 2. The constant names drop underscores, so the
   * tag to match must be read from the layout name, here activity_ngbase_detail, not rebuilt from
   * the constant name.
   */
  private static final int LAYOUT_ACTIVITYNGBASEDETAIL = 117;

  private static final int LAYOUT_ACTIVITYNGCLASSBASELIST = 118;

  private static final int LAYOUT_ACTIVITYNGCLASSEVALUATION = 119;

  private static final int LAYOUT_ACTIVITYNGCLASSMATERIALDETAIL = 120;

  private static final int LAYOUT_ACTIVITYNGCLASSMEMBERLIST = 121;

  private static final int LAYOUT_ACTIVITYNGCLASSSCHEDULELIST = 122;

  private static final int LAYOUT_ACTIVITYNGCLASSTEACHERLIST = 123;

  private static final int LAYOUT_ACTIVITYNGCLASSTEACHINGMATERIALLIST = 124;

  private static final int LAYOUT_ACTIVITYNGTRAINCLASSDETAIL = 125;

  /**
   * Id 126 is activity_offline_class. It is not the same layout as activity_course_offline at 51;
   * the two live in different blocks, 2 and 1.
   */
  private static final int LAYOUT_ACTIVITYOFFLINECLASS = 126;

  private static final int LAYOUT_ACTIVITYORGANIZATIONCERTIFY = 127;

  private static final int LAYOUT_ACTIVITYPERSONALCERTIFY = 128;

  private static final int LAYOUT_ACTIVITYPICTURENEWSDETAIL = 129;

  private static final int LAYOUT_ACTIVITYPLANTINSECTPESTLIST = 130;

  private static final int LAYOUT_ACTIVITYPLANTSEARCH = 131;

  private static final int LAYOUT_ACTIVITYPOSTARTICLE = 132;

  private static final int LAYOUT_ACTIVITYPROAPPLYENTRY = 133;

  private static final int LAYOUT_ACTIVITYPROAPPLYPHONELIST = 134;

  /**
   * Id 135 is activity_pro_apply_statement. (135 - 1) / 50 = 2, so it is one of the pro_apply
   * cases, 133 to 136, that sit together in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ACTIVITYPROAPPLYSTATEMENT = 135;

  private static final int LAYOUT_ACTIVITYPROAPPLYTYPELIST = 136;

  private static final int LAYOUT_ACTIVITYPROFARMERLOCATIONSET = 137;

  private static final int LAYOUT_ACTIVITYPRODUCTARTICLELIST = 138;

  private static final int LAYOUT_ACTIVITYPRODUCTSEXCHANGESUCCESSDIALOG = 139;

  /**
   * Id 140 is in block 2: (140 - 1) / 50 = 2, with integer division discarding the remainder 39.
   */
  private static final int LAYOUT_ACTIVITYPROFESSIONAPPLYNEW = 140;

  private static final int LAYOUT_ACTIVITYPROTOCOL = 141;

  private static final int LAYOUT_ACTIVITYPUSHVIDEOTRAINSIT = 142;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 143;

  private static final int LAYOUT_ACTIVITYSEARCHCOURSE = 144;

  private static final int LAYOUT_ACTIVITYSENDVERIFICATIONCODE = 145;

  private static final int LAYOUT_ACTIVITYSERVICELOCATIONSELECT = 146;

  private static final int LAYOUT_ACTIVITYSERVICELOGADD = 147;

  private static final int LAYOUT_ACTIVITYSERVICELOGDETAIL = 148;

  private static final int LAYOUT_ACTIVITYSERVICELOGSLIST = 149;

  /**
   * Id 150 ends block 2, since (150 - 1) / 50 = 2, and 151 already gives 3.
   */
  private static final int LAYOUT_ACTIVITYSERVICETARGETPICKER = 150;

  /**
   * Id 151 starts block 3. internalGetViewDataBinding3 switches on these named constants rather
   * than literals, so a value change here moves that case along with it. The value must still stay
   * within 151 to 200; otherwise getDataBinder sends the id to another block method that has no
   * case for it, and null comes back.
   */
  private static final int LAYOUT_ACTIVITYSIMPLEINFOEDIT = 151;

  private static final int LAYOUT_ACTIVITYSIMPLESECTIONLIST = 152;

  private static final int LAYOUT_ACTIVITYSNSALLTOPIC = 153;

  private static final int LAYOUT_ACTIVITYSNSSECTION = 154;

  private static final int LAYOUT_ACTIVITYSNSSPECIALSUBJECTLIST = 155;

  private static final int LAYOUT_ACTIVITYSNSTOPICDETAIL = 156;

  private static final int LAYOUT_ACTIVITYSTARTUPANDPOVERTYFARMERAPPLY = 157;

  /**
   * Id 158 is activity_statistical_detail; 159 is its landscape layout. Both give block 3, since
   * (158 - 1) / 50 = 3 and (159 - 1) / 50 = 3.
   */
  private static final int LAYOUT_ACTIVITYSTATISTICALDETAIL = 158;

  private static final int LAYOUT_ACTIVITYSTATISTICALDETAILLANDSCAPE = 159;

  private static final int LAYOUT_ACTIVITYSTUDYRULE = 160;

  private static final int LAYOUT_ACTIVITYTONOTIFICATIONSETTING = 161;

  private static final int LAYOUT_ACTIVITYTOPICNEWS = 162;

  private static final int LAYOUT_ACTIVITYTRAINCLASSDETAIL = 163;

  private static final int LAYOUT_ACTIVITYTRAINCLASSEVALUTIONEDIT = 164;

  /**
   * Id 165 is activity_train_experiece, used by name in internalGetViewDataBinding3. The constant
   * and its case label are the same symbol, so they cannot drift apart.
   */
  private static final int LAYOUT_ACTIVITYTRAINEXPERIECE = 165;

  private static final int LAYOUT_ACTIVITYUPDATECOMMUNITYUSERINFO = 166;

  private static final int LAYOUT_ACTIVITYUPDATEPHONEENTRY = 167;

  private static final int LAYOUT_ACTIVITYUPDATEPHONEGUIDE = 168;

  private static final int LAYOUT_ACTIVITYUSERCREDITDETAIL = 169;

  private static final int LAYOUT_ACTIVITYUSERCREDITRANKING = 170;

  /**
   * Id 171 belongs to activity_user_feed_back and 172 to activity_user_feed_back_audio. The import
   * list orders them the other way round, which has no effect: only these values, the matching
   * puts and the cases decide the mapping.
   */
  private static final int LAYOUT_ACTIVITYUSERFEEDBACK = 171;

  private static final int LAYOUT_ACTIVITYUSERFEEDBACKAUDIO = 172;

  private static final int LAYOUT_ACTIVITYUSERFEEDBACKALERTSAVEDIALOG = 173;

  private static final int LAYOUT_ACTIVITYUSERFEEDBACKINFO = 174;

  private static final int LAYOUT_ACTIVITYUSERHELP = 175;

  private static final int LAYOUT_ACTIVITYUSERHELPDETAIL = 176;

  private static final int LAYOUT_ACTIVITYUSERHELPLIST = 177;

  private static final int LAYOUT_ACTIVITYUSERLEARNINGCLASS = 178;

  private static final int LAYOUT_ACTIVITYUSERLOGIN = 179;

  /**
   * Id 180 is activity_user_set_password. (180 - 1) / 50 = 3, so it is built in
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ACTIVITYUSERSETPASSWORD = 180;

  private static final int LAYOUT_ACTIVITYUSERSETTING = 181;

  private static final int LAYOUT_ACTIVITYUSERSHIPPINGADDRESSEDIT = 182;

  private static final int LAYOUT_ACTIVITYVERIFYCODE = 183;

  private static final int LAYOUT_ACTIVITYVERIFYIDCARD = 184;

  /**
   * Id 185 is activity_video_news_detail. The item layout item_video_news at 277 and the header
   * view_video_news_header at 304 are separate keys, in blocks 5 and 6.
   */
  private static final int LAYOUT_ACTIVITYVIDEONEWSDETAIL = 185;

  private static final int LAYOUT_ACTIVITYVIDEOUPLOAD = 186;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 187;

  private static final int LAYOUT_ACTIVITYYOUNGFARMERAPPLYDETAILNEW = 188;

  private static final int LAYOUT_ACTIVITYYOUNGFARMERAPPLYNEW = 189;

  /**
   * Id 190 is the last activity layout. Ids 191 to 250 are fragment layouts, still split at 200
   * between block 3 and block 4, since (200 - 1) / 50 = 3 and (201 - 1) / 50 = 4.
   */
  private static final int LAYOUT_ACTIVITYYOUZANCLOUD = 190;

  /**
   * Id 191 is the first fragment layout and still lies in block 3. Its case therefore sits in
   * internalGetViewDataBinding3 beside the last activity layouts, not in a method of its own.
   */
  private static final int LAYOUT_FRAGMENTAGRICULTURESERVICEMAIN = 191;

  private static final int LAYOUT_FRAGMENTBASEHOME = 192;

  private static final int LAYOUT_FRAGMENTCAMERASURFACE = 193;

  private static final int LAYOUT_FRAGMENTCATEGORYCOURSELIST = 194;

  /**
   * Id 195 is fragment_class_main. (195 - 1) / 50 = 3, so it shares a method with the activity
   * layouts.
   */
  private static final int LAYOUT_FRAGMENTCLASSMAIN = 195;

  private static final int LAYOUT_FRAGMENTCOMMONCLASSLIST = 196;

  private static final int LAYOUT_FRAGMENTCOMMUNITYANSWERLIST = 197;

  private static final int LAYOUT_FRAGMENTCOMMUNITYARTICLELIST = 198;

  private static final int LAYOUT_FRAGMENTCOMMUNITYEXPERTLIST = 199;

  /**
   * Id 200 closes block 3. Its case is the last named constant in internalGetViewDataBinding3.
   */
  private static final int LAYOUT_FRAGMENTCOMMUNITYMAIN = 200;

  /**
   * Id 201 opens block 4, since (201 - 1) / 50 = 4. internalGetViewDataBinding4 matches it with
   * the literal case 201.
   */
  private static final int LAYOUT_FRAGMENTCOMMUNITYSPECIALDETAIL = 201;

  private static final int LAYOUT_FRAGMENTCOMMUNITYSPECIALPICTURE = 202;

  private static final int LAYOUT_FRAGMENTCOMPANYDETAILINFO = 203;

  private static final int LAYOUT_FRAGMENTCOMPANYREGIONMAIN = 204;

  private static final int LAYOUT_FRAGMENTCOMPANYSUBJECT = 205;

  private static final int LAYOUT_FRAGMENTCOURSECATEGORY = 206;

  private static final int LAYOUT_FRAGMENTCOURSECHAPTERINFO = 207;

  private static final int LAYOUT_FRAGMENTCOURSEDETAILINFO = 208;

  private static final int LAYOUT_FRAGMENTCOURSEINFOEVALUATION = 209;

  /**
   * Id 210 is fragment_course_main. (210 - 1) / 50 = 4. Its counterpart fragment_ng_course_main is
   * another key with id 231 in the same block.
   */
  private static final int LAYOUT_FRAGMENTCOURSEMAIN = 210;

  private static final int LAYOUT_FRAGMENTCOURSEQUESTIONINFO = 211;

  private static final int LAYOUT_FRAGMENTCOURSETOPICDETAIL = 212;

  private static final int LAYOUT_FRAGMENTDISCOVERYMAIN = 213;

  private static final int LAYOUT_FRAGMENTEXPERTGROUPARTICLE = 214;

  private static final int LAYOUT_FRAGMENTEXPERTGROUPEVALUATE = 215;

  private static final int LAYOUT_FRAGMENTEXPERTGROUPMEMBER = 216;

  private static final int LAYOUT_FRAGMENTEXPERTINLOCATIONSTATISTICS = 217;

  private static final int LAYOUT_FRAGMENTFARMEXAMPLE = 218;

  /**
   * Ids 219 and 220 belong to two different layouts, fragment_hot_info and
   * fragment_hot_infomation, each with its own tag. A third layout, fragment_hot_infomation_main,
   * gets id 305 rather than a place between them.
   */
  private static final int LAYOUT_FRAGMENTHOTINFO = 219;

  private static final int LAYOUT_FRAGMENTHOTINFOMATION = 220;

  private static final int LAYOUT_FRAGMENTLIVEBROADCASTCLASS = 221;

  private static final int LAYOUT_FRAGMENTLIVECLASSLIST = 222;

  private static final int LAYOUT_FRAGMENTNATIVEWEBVIEW = 223;

  private static final int LAYOUT_FRAGMENTNEWMULTIEVALUATE = 224;

  /**
   * Id 225 is fragment_news_list. (225 - 1) / 50 = 4, so case 225 in internalGetViewDataBinding4
   * checks "layout/fragment_news_list_0".
   */
  private static final int LAYOUT_FRAGMENTNEWSLIST = 225;

  private static final int LAYOUT_FRAGMENTNEWSSECTION = 226;

  private static final int LAYOUT_FRAGMENTNGCOURSECATEGORY = 227;

  private static final int LAYOUT_FRAGMENTNGCOURSEEVALUATE = 228;

  private static final int LAYOUT_FRAGMENTNGCOURSEINFO = 229;

  private static final int LAYOUT_FRAGMENTNGCOURSELIST = 230;

  private static final int LAYOUT_FRAGMENTNGCOURSEMAIN = 231;

  private static final int LAYOUT_FRAGMENTNGTOPIC = 232;

  private static final int LAYOUT_FRAGMENTNGUSERINFO = 233;

  private static final int LAYOUT_FRAGMENTPLANTINSECTPESTLIST = 234;

  /**
   * Id 235 is fragment_plant_list. The neighbouring id 234 is fragment_plant_insect_pest_list, a
   * different layout with its own tag.
   */
  private static final int LAYOUT_FRAGMENTPLANTLIST = 235;

  private static final int LAYOUT_FRAGMENTRECOMMENDCOMPANYLIST = 236;

  private static final int LAYOUT_FRAGMENTRECOMMENDCOURSE = 237;

  private static final int LAYOUT_FRAGMENTSERVICELOG = 238;

  private static final int LAYOUT_FRAGMENTSERVICELOGEVALUATELIST = 239;

  private static final int LAYOUT_FRAGMENTSHORTVIDEOANDCOURSE = 240;

  private static final int LAYOUT_FRAGMENTSNSMAINTOPIC = 241;

  private static final int LAYOUT_FRAGMENTSNSTOPICARTICLELIST = 242;

  /**
   * Id 243 is fragment_student_new_live_player. (243 - 1) / 50 = 4 keeps it in block 4.
   */
  private static final int LAYOUT_FRAGMENTSTUDENTNEWLIVEPLAYER = 243;

  private static final int LAYOUT_FRAGMENTTRAINCLASSARTICLE = 244;

  private static final int LAYOUT_FRAGMENTTRAINCLASSDETIALINFO = 245;

  private static final int LAYOUT_FRAGMENTTRAINCLASSEVALUATIONLIST = 246;

  private static final int LAYOUT_FRAGMENTTRAINCLASSINDEX = 247;

  private static final int LAYOUT_FRAGMENTUSERINFO = 248;

  private static final int LAYOUT_FRAGMENTUSERTOPICFAVORITE = 249;

  /**
   * Id 250 ends block 4, since (250 - 1) / 50 = 4.
   */
  private static final int LAYOUT_FRAGMENTWEBVIEW = 250;

  /**
   * Id 251 starts block 5 with the header and item layouts; internalGetViewDataBinding5 covers 251
   * to 300.
   */
  private static final int LAYOUT_HEADERARTICLEDETAIL = 251;

  private static final int LAYOUT_ITEMARTICLERELEVANCECROP = 252;

  private static final int LAYOUT_ITEMBASEINFO = 253;

  private static final int LAYOUT_ITEMCATEGORYDIV = 254;

  private static final int LAYOUT_ITEMCLASSTOP = 255;

  private static final int LAYOUT_ITEMCOMMONCLASS = 256;

  private static final int LAYOUT_ITEMCOMMONFORMCIRCLEIMAGE = 257;

  private static final int LAYOUT_ITEMCOMMONFORMEDIT = 258;

  private static final int LAYOUT_ITEMCOMMONFORMSELECT = 259;

  /**
   * Id 260 is item_community_article. (260 - 1) / 50 = 5 routes it to internalGetViewDataBinding5.
   */
  private static final int LAYOUT_ITEMCOMMUNITYARTICLE = 260;

  private static final int LAYOUT_ITEMCOMMUNITYRECOMMENDSPECIAL = 261;

  private static final int LAYOUT_ITEMCOMMUNITYUSER = 262;

  private static final int LAYOUT_ITEMCOMMUNITYUSERPROFILE = 263;

  private static final int LAYOUT_ITEMCOURSETOPICDETAILHEADER = 264;

  private static final int LAYOUT_ITEMGRIDMALLPRODUCTION = 265;

  private static final int LAYOUT_ITEMLIVEBROADCASTCLASS = 266;

  private static final int LAYOUT_ITEMMULTIEVALUATEHEADER = 267;

  private static final int LAYOUT_ITEMMYBASEINFOSECTION = 268;

  private static final int LAYOUT_ITEMNEWSCOMMENTNORMAL = 269;

  /**
   * Id 270 is item_normal_news. (270 - 1) / 50 = 5, so case 270 there checks
   * "layout/item_normal_news_0".
   */
  private static final int LAYOUT_ITEMNORMALNEWS = 270;

  private static final int LAYOUT_ITEMNOTIFICATIONTIPS = 271;

  private static final int LAYOUT_ITEMRECYCLERUSERCREDITDETAIL = 272;

  private static final int LAYOUT_ITEMREGIONSELECTOR = 273;

  private static final int LAYOUT_ITEMSHOWMORECROP = 274;

  private static final int LAYOUT_ITEMSIMPLEINDUSTRYSECTION = 275;

  private static final int LAYOUT_ITEMTODAYLIVEBROADCASTCLASS = 276;

  private static final int LAYOUT_ITEMVIDEONEWS = 277;

  /**
   * Id 278 belongs to ng_header_article_detail, whose tag begins "layout/ng_header_" and not with
   * an activity, fragment, item or view prefix. The tag check compares the whole string, so the
   * prefix plays no part in routing.
   */
  private static final int LAYOUT_NGHEADERARTICLEDETAIL = 278;

  /**
   * Id 279 is the first view layout. Views run from 279 to 304 and span blocks 5 and 6.
   */
  private static final int LAYOUT_VIEWAUDIOPROGRESS = 279;

  private static final int LAYOUT_VIEWCOMPANYVIDEODETAILBOTTOM = 280;

  private static final int LAYOUT_VIEWCOMPANYVIDEODETAILHEADER = 281;

  private static final int LAYOUT_VIEWCOURSECATEGORYSELECTACTIONBAR = 282;

  private static final int LAYOUT_VIEWCOURSEINFOHEADER = 283;

  private static final int LAYOUT_VIEWCOURSEMAINACTIONBAR = 284;

  private static final int LAYOUT_VIEWCOURSEMAINHEADER = 285;

  private static final int LAYOUT_VIEWCOURSEMULTIMEDIA = 286;

  private static final int LAYOUT_VIEWEXPERTGROUPINFO = 287;

  /**
   * Id 288 is view_hot_information_top. (288 - 1) / 50 = 5, so it is handled in
   * internalGetViewDataBinding5.
   */
  private static final int LAYOUT_VIEWHOTINFORMATIONTOP = 288;

  private static final int LAYOUT_VIEWLISTVIDEOPLAYER = 289;

  private static final int LAYOUT_VIEWNEWSBOTTOMBAR = 290;

  private static final int LAYOUT_VIEWNGCOURSEHEADER = 291;

  private static final int LAYOUT_VIEWNGCOURSEINFOHEADER = 292;

  private static final int LAYOUT_VIEWNGCOURSEMAINACTIONBAR = 293;

  private static final int LAYOUT_VIEWNGCOURSEMAINHEADER = 294;

  /**
   * Id 295 is view_ng_topic_detail_header, in block 5 since (295 - 1) / 50 = 5.
   */
  private static final int LAYOUT_VIEWNGTOPICDETAILHEADER = 295;

  private static final int LAYOUT_VIEWRECOMMENDCOMPANYHEADER = 296;

  private static final int LAYOUT_VIEWREGIONSELECTOR = 297;

  private static final int LAYOUT_VIEWSNSMAINHOTTOPIC = 298;

  private static final int LAYOUT_VIEWSPECIALCOLUMNTOP = 299;

  /**
   * Id 300 is the last id that internalGetViewDataBinding5 can see, since (300 - 1) / 50 = 5.
   */
  private static final int LAYOUT_VIEWSTATISTICTABLEHEADER = 300;

  /**
   * Id 301 begins block 6, since (301 - 1) / 50 = 6. This is the last block method.
   */
  private static final int LAYOUT_VIEWTRAINCLASSDETAILHEADER = 301;

  private static final int LAYOUT_VIEWUSERCREDITDETAILHEADER = 302;

  private static final int LAYOUT_VIEWUSERCREDITRANKINGHEADER = 303;

  /**
   * Id 304 is the last of the ids that follow layout name order.
   */
  private static final int LAYOUT_VIEWVIDEONEWSHEADER = 304;

  /**
   * Id 305 is the highest internal id and goes to fragment_hot_infomation_main out of name order.
   * (305 - 1) / 50 = 6, so its case lives in internalGetViewDataBinding6 after the view layouts. A
   * new layout could take 306 the same way without renumbering anything. That works up to 350;
   * beyond it a block 7 method and a case 7 in getDataBinder would be needed.
   */
  private static final int LAYOUT_FRAGMENTHOTINFOMATIONMAIN = 305;

  /**
   * Turns an R.layout resource id into the internal id above. Resource ids are large and sparse,
   * so a SparseIntArray stores only the pairs it holds. Its get returns 0 for any layout not put
   * here, which getDataBinder reads as "not handled". The constructor argument is only an initial
   * capacity; the array grows if more pairs are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(304);

  static {
    // The static block runs once, when the class initializes, before any getDataBinder call can
    // read the array. Each layout name appears in one put only, so no later put replaces an
    // earlier one. The order of the puts does not matter for lookups, because the array keeps its
    // keys sorted itself.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_about_app, LAYOUT_ACTIVITYABOUTAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_add_link_dialog, LAYOUT_ACTIVITYADDLINKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_add_service_target, LAYOUT_ACTIVITYADDSERVICETARGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_affirm_info, LAYOUT_ACTIVITYAFFIRMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_agricultural_condition_add, LAYOUT_ACTIVITYAGRICULTURALCONDITIONADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_agricultural_condition_list, LAYOUT_ACTIVITYAGRICULTURALCONDITIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_agriculture_service_search, LAYOUT_ACTIVITYAGRICULTURESERVICESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_article_detail, LAYOUT_ACTIVITYARTICLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_article_detail_new, LAYOUT_ACTIVITYARTICLEDETAILNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_change_course_image_dialog, LAYOUT_ACTIVITYCHANGECOURSEIMAGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_change_language, LAYOUT_ACTIVITYCHANGELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_class_chat_room, LAYOUT_ACTIVITYCLASSCHATROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_class_course, LAYOUT_ACTIVITYCLASSCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_class_list, LAYOUT_ACTIVITYCLASSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_class_monitor, LAYOUT_ACTIVITYCLASSMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_class_monitor_entry, LAYOUT_ACTIVITYCLASSMONITORENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_classroom_monitor_list, LAYOUT_ACTIVITYCLASSROOMMONITORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_comfirm_idcard, LAYOUT_ACTIVITYCOMFIRMIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_comment_detail, LAYOUT_ACTIVITYCOMMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_comment_list, LAYOUT_ACTIVITYCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_community_add_special_column, LAYOUT_ACTIVITYCOMMUNITYADDSPECIALCOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_community_article_list, LAYOUT_ACTIVITYCOMMUNITYARTICLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_community_mail_article, LAYOUT_ACTIVITYCOMMUNITYMAILARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_community_mail_box, LAYOUT_ACTIVITYCOMMUNITYMAILBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_community_mail_box_detail, LAYOUT_ACTIVITYCOMMUNITYMAILBOXDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_community_mail_user_subscribe, LAYOUT_ACTIVITYCOMMUNITYMAILUSERSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_community_post_comment, LAYOUT_ACTIVITYCOMMUNITYPOSTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_community_receive_share_content, LAYOUT_ACTIVITYCOMMUNITYRECEIVESHARECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_community_search, LAYOUT_ACTIVITYCOMMUNITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_community_self_info, LAYOUT_ACTIVITYCOMMUNITYSELFINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_community_self_special_column, LAYOUT_ACTIVITYCOMMUNITYSELFSPECIALCOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_community_special_detail, LAYOUT_ACTIVITYCOMMUNITYSPECIALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_community_system_mail, LAYOUT_ACTIVITYCOMMUNITYSYSTEMMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_community_system_mail_detail, LAYOUT_ACTIVITYCOMMUNITYSYSTEMMAILDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_community_typed_expert_list, LAYOUT_ACTIVITYCOMMUNITYTYPEDEXPERTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_community_user_info, LAYOUT_ACTIVITYCOMMUNITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_community_user_list, LAYOUT_ACTIVITYCOMMUNITYUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_community_user_special, LAYOUT_ACTIVITYCOMMUNITYUSERSPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_company_defined, LAYOUT_ACTIVITYCOMPANYDEFINED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_company_detail_info, LAYOUT_ACTIVITYCOMPANYDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_company_tools, LAYOUT_ACTIVITYCOMPANYTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_company_video, LAYOUT_ACTIVITYCOMPANYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_company_video_detail, LAYOUT_ACTIVITYCOMPANYVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_country_speech, LAYOUT_ACTIVITYCOUNTRYSPEECH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_course_cate_gory_select, LAYOUT_ACTIVITYCOURSECATEGORYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_course_evalution_edit, LAYOUT_ACTIVITYCOURSEEVALUTIONEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_course_exam_page, LAYOUT_ACTIVITYCOURSEEXAMPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_course_exam_result, LAYOUT_ACTIVITYCOURSEEXAMRESULT);
    // Last put for block 0: activity_course_info_detail maps to 50, and case 50 in
    // internalGetViewDataBinding0 expects "layout/activity_course_info_detail_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_course_info_detail, LAYOUT_ACTIVITYCOURSEINFODETAIL);
    // From here the values are 51 and up, routed to internalGetViewDataBinding1 until 100.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_course_offline, LAYOUT_ACTIVITYCOURSEOFFLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_course_student_interaction, LAYOUT_ACTIVITYCOURSESTUDENTINTERACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_course_teacher_interaction, LAYOUT_ACTIVITYCOURSETEACHERINTERACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_course_teacher_no_refresh, LAYOUT_ACTIVITYCOURSETEACHERNOREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_course_topic_list, LAYOUT_ACTIVITYCOURSETOPICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_crop_main, LAYOUT_ACTIVITYCROPMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_discovery_main, LAYOUT_ACTIVITYDISCOVERYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_evaluate, LAYOUT_ACTIVITYEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_evaluation_verification_code, LAYOUT_ACTIVITYEVALUATIONVERIFICATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_expert_group_announcement, LAYOUT_ACTIVITYEXPERTGROUPANNOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_expert_group_detail, LAYOUT_ACTIVITYEXPERTGROUPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_expert_group_management, LAYOUT_ACTIVITYEXPERTGROUPMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_expert_group_member, LAYOUT_ACTIVITYEXPERTGROUPMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_expert_group_more_info, LAYOUT_ACTIVITYEXPERTGROUPMOREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_expert_in_location_statistics, LAYOUT_ACTIVITYEXPERTINLOCATIONSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_expert_list, LAYOUT_ACTIVITYEXPERTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_expert_profile_detail, LAYOUT_ACTIVITYEXPERTPROFILEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_expert_project_survey, LAYOUT_ACTIVITYEXPERTPROJECTSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_farm_example_all_topic, LAYOUT_ACTIVITYFARMEXAMPLEALLTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_farm_example_my_topic, LAYOUT_ACTIVITYFARMEXAMPLEMYTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_farm_example_topic_detail, LAYOUT_ACTIVITYFARMEXAMPLETOPICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_farm_example_user_search, LAYOUT_ACTIVITYFARMEXAMPLEUSERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_group_expert_more_info, LAYOUT_ACTIVITYGROUPEXPERTMOREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_group_expert_screen, LAYOUT_ACTIVITYGROUPEXPERTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_input_phone, LAYOUT_ACTIVITYINPUTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_insect_pest_detail, LAYOUT_ACTIVITYINSECTPESTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_location_selector, LAYOUT_ACTIVITYLOCATIONSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_login_entry, LAYOUT_ACTIVITYLOGINENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_login_with_auth_code, LAYOUT_ACTIVITYLOGINWITHAUTHCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_login_with_id_card, LAYOUT_ACTIVITYLOGINWITHIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_login_with_phone_password, LAYOUT_ACTIVITYLOGINWITHPHONEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_login_with_user_id, LAYOUT_ACTIVITYLOGINWITHUSERID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_main_tab_base, LAYOUT_ACTIVITYMAINTABBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_mall_prodution_detail, LAYOUT_ACTIVITYMALLPRODUTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_mall_prodution_list, LAYOUT_ACTIVITYMALLPRODUTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_modify_password_reset, LAYOUT_ACTIVITYMODIFYPASSWORDRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_modify_user_info, LAYOUT_ACTIVITYMODIFYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_my_agriculture_service, LAYOUT_ACTIVITYMYAGRICULTURESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_my_expert_group, LAYOUT_ACTIVITYMYEXPERTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_my_expert_group_project, LAYOUT_ACTIVITYMYEXPERTGROUPPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_my_guide_expert, LAYOUT_ACTIVITYMYGUIDEEXPERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_my_short_video_center, LAYOUT_ACTIVITYMYSHORTVIDEOCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_my_study, LAYOUT_ACTIVITYMYSTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_my_train_class, LAYOUT_ACTIVITYMYTRAINCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_new_article_detail, LAYOUT_ACTIVITYNEWARTICLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_new_control_center, LAYOUT_ACTIVITYNEWCONTROLCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_new_home_announcement, LAYOUT_ACTIVITYNEWHOMEANNOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_new_launch_advertisement, LAYOUT_ACTIVITYNEWLAUNCHADVERTISEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_new_learn_list, LAYOUT_ACTIVITYNEWLEARNLIST);
    // activity_new_learn_record gets 100, the final id for internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_new_learn_record, LAYOUT_ACTIVITYNEWLEARNRECORD);
    // activity_new_multi_evaluate gets 101, the first id for internalGetViewDataBinding2. The two
    // multi-evaluate layouts, this one and fragment_new_multi_evaluate at 224, are distinct keys
    // with distinct bindings.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_new_multi_evaluate, LAYOUT_ACTIVITYNEWMULTIEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_new_ng_topic, LAYOUT_ACTIVITYNEWNGTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_new_statistical_date_result, LAYOUT_ACTIVITYNEWSTATISTICALDATERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_new_statistical_date_select, LAYOUT_ACTIVITYNEWSTATISTICALDATESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_new_statistical_main, LAYOUT_ACTIVITYNEWSTATISTICALMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_news_detail_info, LAYOUT_ACTIVITYNEWSDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_news_transit, LAYOUT_ACTIVITYNEWSTRANSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_ng_article_detail, LAYOUT_ACTIVITYNGARTICLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_ng_course_category_select, LAYOUT_ACTIVITYNGCOURSECATEGORYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_ng_course_detail, LAYOUT_ACTIVITYNGCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_ng_course_evaluate, LAYOUT_ACTIVITYNGCOURSEEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_ng_course_list, LAYOUT_ACTIVITYNGCOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_ng_course_search, LAYOUT_ACTIVITYNGCOURSESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_ng_course_teachers, LAYOUT_ACTIVITYNGCOURSETEACHERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_ng_live_course, LAYOUT_ACTIVITYNGLIVECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_ng_training_class_list, LAYOUT_ACTIVITYNGTRAININGCLASSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_ngbase_detail, LAYOUT_ACTIVITYNGBASEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_ngclass_base_list, LAYOUT_ACTIVITYNGCLASSBASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_ngclass_evaluation, LAYOUT_ACTIVITYNGCLASSEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_ngclass_material_detail, LAYOUT_ACTIVITYNGCLASSMATERIALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_ngclass_member_list, LAYOUT_ACTIVITYNGCLASSMEMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_ngclass_schedule_list, LAYOUT_ACTIVITYNGCLASSSCHEDULELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_ngclass_teacher_list, LAYOUT_ACTIVITYNGCLASSTEACHERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_ngclass_teaching_material_list, LAYOUT_ACTIVITYNGCLASSTEACHINGMATERIALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_ngtrain_class_detail, LAYOUT_ACTIVITYNGTRAINCLASSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_offline_class, LAYOUT_ACTIVITYOFFLINECLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_organization_certify, LAYOUT_ACTIVITYORGANIZATIONCERTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_personal_certify, LAYOUT_ACTIVITYPERSONALCERTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_picture_news_detail, LAYOUT_ACTIVITYPICTURENEWSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_plant_insect_pest_list, LAYOUT_ACTIVITYPLANTINSECTPESTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_plant_search, LAYOUT_ACTIVITYPLANTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_post_article, LAYOUT_ACTIVITYPOSTARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_pro_apply_entry, LAYOUT_ACTIVITYPROAPPLYENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_pro_apply_phone_list, LAYOUT_ACTIVITYPROAPPLYPHONELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_pro_apply_statement, LAYOUT_ACTIVITYPROAPPLYSTATEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_pro_apply_type_list, LAYOUT_ACTIVITYPROAPPLYTYPELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_pro_farmer_location_set, LAYOUT_ACTIVITYPROFARMERLOCATIONSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_product_article_list, LAYOUT_ACTIVITYPRODUCTARTICLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_products_exchange_success_dialog, LAYOUT_ACTIVITYPRODUCTSEXCHANGESUCCESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_profession_apply_new, LAYOUT_ACTIVITYPROFESSIONAPPLYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_protocol, LAYOUT_ACTIVITYPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_push_video_trainsit, LAYOUT_ACTIVITYPUSHVIDEOTRAINSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_search_course, LAYOUT_ACTIVITYSEARCHCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_send_verification_code, LAYOUT_ACTIVITYSENDVERIFICATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_service_location_select, LAYOUT_ACTIVITYSERVICELOCATIONSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_service_log_add, LAYOUT_ACTIVITYSERVICELOGADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_service_log_detail, LAYOUT_ACTIVITYSERVICELOGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_service_logs_list, LAYOUT_ACTIVITYSERVICELOGSLIST);
    // activity_service_target_picker gets 150, the last id of block 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_service_target_picker, LAYOUT_ACTIVITYSERVICETARGETPICKER);
    // activity_simple_info_edit gets 151. From here to 200, the switch in
    // internalGetViewDataBinding3 uses the same named constants as these puts, so each pair of put
    // and case agrees without a separate literal to keep in step.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_simple_info_edit, LAYOUT_ACTIVITYSIMPLEINFOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_simple_section_list, LAYOUT_ACTIVITYSIMPLESECTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_snsall_topic, LAYOUT_ACTIVITYSNSALLTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_snssection, LAYOUT_ACTIVITYSNSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_snsspecial_subject_list, LAYOUT_ACTIVITYSNSSPECIALSUBJECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_snstopic_detail, LAYOUT_ACTIVITYSNSTOPICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_start_up_and_poverty_farmer_apply, LAYOUT_ACTIVITYSTARTUPANDPOVERTYFARMERAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_statistical_detail, LAYOUT_ACTIVITYSTATISTICALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_statistical_detail_landscape, LAYOUT_ACTIVITYSTATISTICALDETAILLANDSCAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_study_rule, LAYOUT_ACTIVITYSTUDYRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_to_notification_setting, LAYOUT_ACTIVITYTONOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_topic_news, LAYOUT_ACTIVITYTOPICNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_train_class_detail, LAYOUT_ACTIVITYTRAINCLASSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_train_class_evalution_edit, LAYOUT_ACTIVITYTRAINCLASSEVALUTIONEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_train_experiece, LAYOUT_ACTIVITYTRAINEXPERIECE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_update_community_user_info, LAYOUT_ACTIVITYUPDATECOMMUNITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_update_phone_entry, LAYOUT_ACTIVITYUPDATEPHONEENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_update_phone_guide, LAYOUT_ACTIVITYUPDATEPHONEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_user_credit_detail, LAYOUT_ACTIVITYUSERCREDITDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_user_credit_ranking, LAYOUT_ACTIVITYUSERCREDITRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_user_feed_back, LAYOUT_ACTIVITYUSERFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_user_feed_back_audio, LAYOUT_ACTIVITYUSERFEEDBACKAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_user_feedback_alert_save_dialog, LAYOUT_ACTIVITYUSERFEEDBACKALERTSAVEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_user_feedback_info, LAYOUT_ACTIVITYUSERFEEDBACKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_user_help, LAYOUT_ACTIVITYUSERHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_user_help_detail, LAYOUT_ACTIVITYUSERHELPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_user_help_list, LAYOUT_ACTIVITYUSERHELPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_user_learning_class, LAYOUT_ACTIVITYUSERLEARNINGCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_user_login, LAYOUT_ACTIVITYUSERLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_user_set_password, LAYOUT_ACTIVITYUSERSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_user_setting, LAYOUT_ACTIVITYUSERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_user_shipping_address_edit, LAYOUT_ACTIVITYUSERSHIPPINGADDRESSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_verify_code, LAYOUT_ACTIVITYVERIFYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_verify_id_card, LAYOUT_ACTIVITYVERIFYIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_video_news_detail, LAYOUT_ACTIVITYVIDEONEWSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_video_upload, LAYOUT_ACTIVITYVIDEOUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_young_farmer_apply_detail_new, LAYOUT_ACTIVITYYOUNGFARMERAPPLYDETAILNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_young_farmer_apply_new, LAYOUT_ACTIVITYYOUNGFARMERAPPLYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.activity_youzan_cloud, LAYOUT_ACTIVITYYOUZANCLOUD);
    // First fragment layout, id 191. Fragments take 191 to 250, plus 305.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.fragment_agriculture_service_main, LAYOUT_FRAGMENTAGRICULTURESERVICEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.fragment_base_home, LAYOUT_FRAGMENTBASEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.fragment_camera_surface, LAYOUT_FRAGMENTCAMERASURFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.fragment_category_course_list, LAYOUT_FRAGMENTCATEGORYCOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.fragment_class_main, LAYOUT_FRAGMENTCLASSMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.fragment_common_class_list, LAYOUT_FRAGMENTCOMMONCLASSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.fragment_community_answer_list, LAYOUT_FRAGMENTCOMMUNITYANSWERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.fragment_community_article_list, LAYOUT_FRAGMENTCOMMUNITYARTICLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.fragment_community_expert_list, LAYOUT_FRAGMENTCOMMUNITYEXPERTLIST);
    // fragment_community_main gets 200, the end of block 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.fragment_community_main, LAYOUT_FRAGMENTCOMMUNITYMAIN);
    // fragment_community_special_detail gets 201, the start of block 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.fragment_community_special_detail, LAYOUT_FRAGMENTCOMMUNITYSPECIALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.fragment_community_special_picture, LAYOUT_FRAGMENTCOMMUNITYSPECIALPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.fragment_company_detail_info, LAYOUT_FRAGMENTCOMPANYDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.fragment_company_region_main, LAYOUT_FRAGMENTCOMPANYREGIONMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.fragment_company_subject, LAYOUT_FRAGMENTCOMPANYSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.fragment_course_category, LAYOUT_FRAGMENTCOURSECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.fragment_course_chapter_info, LAYOUT_FRAGMENTCOURSECHAPTERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.fragment_course_detail_info, LAYOUT_FRAGMENTCOURSEDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.fragment_course_info_evaluation, LAYOUT_FRAGMENTCOURSEINFOEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.fragment_course_main, LAYOUT_FRAGMENTCOURSEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.fragment_course_question_info, LAYOUT_FRAGMENTCOURSEQUESTIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.fragment_course_topic_detail, LAYOUT_FRAGMENTCOURSETOPICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.fragment_discovery_main, LAYOUT_FRAGMENTDISCOVERYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.fragment_expert_group_article, LAYOUT_FRAGMENTEXPERTGROUPARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.fragment_expert_group_evaluate, LAYOUT_FRAGMENTEXPERTGROUPEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.fragment_expert_group_member, LAYOUT_FRAGMENTEXPERTGROUPMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.fragment_expert_in_location_statistics, LAYOUT_FRAGMENTEXPERTINLOCATIONSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.fragment_farm_example, LAYOUT_FRAGMENTFARMEXAMPLE);
    // fragment_hot_info gets 219. Its key is a different resource id from fragment_hot_infomation
    // on the next line, so the two never collide in the array.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.fragment_hot_info, LAYOUT_FRAGMENTHOTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.fragment_hot_infomation, LAYOUT_FRAGMENTHOTINFOMATION);
    // This put maps fragment_hot_infomation_main to 305 even though it sits among the 219 to 221
    // puts. Its place in this block is free, but its case must be in internalGetViewDataBinding6,
    // because (305 - 1) / 50 = 6.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.fragment_hot_infomation_main, LAYOUT_FRAGMENTHOTINFOMATIONMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.fragment_live_broadcast_class, LAYOUT_FRAGMENTLIVEBROADCASTCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.fragment_live_class_list, LAYOUT_FRAGMENTLIVECLASSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.fragment_native_web_view, LAYOUT_FRAGMENTNATIVEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.fragment_new_multi_evaluate, LAYOUT_FRAGMENTNEWMULTIEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.fragment_news_list, LAYOUT_FRAGMENTNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.fragment_news_section, LAYOUT_FRAGMENTNEWSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.fragment_ng_course_category, LAYOUT_FRAGMENTNGCOURSECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.fragment_ng_course_evaluate, LAYOUT_FRAGMENTNGCOURSEEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.fragment_ng_course_info, LAYOUT_FRAGMENTNGCOURSEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.fragment_ng_course_list, LAYOUT_FRAGMENTNGCOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.fragment_ng_course_main, LAYOUT_FRAGMENTNGCOURSEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.fragment_ng_topic, LAYOUT_FRAGMENTNGTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.fragment_ng_user_info, LAYOUT_FRAGMENTNGUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.fragment_plant_insect_pest_list, LAYOUT_FRAGMENTPLANTINSECTPESTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.fragment_plant_list, LAYOUT_FRAGMENTPLANTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.fragment_recommend_company_list, LAYOUT_FRAGMENTRECOMMENDCOMPANYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.fragment_recommend_course, LAYOUT_FRAGMENTRECOMMENDCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.fragment_service_log, LAYOUT_FRAGMENTSERVICELOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.fragment_service_log_evaluate_list, LAYOUT_FRAGMENTSERVICELOGEVALUATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.fragment_short_video_and_course, LAYOUT_FRAGMENTSHORTVIDEOANDCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.fragment_snsmain_topic, LAYOUT_FRAGMENTSNSMAINTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.fragment_snstopic_article_list, LAYOUT_FRAGMENTSNSTOPICARTICLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.fragment_student_new_live_player, LAYOUT_FRAGMENTSTUDENTNEWLIVEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.fragment_train_class_article, LAYOUT_FRAGMENTTRAINCLASSARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.fragment_train_class_detial_info, LAYOUT_FRAGMENTTRAINCLASSDETIALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.fragment_train_class_evaluation_list, LAYOUT_FRAGMENTTRAINCLASSEVALUATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.fragment_train_class_index, LAYOUT_FRAGMENTTRAINCLASSINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.fragment_user_info, LAYOUT_FRAGMENTUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.fragment_user_topic_favorite, LAYOUT_FRAGMENTUSERTOPICFAVORITE);
    // fragment_web_view gets 250, closing block 4. fragment_native_web_view at 223 and
    // activity_web_view at 187 are separate layouts with separate ids.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    // header_article_detail gets 251, the first id of block 5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.header_article_detail, LAYOUT_HEADERARTICLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.item_article_relevance_crop, LAYOUT_ITEMARTICLERELEVANCECROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.item_base_info, LAYOUT_ITEMBASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.item_category_div, LAYOUT_ITEMCATEGORYDIV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.item_class_top, LAYOUT_ITEMCLASSTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.item_common_class, LAYOUT_ITEMCOMMONCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.item_common_form_circle_image, LAYOUT_ITEMCOMMONFORMCIRCLEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.item_common_form_edit, LAYOUT_ITEMCOMMONFORMEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.item_common_form_select, LAYOUT_ITEMCOMMONFORMSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.item_community_article, LAYOUT_ITEMCOMMUNITYARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.item_community_recommend_special, LAYOUT_ITEMCOMMUNITYRECOMMENDSPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.item_community_user, LAYOUT_ITEMCOMMUNITYUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.item_community_user_profile, LAYOUT_ITEMCOMMUNITYUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.item_course_topic_detail_header, LAYOUT_ITEMCOURSETOPICDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.item_grid_mall_production, LAYOUT_ITEMGRIDMALLPRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.item_live_broadcast_class, LAYOUT_ITEMLIVEBROADCASTCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.item_multi_evaluate_header, LAYOUT_ITEMMULTIEVALUATEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.item_my_base_info_section, LAYOUT_ITEMMYBASEINFOSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.item_news_comment_normal, LAYOUT_ITEMNEWSCOMMENTNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.item_normal_news, LAYOUT_ITEMNORMALNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.item_notification_tips, LAYOUT_ITEMNOTIFICATIONTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.item_recycler_user_credit_detail, LAYOUT_ITEMRECYCLERUSERCREDITDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.item_region_selector, LAYOUT_ITEMREGIONSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.item_show_more_crop, LAYOUT_ITEMSHOWMORECROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.item_simple_industry_section, LAYOUT_ITEMSIMPLEINDUSTRYSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.item_today_live_broadcast_class, LAYOUT_ITEMTODAYLIVEBROADCASTCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.item_video_news, LAYOUT_ITEMVIDEONEWS);
    // ng_header_article_detail gets 278. It is a different key from header_article_detail at 251,
    // so the two headers build different binding classes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.ng_header_article_detail, LAYOUT_NGHEADERARTICLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.view_audio_progress, LAYOUT_VIEWAUDIOPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.view_company_video_detail_bottom, LAYOUT_VIEWCOMPANYVIDEODETAILBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.view_company_video_detail_header, LAYOUT_VIEWCOMPANYVIDEODETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.view_course_category_select_action_bar, LAYOUT_VIEWCOURSECATEGORYSELECTACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.view_course_info_header, LAYOUT_VIEWCOURSEINFOHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.view_course_main_action_bar, LAYOUT_VIEWCOURSEMAINACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.view_course_main_header, LAYOUT_VIEWCOURSEMAINHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.view_course_multimedia, LAYOUT_VIEWCOURSEMULTIMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.view_expert_group_info, LAYOUT_VIEWEXPERTGROUPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.view_hot_information_top, LAYOUT_VIEWHOTINFORMATIONTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.view_list_video_player, LAYOUT_VIEWLISTVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.view_news_bottom_bar, LAYOUT_VIEWNEWSBOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.view_ng_course_header, LAYOUT_VIEWNGCOURSEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.view_ng_course_info_header, LAYOUT_VIEWNGCOURSEINFOHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.view_ng_course_main_action_bar, LAYOUT_VIEWNGCOURSEMAINACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.view_ng_course_main_header, LAYOUT_VIEWNGCOURSEMAINHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.view_ng_topic_detail_header, LAYOUT_VIEWNGTOPICDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.view_recommend_company_header, LAYOUT_VIEWRECOMMENDCOMPANYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.view_region_selector, LAYOUT_VIEWREGIONSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.view_sns_main_hot_topic, LAYOUT_VIEWSNSMAINHOTTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.view_special_column_top, LAYOUT_VIEWSPECIALCOLUMNTOP);
    // view_statistic_table_header gets 300, the last id of block 5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.view_statistic_table_header, LAYOUT_VIEWSTATISTICTABLEHEADER);
    // view_train_class_detail_header gets 301, the first of the five ids in block 6.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.view_train_class_detail_header, LAYOUT_VIEWTRAINCLASSDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.view_user_credit_detail_header, LAYOUT_VIEWUSERCREDITDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.view_user_credit_ranking_header, LAYOUT_VIEWUSERCREDITRANKINGHEADER);
    // Last put, id 304. After this block the array holds one entry per LAYOUT_ constant, 1 through
    // 305.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.normetix.business.R.layout.view_video_news_header, LAYOUT_VIEWVIDEONEWSHEADER);
  }

  /**
   * Builds the binding for internal ids 1 to 50. The caller has already checked that the tag is
   * non-null, so each case only compares it with the one tag string its layout may carry. A
   * matching tag returns a new binding over the given view and component. A wrong tag throws. An
   * id with no case here falls out of the switch and gets null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case returns or throws, so no case falls through into the next one even though none
    // ends with break.
    switch(internalId) {
      // Case 1 pairs with LAYOUT_ACTIVITYABOUTAPP. Inflating activity_about_app gives a layout id
      // that the lookup turns into 1; (1 - 1) / 50 = 0 picks this method, and the tag must read
      // "layout/activity_about_app_0".
      case 1: {
        // The string literal is the receiver of equals, so the comparison works for any tag
        // object. A tag that is not a String, or a String with another suffix such as _1, compares
        // unequal and reaches the throw below.
        if ("layout/activity_about_app_0".equals(tag)) {
          // A fresh binding object is made on every call; nothing here caches it. The component
          // passed in goes straight to the binding's constructor.
          return new ActivityAboutAppBindingImpl(component, view);
        }
        // The message names the layout and appends the received tag through its toString, so a
        // mismatched tag shows up in the exception text. IllegalArgumentException is unchecked and
        // passes up through getDataBinder to its caller.
        throw new IllegalArgumentException("The tag for activity_about_app is invalid. Received: " + tag);
      }
      // Case 2, activity_add_link_dialog, has the same steps as case 1. Only the tag literal, the
      // class built and the layout named in the message change from case to case.
      case 2: {
        if ("layout/activity_add_link_dialog_0".equals(tag)) {
          return new ActivityAddLinkDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_link_dialog is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_add_service_target_0".equals(tag)) {
          return new ActivityAddServiceTargetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_service_target is invalid. Received: " + tag);
      }
      // Case 4 handles activity_affirm_info: R.layout.activity_affirm_info becomes 4, and (4 - 1)
      // / 50 = 0. The tag "layout/activity_affirm_info_0" then yields
      // ActivityAffirmInfoBindingImpl; any other tag throws.
      case 4: {
        if ("layout/activity_affirm_info_0".equals(tag)) {
          return new ActivityAffirmInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_affirm_info is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_agricultural_condition_add_0".equals(tag)) {
          return new ActivityAgriculturalConditionAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agricultural_condition_add is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_agricultural_condition_list_0".equals(tag)) {
          return new ActivityAgriculturalConditionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agricultural_condition_list is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_agriculture_service_search_0".equals(tag)) {
          return new ActivityAgricultureServiceSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agriculture_service_search is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_article_detail_0".equals(tag)) {
          return new ActivityArticleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_article_detail is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_article_detail_new_0".equals(tag)) {
          return new ActivityArticleDetailNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_article_detail_new is invalid. Received: " + tag);
      }
      // Case 10 and the other cases of this method differ only in layout name and binding class.
      // The check, the constructor call and the exception have the same shape in every case.
      case 10: {
        if ("layout/activity_change_course_image_dialog_0".equals(tag)) {
          return new ActivityChangeCourseImageDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_course_image_dialog is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_change_language_0".equals(tag)) {
          return new ActivityChangeLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_language is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_class_chat_room_0".equals(tag)) {
          return new ActivityClassChatRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_chat_room is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_class_course_0".equals(tag)) {
          return new ActivityClassCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_course is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_class_list_0".equals(tag)) {
          return new ActivityClassListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_list is invalid. Received: " + tag);
      }
      // Case 15 is activity_class_monitor and case 16 is activity_class_monitor_entry. The longer
      // name is a separate tag, and equals requires the whole string, so neither tag is accepted
      // by the other case.
      case 15: {
        if ("layout/activity_class_monitor_0".equals(tag)) {
          return new ActivityClassMonitorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_monitor is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_class_monitor_entry_0".equals(tag)) {
          return new ActivityClassMonitorEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_monitor_entry is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_classroom_monitor_list_0".equals(tag)) {
          return new ActivityClassroomMonitorListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_classroom_monitor_list is invalid. Received: " + tag);
      }
      // Case 18 is matched only when the view's tag is exactly "layout/activity_comfirm_idcard_0".
      // The comparison is case-sensitive, as String.equals is.
      case 18: {
        if ("layout/activity_comfirm_idcard_0".equals(tag)) {
          return new ActivityComfirmIdcardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comfirm_idcard is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_comment_detail_0".equals(tag)) {
          return new ActivityCommentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_detail is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_comment_list_0".equals(tag)) {
          return new ActivityCommentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_list is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_community_add_special_column_0".equals(tag)) {
          return new ActivityCommunityAddSpecialColumnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_add_special_column is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_community_article_list_0".equals(tag)) {
          return new ActivityCommunityArticleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_article_list is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_community_mail_article_0".equals(tag)) {
          return new ActivityCommunityMailArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_mail_article is invalid. Received: " + tag);
      }
      // Case 24 is activity_community_mail_box; case 25 is activity_community_mail_box_detail.
      // Each checks its own full tag, so a detail view whose id was looked up as 24 would fail
      // here with the exception.
      case 24: {
        if ("layout/activity_community_mail_box_0".equals(tag)) {
          return new ActivityCommunityMailBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_mail_box is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_community_mail_box_detail_0".equals(tag)) {
          return new ActivityCommunityMailBoxDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_mail_box_detail is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_community_mail_user_subscribe_0".equals(tag)) {
          return new ActivityCommunityMailUserSubscribeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_mail_user_subscribe is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_community_post_comment_0".equals(tag)) {
          return new ActivityCommunityPostCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_post_comment is invalid. Received: " + tag);
      }
      // Case 28 sits in the community group, cases 21 to 38, each for a layout whose name begins
      // activity_community_. That shared prefix has no role in lookup, which goes by the whole
      // tag.
      case 28: {
        if ("layout/activity_community_receive_share_content_0".equals(tag)) {
          return new ActivityCommunityReceiveShareContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_receive_share_content is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_community_search_0".equals(tag)) {
          return new ActivityCommunitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_search is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/activity_community_self_info_0".equals(tag)) {
          return new ActivityCommunitySelfInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_self_info is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_community_self_special_column_0".equals(tag)) {
          return new ActivityCommunitySelfSpecialColumnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_self_special_column is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/activity_community_special_detail_0".equals(tag)) {
          return new ActivityCommunitySpecialDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_special_detail is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_community_system_mail_0".equals(tag)) {
          return new ActivityCommunitySystemMailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_system_mail is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/activity_community_system_mail_detail_0".equals(tag)) {
          return new ActivityCommunitySystemMailDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_system_mail_detail is invalid. Received: " + tag);
      }
      // Case 35 is reachable only when the lookup held 35, that is, when getDataBinder was called
      // with R.layout.activity_community_typed_expert_list.
      case 35: {
        if ("layout/activity_community_typed_expert_list_0".equals(tag)) {
          return new ActivityCommunityTypedExpertListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_typed_expert_list is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/activity_community_user_info_0".equals(tag)) {
          return new ActivityCommunityUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_user_info is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/activity_community_user_list_0".equals(tag)) {
          return new ActivityCommunityUserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_user_list is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/activity_community_user_special_0".equals(tag)) {
          return new ActivityCommunityUserSpecialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_user_special is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/activity_company_defined_0".equals(tag)) {
          return new ActivityCompanyDefinedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_company_defined is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/activity_company_detail_info_0".equals(tag)) {
          return new ActivityCompanyDetailInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_company_detail_info is invalid. Received: " + tag);
      }
      // Case 41 handles activity_company_tools. (41 - 1) / 50 = 0, and only the tag
      // "layout/activity_company_tools_0" produces ActivityCompanyToolsBindingImpl.
      case 41: {
        if ("layout/activity_company_tools_0".equals(tag)) {
          return new ActivityCompanyToolsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_company_tools is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/activity_company_video_0".equals(tag)) {
          return new ActivityCompanyVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_company_video is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/activity_company_video_detail_0".equals(tag)) {
          return new ActivityCompanyVideoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_company_video_detail is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/activity_contact_us_0".equals(tag)) {
          return new ActivityContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/activity_country_speech_0".equals(tag)) {
          return new ActivityCountrySpeechBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_country_speech is invalid. Received: " + tag);
      }
      // Case 46 covers the layout activity_course_cate_gory_select and the class
      // ActivityCourseCateGorySelectBindingImpl. The constant LAYOUT_ACTIVITYCOURSECATEGORYSELECT
      // drops the underscores, so the tag string, not the constant name, is what must match.
      case 46: {
        if ("layout/activity_course_cate_gory_select_0".equals(tag)) {
          return new ActivityCourseCateGorySelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_cate_gory_select is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/activity_course_evalution_edit_0".equals(tag)) {
          return new ActivityCourseEvalutionEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_evalution_edit is invalid. Received: " + tag);
      }
      // Case 48 is activity_course_exam_page and case 49 is activity_course_exam_result. They are
      // neighbours by name only; each builds its own class.
      case 48: {
        if ("layout/activity_course_exam_page_0".equals(tag)) {
          return new ActivityCourseExamPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_exam_page is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/activity_course_exam_result_0".equals(tag)) {
          return new ActivityCourseExamResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_exam_result is invalid. Received: " + tag);
      }
      // Case 50 is the highest id this method answers. Ids of 51 and up never arrive here, because
      // getDataBinder divides (id - 1) by 50 before choosing a method.
      case 50: {
        if ("layout/activity_course_info_detail_0".equals(tag)) {
          return new ActivityCourseInfoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_info_detail is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case. Every id from 1 to 50 has one, so calls through
    // getDataBinder do not reach this line.
    return null;
  }

  /**
   * Maps layout ids 51 to 100 to their generated binding implementations,
   * checking each layout tag before creating the binding.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Same shape as the block 0 switch, for ids 51 to 100. Each case is a literal that must equal
    // its LAYOUT_ constant.
    switch(internalId) {
      // Case 51 is LAYOUT_ACTIVITYCOURSEOFFLINE. R.layout.activity_course_offline looks up to 51,
      // (51 - 1) / 50 = 1 picks this method, and the tag "layout/activity_course_offline_0" yields
      // ActivityCourseOfflineBindingImpl.
      case 51: {
        if ("layout/activity_course_offline_0".equals(tag)) {
          return new ActivityCourseOfflineBindingImpl(component, view);
        }
        // A tag such as "layout/activity_course_offline_1", or one from another layout, lands
        // here. The binding is therefore never built for a view whose tag does not match this
        // exact layout.
        throw new IllegalArgumentException("The tag for activity_course_offline is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/activity_course_student_interaction_0".equals(tag)) {
          return new ActivityCourseStudentInteractionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_student_interaction is invalid. Received: " + tag);
      }
      // Case 53 is activity_course_teacher_interaction. Case 52 is the student layout and case 54
      // the teacher_no_refresh layout, each with its own tag and class.
      case 53: {
        if ("layout/activity_course_teacher_interaction_0".equals(tag)) {
          return new ActivityCourseTeacherInteractionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_teacher_interaction is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/activity_course_teacher_no_refresh_0".equals(tag)) {
          return new ActivityCourseTeacherNoRefreshBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_teacher_no_refresh is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/activity_course_topic_list_0".equals(tag)) {
          return new ActivityCourseTopicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_topic_list is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/activity_crop_main_0".equals(tag)) {
          return new ActivityCropMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_crop_main is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/activity_discovery_main_0".equals(tag)) {
          return new ActivityDiscoveryMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_discovery_main is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/activity_evaluate_0".equals(tag)) {
          return new ActivityEvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_evaluate is invalid. Received: " + tag);
      }
      // Case 59's layout, activity_evaluation_verification_code, is separate from
      // activity_verify_code at 183 and activity_send_verification_code at 145. Each has its own
      // id, tag and class.
      case 59: {
        if ("layout/activity_evaluation_verification_code_0".equals(tag)) {
          return new ActivityEvaluationVerificationCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_evaluation_verification_code is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/activity_expert_group_announcement_0".equals(tag)) {
          return new ActivityExpertGroupAnnouncementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_expert_group_announcement is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/activity_expert_group_detail_0".equals(tag)) {
          return new ActivityExpertGroupDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_expert_group_detail is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/activity_expert_group_management_0".equals(tag)) {
          return new ActivityExpertGroupManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_expert_group_management is invalid. Received: " + tag);
      }
      // Case 63 handles activity_expert_group_member. The fragment layout
      // fragment_expert_group_member is id 216, in internalGetViewDataBinding4.
      case 63: {
        if ("layout/activity_expert_group_member_0".equals(tag)) {
          return new ActivityExpertGroupMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_expert_group_member is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/activity_expert_group_more_info_0".equals(tag)) {
          return new ActivityExpertGroupMoreInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_expert_group_more_info is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/activity_expert_in_location_statistics_0".equals(tag)) {
          return new ActivityExpertInLocationStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_expert_in_location_statistics is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/activity_expert_list_0".equals(tag)) {
          return new ActivityExpertListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_expert_list is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/activity_expert_profile_detail_0".equals(tag)) {
          return new ActivityExpertProfileDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_expert_profile_detail is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/activity_expert_project_survey_0".equals(tag)) {
          return new ActivityExpertProjectSurveyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_expert_project_survey is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/activity_farm_example_all_topic_0".equals(tag)) {
          return new ActivityFarmExampleAllTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_farm_example_all_topic is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/activity_farm_example_my_topic_0".equals(tag)) {
          return new ActivityFarmExampleMyTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_farm_example_my_topic is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/activity_farm_example_topic_detail_0".equals(tag)) {
          return new ActivityFarmExampleTopicDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_farm_example_topic_detail is invalid. Received: " + tag);
      }
      // Case 72 is activity_farm_example_user_search. (72 - 1) / 50 = 1, and the tag
      // "layout/activity_farm_example_user_search_0" is the only one accepted.
      case 72: {
        if ("layout/activity_farm_example_user_search_0".equals(tag)) {
          return new ActivityFarmExampleUserSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_farm_example_user_search is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/activity_group_expert_more_info_0".equals(tag)) {
          return new ActivityGroupExpertMoreInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_expert_more_info is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/activity_group_expert_screen_0".equals(tag)) {
          return new ActivityGroupExpertScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_expert_screen is invalid. Received: " + tag);
      }
      // Case 75 is the midpoint of block 1. Cases are listed in rising id order, but a switch on
      // an int matches by value, so their order does not matter.
      case 75: {
        if ("layout/activity_input_phone_0".equals(tag)) {
          return new ActivityInputPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_input_phone is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/activity_insect_pest_detail_0".equals(tag)) {
          return new ActivityInsectPestDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_insect_pest_detail is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/activity_location_selector_0".equals(tag)) {
          return new ActivityLocationSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_location_selector is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/activity_login_entry_0".equals(tag)) {
          return new ActivityLoginEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_entry is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/activity_login_with_auth_code_0".equals(tag)) {
          return new ActivityLoginWithAuthCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_with_auth_code is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/activity_login_with_id_card_0".equals(tag)) {
          return new ActivityLoginWithIdCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_with_id_card is invalid. Received: " + tag);
      }
      // Case 81 is one of the login layouts, cases 78 to 82. They sit together only because of
      // name order, and each builds its own binding class.
      case 81: {
        if ("layout/activity_login_with_phone_password_0".equals(tag)) {
          return new ActivityLoginWithPhonePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_with_phone_password is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/activity_login_with_user_id_0".equals(tag)) {
          return new ActivityLoginWithUserIdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_with_user_id is invalid. Received: " + tag);
      }
      // Case 83 builds ActivityMainTabBaseBindingImpl for the tag
      // "layout/activity_main_tab_base_0". The check is the same as in every other case.
      case 83: {
        if ("layout/activity_main_tab_base_0".equals(tag)) {
          return new ActivityMainTabBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_tab_base is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/activity_mall_prodution_detail_0".equals(tag)) {
          return new ActivityMallProdutionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mall_prodution_detail is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/activity_mall_prodution_list_0".equals(tag)) {
          return new ActivityMallProdutionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mall_prodution_list is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/activity_modify_password_reset_0".equals(tag)) {
          return new ActivityModifyPasswordResetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_password_reset is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/activity_modify_user_info_0".equals(tag)) {
          return new ActivityModifyUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_user_info is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/activity_my_agriculture_service_0".equals(tag)) {
          return new ActivityMyAgricultureServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_agriculture_service is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/activity_my_expert_group_0".equals(tag)) {
          return new ActivityMyExpertGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_expert_group is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/activity_my_expert_group_project_0".equals(tag)) {
          return new ActivityMyExpertGroupProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_expert_group_project is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/activity_my_guide_expert_0".equals(tag)) {
          return new ActivityMyGuideExpertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_guide_expert is invalid. Received: " + tag);
      }
      // Case 92 is activity_my_short_video_center. (92 - 1) / 50 = 1 keeps it in this method.
      case 92: {
        if ("layout/activity_my_short_video_center_0".equals(tag)) {
          return new ActivityMyShortVideoCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_short_video_center is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/activity_my_study_0".equals(tag)) {
          return new ActivityMyStudyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_study is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/activity_my_train_class_0".equals(tag)) {
          return new ActivityMyTrainClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_train_class is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/activity_new_article_detail_0".equals(tag)) {
          return new ActivityNewArticleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_article_detail is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/activity_new_control_center_0".equals(tag)) {
          return new ActivityNewControlCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_control_center is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/activity_new_home_announcement_0".equals(tag)) {
          return new ActivityNewHomeAnnouncementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_home_announcement is invalid. Received: " + tag);
      }
      // Case 98 handles activity_new_launch_advertisement, reached when getDataBinder gets
      // R.layout.activity_new_launch_advertisement.
      case 98: {
        if ("layout/activity_new_launch_advertisement_0".equals(tag)) {
          return new ActivityNewLaunchAdvertisementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_launch_advertisement is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/activity_new_learn_list_0".equals(tag)) {
          return new ActivityNewLearnListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_learn_list is invalid. Received: " + tag);
      }
      // Case 100 closes block 1. (100 - 1) / 50 = 1 keeps it here, while 101 moves to
      // internalGetViewDataBinding2.
      case 100: {
        if ("layout/activity_new_learn_record_0".equals(tag)) {
          return new ActivityNewLearnRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_learn_record is invalid. Received: " + tag);
      }
    }
    // Every id from 51 to 100 has a case, so calls through getDataBinder never return this null.
    // It covers direct calls with other ids.
    return null;
  }

  // Maps a layout id from 101 to 150 and its view tag to the matching generated binding;
  // any other id gives null.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Block 2 covers 101 to 150. For example, 113 comes from R.layout.activity_ng_course_search,
    // and (113 - 1) / 50 = 2 routes it here.
    switch(internalId) {
        // Case 101 is the first of this block. Its layout is activity_new_multi_evaluate, not
        // fragment_new_multi_evaluate, which is 224 in block 4.
        case  101: {
          if ("layout/activity_new_multi_evaluate_0".equals(tag)) {
            return  new ActivityNewMultiEvaluateBindingImpl(component, view);
          }
          // Thrown when the id fits but the tag does not. getDataBinder does not catch it, so the
          // caller sees the exception instead of a null binding.
          throw new IllegalArgumentException("The tag for activity_new_multi_evaluate is invalid. Received: " + tag);
        }
        case  102: {
          if ("layout/activity_new_ng_topic_0".equals(tag)) {
            return  new ActivityNewNgTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_ng_topic is invalid. Received: " + tag);
        }
        case  103: {
          if ("layout/activity_new_statistical_date_result_0".equals(tag)) {
            return  new ActivityNewStatisticalDateResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_statistical_date_result is invalid. Received: " + tag);
        }
        // Case 104 is activity_new_statistical_date_select. Cases 103 and 105 are the date result
        // and main layouts, each with its own tag and class.
        case  104: {
          if ("layout/activity_new_statistical_date_select_0".equals(tag)) {
            return  new ActivityNewStatisticalDateSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_statistical_date_select is invalid. Received: " + tag);
        }
        case  105: {
          if ("layout/activity_new_statistical_main_0".equals(tag)) {
            return  new ActivityNewStatisticalMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_statistical_main is invalid. Received: " + tag);
        }
        case  106: {
          if ("layout/activity_news_detail_info_0".equals(tag)) {
            return  new ActivityNewsDetailInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_detail_info is invalid. Received: " + tag);
        }
        case  107: {
          if ("layout/activity_news_transit_0".equals(tag)) {
            return  new ActivityNewsTransitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_transit is invalid. Received: " + tag);
        }
        case  108: {
          if ("layout/activity_ng_article_detail_0".equals(tag)) {
            return  new ActivityNgArticleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ng_article_detail is invalid. Received: " + tag);
        }
        // Cases 109 to 116 cover layouts named activity_ng_. Case 109 is
        // activity_ng_course_category_select, a different layout from
        // activity_course_cate_gory_select at 46.
        case  109: {
          if ("layout/activity_ng_course_category_select_0".equals(tag)) {
            return  new ActivityNgCourseCategorySelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ng_course_category_select is invalid. Received: " + tag);
        }
        case  110: {
          if ("layout/activity_ng_course_detail_0".equals(tag)) {
            return  new ActivityNgCourseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ng_course_detail is invalid. Received: " + tag);
        }
        case  111: {
          if ("layout/activity_ng_course_evaluate_0".equals(tag)) {
            return  new ActivityNgCourseEvaluateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ng_course_evaluate is invalid. Received: " + tag);
        }
        case  112: {
          if ("layout/activity_ng_course_list_0".equals(tag)) {
            return  new ActivityNgCourseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ng_course_list is invalid. Received: " + tag);
        }
        case  113: {
          if ("layout/activity_ng_course_search_0".equals(tag)) {
            return  new ActivityNgCourseSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ng_course_search is invalid. Received: " + tag);
        }
        case  114: {
          if ("layout/activity_ng_course_teachers_0".equals(tag)) {
            return  new ActivityNgCourseTeachersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ng_course_teachers is invalid. Received: " + tag);
        }
        case  115: {
          if ("layout/activity_ng_live_course_0".equals(tag)) {
            return  new ActivityNgLiveCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ng_live_course is invalid. Received: " + tag);
        }
        // Case 116 is activity_ng_training_class_list. (116 - 1) / 50 = 2, and it builds
        // ActivityNgTrainingClassListBindingImpl.
        case  116: {
          if ("layout/activity_ng_training_class_list_0".equals(tag)) {
            return  new ActivityNgTrainingClassListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ng_training_class_list is invalid. Received: " + tag);
        }
        // Cases 117 to 125 use names such as ngbase, ngclass and ngtrain with no underscore after
        // ng. The tag strings keep the same spelling, so the check must use it as written.
        case  117: {
          if ("layout/activity_ngbase_detail_0".equals(tag)) {
            return  new ActivityNgbaseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ngbase_detail is invalid. Received: " + tag);
        }
        case  118: {
          if ("layout/activity_ngclass_base_list_0".equals(tag)) {
            return  new ActivityNgclassBaseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ngclass_base_list is invalid. Received: " + tag);
        }
        case  119: {
          if ("layout/activity_ngclass_evaluation_0".equals(tag)) {
            return  new ActivityNgclassEvaluationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ngclass_evaluation is invalid. Received: " + tag);
        }
        case  120: {
          if ("layout/activity_ngclass_material_detail_0".equals(tag)) {
            return  new ActivityNgclassMaterialDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ngclass_material_detail is invalid. Received: " + tag);
        }
        case  121: {
          if ("layout/activity_ngclass_member_list_0".equals(tag)) {
            return  new ActivityNgclassMemberListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ngclass_member_list is invalid. Received: " + tag);
        }
        case  122: {
          if ("layout/activity_ngclass_schedule_list_0".equals(tag)) {
            return  new ActivityNgclassScheduleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ngclass_schedule_list is invalid. Received: " + tag);
        }
        case  123: {
          if ("layout/activity_ngclass_teacher_list_0".equals(tag)) {
            return  new ActivityNgclassTeacherListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ngclass_teacher_list is invalid. Received: " + tag);
        }
        case  124: {
          if ("layout/activity_ngclass_teaching_material_list_0".equals(tag)) {
            return  new ActivityNgclassTeachingMaterialListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ngclass_teaching_material_list is invalid. Received: " + tag);
        }
        case  125: {
          if ("layout/activity_ngtrain_class_detail_0".equals(tag)) {
            return  new ActivityNgtrainClassDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ngtrain_class_detail is invalid. Received: " + tag);
        }
        case  126: {
          if ("layout/activity_offline_class_0".equals(tag)) {
            return  new ActivityOfflineClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_offline_class is invalid. Received: " + tag);
        }
        case  127: {
          if ("layout/activity_organization_certify_0".equals(tag)) {
            return  new ActivityOrganizationCertifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_organization_certify is invalid. Received: " + tag);
        }
        // Case 128 is activity_personal_certify; case 127 is activity_organization_certify. They
        // are two layouts with two tags.
        case  128: {
          if ("layout/activity_personal_certify_0".equals(tag)) {
            return  new ActivityPersonalCertifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_certify is invalid. Received: " + tag);
        }
        case  129: {
          if ("layout/activity_picture_news_detail_0".equals(tag)) {
            return  new ActivityPictureNewsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture_news_detail is invalid. Received: " + tag);
        }
        // Case 130, activity_plant_insect_pest_list, has a fragment counterpart,
        // fragment_plant_insect_pest_list, at 234. The two are separate keys with separate
        // bindings.
        case  130: {
          if ("layout/activity_plant_insect_pest_list_0".equals(tag)) {
            return  new ActivityPlantInsectPestListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plant_insect_pest_list is invalid. Received: " + tag);
        }
        case  131: {
          if ("layout/activity_plant_search_0".equals(tag)) {
            return  new ActivityPlantSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plant_search is invalid. Received: " + tag);
        }
        case  132: {
          if ("layout/activity_post_article_0".equals(tag)) {
            return  new ActivityPostArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_article is invalid. Received: " + tag);
        }
        case  133: {
          if ("layout/activity_pro_apply_entry_0".equals(tag)) {
            return  new ActivityProApplyEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pro_apply_entry is invalid. Received: " + tag);
        }
        case  134: {
          if ("layout/activity_pro_apply_phone_list_0".equals(tag)) {
            return  new ActivityProApplyPhoneListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pro_apply_phone_list is invalid. Received: " + tag);
        }
        case  135: {
          if ("layout/activity_pro_apply_statement_0".equals(tag)) {
            return  new ActivityProApplyStatementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pro_apply_statement is invalid. Received: " + tag);
        }
        // Case 136 is activity_pro_apply_type_list, the last of the pro_apply cases, which start
        // at 133.
        case  136: {
          if ("layout/activity_pro_apply_type_list_0".equals(tag)) {
            return  new ActivityProApplyTypeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pro_apply_type_list is invalid. Received: " + tag);
        }
        case  137: {
          if ("layout/activity_pro_farmer_location_set_0".equals(tag)) {
            return  new ActivityProFarmerLocationSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pro_farmer_location_set is invalid. Received: " + tag);
        }
        case  138: {
          if ("layout/activity_product_article_list_0".equals(tag)) {
            return  new ActivityProductArticleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_article_list is invalid. Received: " + tag);
        }
        // Case 139's layout name ends in _dialog, but it is handled like every other layout here:
        // one tag, one binding class.
        case  139: {
          if ("layout/activity_products_exchange_success_dialog_0".equals(tag)) {
            return  new ActivityProductsExchangeSuccessDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_products_exchange_success_dialog is invalid. Received: " + tag);
        }
        case  140: {
          if ("layout/activity_profession_apply_new_0".equals(tag)) {
            return  new ActivityProfessionApplyNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profession_apply_new is invalid. Received: " + tag);
        }
        case  141: {
          if ("layout/activity_protocol_0".equals(tag)) {
            return  new ActivityProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_protocol is invalid. Received: " + tag);
        }
        case  142: {
          if ("layout/activity_push_video_trainsit_0".equals(tag)) {
            return  new ActivityPushVideoTrainsitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_push_video_trainsit is invalid. Received: " + tag);
        }
        case  143: {
          if ("layout/activity_reset_password_0".equals(tag)) {
            return  new ActivityResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
        }
        // Case 144 is activity_search_course; activity_ng_course_search at 113 is a different
        // layout in the same block.
        case  144: {
          if ("layout/activity_search_course_0".equals(tag)) {
            return  new ActivitySearchCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_course is invalid. Received: " + tag);
        }
        case  145: {
          if ("layout/activity_send_verification_code_0".equals(tag)) {
            return  new ActivitySendVerificationCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_verification_code is invalid. Received: " + tag);
        }
        case  146: {
          if ("layout/activity_service_location_select_0".equals(tag)) {
            return  new ActivityServiceLocationSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_location_select is invalid. Received: " + tag);
        }
        case  147: {
          if ("layout/activity_service_log_add_0".equals(tag)) {
            return  new ActivityServiceLogAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_log_add is invalid. Received: " + tag);
        }
        case  148: {
          if ("layout/activity_service_log_detail_0".equals(tag)) {
            return  new ActivityServiceLogDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_log_detail is invalid. Received: " + tag);
        }
        case  149: {
          if ("layout/activity_service_logs_list_0".equals(tag)) {
            return  new ActivityServiceLogsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_logs_list is invalid. Received: " + tag);
        }
        // Case 150 ends block 2. The next id, 151, goes to internalGetViewDataBinding3.
        case  150: {
          if ("layout/activity_service_target_picker_0".equals(tag)) {
            return  new ActivityServiceTargetPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_target_picker is invalid. Received: " + tag);
        }
      }
    // Each id from 101 to 150 has a case, so this null is returned only when the method is called
    // with an id outside that range.
    return null;
  }

  // Maps layout ids 151 to 200 to their bindings after checking the layout tag; other ids yield null.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int internalId, Object tag) {
    // Unlike the other block methods, this switch uses the LAYOUT_ names as case labels. They are
    // compile-time constants, so the switch works the same as with literals. The names must all
    // hold values 151 to 200 for getDataBinder to route them here.
    switch(internalId) {
        // LAYOUT_ACTIVITYSIMPLEINFOEDIT is 151. R.layout.activity_simple_info_edit looks up to
        // 151, (151 - 1) / 50 = 3, and this case checks for "layout/activity_simple_info_edit_0".
        case  LAYOUT_ACTIVITYSIMPLEINFOEDIT: {
          if ("layout/activity_simple_info_edit_0".equals(tag)) {
            return new ActivitySimpleInfoEditBindingImpl(component, view);
          }
          // Same failure path as the other blocks: a known layout whose view carries any other tag
          // throws instead of returning null.
          throw new IllegalArgumentException("The tag for activity_simple_info_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIMPLESECTIONLIST: {
          if ("layout/activity_simple_section_list_0".equals(tag)) {
            return new ActivitySimpleSectionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_simple_section_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSNSALLTOPIC: {
          if ("layout/activity_snsall_topic_0".equals(tag)) {
            return new ActivitySnsallTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_snsall_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSNSSECTION: {
          if ("layout/activity_snssection_0".equals(tag)) {
            return new ActivitySnssectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_snssection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSNSSPECIALSUBJECTLIST: {
          if ("layout/activity_snsspecial_subject_list_0".equals(tag)) {
            return new ActivitySnsspecialSubjectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_snsspecial_subject_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSNSTOPICDETAIL: {
          if ("layout/activity_snstopic_detail_0".equals(tag)) {
            return new ActivitySnstopicDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_snstopic_detail is invalid. Received: " + tag);
        }
        // LAYOUT_ACTIVITYSTARTUPANDPOVERTYFARMERAPPLY is 157. Its tag,
        // "layout/activity_start_up_and_poverty_farmer_apply_0", keeps the underscores that the
        // constant name drops.
        case  LAYOUT_ACTIVITYSTARTUPANDPOVERTYFARMERAPPLY: {
          if ("layout/activity_start_up_and_poverty_farmer_apply_0".equals(tag)) {
            return new ActivityStartUpAndPovertyFarmerApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start_up_and_poverty_farmer_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATISTICALDETAIL: {
          if ("layout/activity_statistical_detail_0".equals(tag)) {
            return new ActivityStatisticalDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_statistical_detail is invalid. Received: " + tag);
        }
        // LAYOUT_ACTIVITYSTATISTICALDETAILLANDSCAPE, 159, is a layout of its own, next to
        // activity_statistical_detail at 158. This mapper chooses between them only by the layout
        // id it is given.
        case  LAYOUT_ACTIVITYSTATISTICALDETAILLANDSCAPE: {
          if ("layout/activity_statistical_detail_landscape_0".equals(tag)) {
            return new ActivityStatisticalDetailLandscapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_statistical_detail_landscape is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDYRULE: {
          if ("layout/activity_study_rule_0".equals(tag)) {
            return new ActivityStudyRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_study_rule is invalid. Received: " + tag);
        }
        // LAYOUT_ACTIVITYTONOTIFICATIONSETTING is 161. (161 - 1) / 50 = 3, and the tag
        // "layout/activity_to_notification_setting_0" yields
        // ActivityToNotificationSettingBindingImpl.
        case  LAYOUT_ACTIVITYTONOTIFICATIONSETTING: {
          if ("layout/activity_to_notification_setting_0".equals(tag)) {
            return new ActivityToNotificationSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_to_notification_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPICNEWS: {
          if ("layout/activity_topic_news_0".equals(tag)) {
            return new ActivityTopicNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_topic_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRAINCLASSDETAIL: {
          if ("layout/activity_train_class_detail_0".equals(tag)) {
            return new ActivityTrainClassDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_train_class_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRAINCLASSEVALUTIONEDIT: {
          if ("layout/activity_train_class_evalution_edit_0".equals(tag)) {
            return new ActivityTrainClassEvalutionEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_train_class_evalution_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRAINEXPERIECE: {
          if ("layout/activity_train_experiece_0".equals(tag)) {
            return new ActivityTrainExperieceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_train_experiece is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATECOMMUNITYUSERINFO: {
          if ("layout/activity_update_community_user_info_0".equals(tag)) {
            return new ActivityUpdateCommunityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_community_user_info is invalid. Received: " + tag);
        }
        // LAYOUT_ACTIVITYUPDATEPHONEENTRY is 167 and LAYOUT_ACTIVITYUPDATEPHONEGUIDE is 168. These
        // are two layouts whose tags differ only in the last word, and equals tells them apart.
        case  LAYOUT_ACTIVITYUPDATEPHONEENTRY: {
          if ("layout/activity_update_phone_entry_0".equals(tag)) {
            return new ActivityUpdatePhoneEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_phone_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEPHONEGUIDE: {
          if ("layout/activity_update_phone_guide_0".equals(tag)) {
            return new ActivityUpdatePhoneGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_phone_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERCREDITDETAIL: {
          if ("layout/activity_user_credit_detail_0".equals(tag)) {
            return new ActivityUserCreditDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_credit_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERCREDITRANKING: {
          if ("layout/activity_user_credit_ranking_0".equals(tag)) {
            return new ActivityUserCreditRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_credit_ranking is invalid. Received: " + tag);
        }
        // LAYOUT_ACTIVITYUSERFEEDBACK is 171 and matches activity_user_feed_back; the next case,
        // 172, matches activity_user_feed_back_audio. Cases 173 and 174 use the spelling feedback
        // without the underscore, so each tag has to be copied from its own layout name.
        case  LAYOUT_ACTIVITYUSERFEEDBACK: {
          if ("layout/activity_user_feed_back_0".equals(tag)) {
            return new ActivityUserFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERFEEDBACKAUDIO: {
          if ("layout/activity_user_feed_back_audio_0".equals(tag)) {
            return new ActivityUserFeedBackAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_feed_back_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERFEEDBACKALERTSAVEDIALOG: {
          if ("layout/activity_user_feedback_alert_save_dialog_0".equals(tag)) {
            return new ActivityUserFeedbackAlertSaveDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_feedback_alert_save_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERFEEDBACKINFO: {
          if ("layout/activity_user_feedback_info_0".equals(tag)) {
            return new ActivityUserFeedbackInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_feedback_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERHELP: {
          if ("layout/activity_user_help_0".equals(tag)) {
            return new ActivityUserHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERHELPDETAIL: {
          if ("layout/activity_user_help_detail_0".equals(tag)) {
            return new ActivityUserHelpDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_help_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERHELPLIST: {
          if ("layout/activity_user_help_list_0".equals(tag)) {
            return new ActivityUserHelpListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_help_list is invalid. Received: " + tag);
        }
        // LAYOUT_ACTIVITYUSERLEARNINGCLASS is 178. (178 - 1) / 50 = 3 routes it here.
        case  LAYOUT_ACTIVITYUSERLEARNINGCLASS: {
          if ("layout/activity_user_learning_class_0".equals(tag)) {
            return new ActivityUserLearningClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_learning_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERLOGIN: {
          if ("layout/activity_user_login_0".equals(tag)) {
            return new ActivityUserLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERSETPASSWORD: {
          if ("layout/activity_user_set_password_0".equals(tag)) {
            return new ActivityUserSetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_set_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERSETTING: {
          if ("layout/activity_user_setting_0".equals(tag)) {
            return new ActivityUserSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERSHIPPINGADDRESSEDIT: {
          if ("layout/activity_user_shipping_address_edit_0".equals(tag)) {
            return new ActivityUserShippingAddressEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_shipping_address_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYCODE: {
          if ("layout/activity_verify_code_0".equals(tag)) {
            return new ActivityVerifyCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_code is invalid. Received: " + tag);
        }
        // LAYOUT_ACTIVITYVERIFYIDCARD is 184; activity_login_with_id_card at 80 is a different
        // layout in block 1.
        case  LAYOUT_ACTIVITYVERIFYIDCARD: {
          if ("layout/activity_verify_id_card_0".equals(tag)) {
            return new ActivityVerifyIdCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_id_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEONEWSDETAIL: {
          if ("layout/activity_video_news_detail_0".equals(tag)) {
            return new ActivityVideoNewsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_news_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOUPLOAD: {
          if ("layout/activity_video_upload_0".equals(tag)) {
            return new ActivityVideoUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYOUNGFARMERAPPLYDETAILNEW: {
          if ("layout/activity_young_farmer_apply_detail_new_0".equals(tag)) {
            return new ActivityYoungFarmerApplyDetailNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_young_farmer_apply_detail_new is invalid. Received: " + tag);
        }
        // LAYOUT_ACTIVITYYOUNGFARMERAPPLYNEW is 189; its detail layout is 188, just above.
        case  LAYOUT_ACTIVITYYOUNGFARMERAPPLYNEW: {
          if ("layout/activity_young_farmer_apply_new_0".equals(tag)) {
            return new ActivityYoungFarmerApplyNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_young_farmer_apply_new is invalid. Received: " + tag);
        }
        // Case 190 is the last activity case. The fragment layouts with ids 191 to 200 follow in
        // this same switch.
        case  LAYOUT_ACTIVITYYOUZANCLOUD: {
          if ("layout/activity_youzan_cloud_0".equals(tag)) {
            return new ActivityYouzanCloudBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_youzan_cloud is invalid. Received: " + tag);
        }
        // LAYOUT_FRAGMENTAGRICULTURESERVICEMAIN is 191. Fragment ids do not start a block of their
        // own, so this case shares the method with the activity layouts above.
        case  LAYOUT_FRAGMENTAGRICULTURESERVICEMAIN: {
          if ("layout/fragment_agriculture_service_main_0".equals(tag)) {
            return new FragmentAgricultureServiceMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_agriculture_service_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASEHOME: {
          if ("layout/fragment_base_home_0".equals(tag)) {
            return new FragmentBaseHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAMERASURFACE: {
          if ("layout/fragment_camera_surface_0".equals(tag)) {
            return new FragmentCameraSurfaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_camera_surface is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORYCOURSELIST: {
          if ("layout/fragment_category_course_list_0".equals(tag)) {
            return new FragmentCategoryCourseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category_course_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASSMAIN: {
          if ("layout/fragment_class_main_0".equals(tag)) {
            return new FragmentClassMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_class_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMONCLASSLIST: {
          if ("layout/fragment_common_class_list_0".equals(tag)) {
            return new FragmentCommonClassListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_class_list is invalid. Received: " + tag);
        }
        // LAYOUT_FRAGMENTCOMMUNITYANSWERLIST is 197. (197 - 1) / 50 = 3.
        case  LAYOUT_FRAGMENTCOMMUNITYANSWERLIST: {
          if ("layout/fragment_community_answer_list_0".equals(tag)) {
            return new FragmentCommunityAnswerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_community_answer_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMUNITYARTICLELIST: {
          if ("layout/fragment_community_article_list_0".equals(tag)) {
            return new FragmentCommunityArticleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_community_article_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMUNITYEXPERTLIST: {
          if ("layout/fragment_community_expert_list_0".equals(tag)) {
            return new FragmentCommunityExpertListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_community_expert_list is invalid. Received: " + tag);
        }
        // LAYOUT_FRAGMENTCOMMUNITYMAIN is 200, the last id this method receives, since (200 - 1) /
        // 50 = 3.
        case  LAYOUT_FRAGMENTCOMMUNITYMAIN: {
          if ("layout/fragment_community_main_0".equals(tag)) {
            return new FragmentCommunityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_community_main is invalid. Received: " + tag);
        }
      }
    // Reached only for ids without a case; all of 151 to 200 have one.
    return null;
  }

  /**
   * Maps layout ids 201 to 250 to their generated binding implementations, checking
   * the layout tag of each before building the binding.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Block 4 holds ids 201 to 250, all fragment layouts, matched by literal case numbers that
    // must agree with the LAYOUT_FRAGMENT constants. For example, R.layout.fragment_news_list
    // looks up to 225, (225 - 1) / 50 = 4, and case 225 checks "layout/fragment_news_list_0".
    switch(internalId) {
      // Case 201 is fragment_community_special_detail; activity_community_special_detail at 32 is
      // a separate layout in block 0.
      case  201: {
        if ("layout/fragment_community_special_detail_0".equals(tag)) {
          return new FragmentCommunitySpecialDetailBindingImpl(component, view);
        }
        // The error text names fragment_community_special_detail and quotes the tag received. This
        // helps tell apart a wrong layout from an id passed for the wrong view.
        throw new IllegalArgumentException("The tag for fragment_community_special_detail is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/fragment_community_special_picture_0".equals(tag)) {
          return new FragmentCommunitySpecialPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_special_picture is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/fragment_company_detail_info_0".equals(tag)) {
          return new FragmentCompanyDetailInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_company_detail_info is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/fragment_company_region_main_0".equals(tag)) {
          return new FragmentCompanyRegionMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_company_region_main is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/fragment_company_subject_0".equals(tag)) {
          return new FragmentCompanySubjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_company_subject is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/fragment_course_category_0".equals(tag)) {
          return new FragmentCourseCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_category is invalid. Received: " + tag);
      }
      // Case 207 is fragment_course_chapter_info. (207 - 1) / 50 = 4, and the tag
      // "layout/fragment_course_chapter_info_0" yields FragmentCourseChapterInfoBindingImpl.
      case  207: {
        if ("layout/fragment_course_chapter_info_0".equals(tag)) {
          return new FragmentCourseChapterInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_chapter_info is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/fragment_course_detail_info_0".equals(tag)) {
          return new FragmentCourseDetailInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_detail_info is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/fragment_course_info_evaluation_0".equals(tag)) {
          return new FragmentCourseInfoEvaluationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_info_evaluation is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/fragment_course_main_0".equals(tag)) {
          return new FragmentCourseMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_main is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/fragment_course_question_info_0".equals(tag)) {
          return new FragmentCourseQuestionInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_question_info is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/fragment_course_topic_detail_0".equals(tag)) {
          return new FragmentCourseTopicDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_topic_detail is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/fragment_discovery_main_0".equals(tag)) {
          return new FragmentDiscoveryMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discovery_main is invalid. Received: " + tag);
      }
      // Case 214 is fragment_expert_group_article, the first of the three expert group fragments,
      // 214 to 216.
      case  214: {
        if ("layout/fragment_expert_group_article_0".equals(tag)) {
          return new FragmentExpertGroupArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_expert_group_article is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/fragment_expert_group_evaluate_0".equals(tag)) {
          return new FragmentExpertGroupEvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_expert_group_evaluate is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/fragment_expert_group_member_0".equals(tag)) {
          return new FragmentExpertGroupMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_expert_group_member is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/fragment_expert_in_location_statistics_0".equals(tag)) {
          return new FragmentExpertInLocationStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_expert_in_location_statistics is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/fragment_farm_example_0".equals(tag)) {
          return new FragmentFarmExampleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_farm_example is invalid. Received: " + tag);
      }
      // Case 219 is fragment_hot_info; 220 below is fragment_hot_infomation. The layout
      // fragment_hot_infomation_main is not in this method: it has id 305 and lives in
      // internalGetViewDataBinding6.
      case  219: {
        if ("layout/fragment_hot_info_0".equals(tag)) {
          return new FragmentHotInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hot_info is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/fragment_hot_infomation_0".equals(tag)) {
          return new FragmentHotInfomationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hot_infomation is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/fragment_live_broadcast_class_0".equals(tag)) {
          return new FragmentLiveBroadcastClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_broadcast_class is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/fragment_live_class_list_0".equals(tag)) {
          return new FragmentLiveClassListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_class_list is invalid. Received: " + tag);
      }
      // Case 223, fragment_native_web_view, and case 250, fragment_web_view, are two different
      // layouts. A view inflated from one carries a tag that fails the other's check.
      case  223: {
        if ("layout/fragment_native_web_view_0".equals(tag)) {
          return new FragmentNativeWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_native_web_view is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/fragment_new_multi_evaluate_0".equals(tag)) {
          return new FragmentNewMultiEvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_multi_evaluate is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/fragment_news_list_0".equals(tag)) {
          return new FragmentNewsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_list is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/fragment_news_section_0".equals(tag)) {
          return new FragmentNewsSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_section is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/fragment_ng_course_category_0".equals(tag)) {
          return new FragmentNgCourseCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ng_course_category is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/fragment_ng_course_evaluate_0".equals(tag)) {
          return new FragmentNgCourseEvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ng_course_evaluate is invalid. Received: " + tag);
      }
      // Case 229 is fragment_ng_course_info; fragment_course_detail_info at 208 is another layout
      // in this block.
      case  229: {
        if ("layout/fragment_ng_course_info_0".equals(tag)) {
          return new FragmentNgCourseInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ng_course_info is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/fragment_ng_course_list_0".equals(tag)) {
          return new FragmentNgCourseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ng_course_list is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/fragment_ng_course_main_0".equals(tag)) {
          return new FragmentNgCourseMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ng_course_main is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/fragment_ng_topic_0".equals(tag)) {
          return new FragmentNgTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ng_topic is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/fragment_ng_user_info_0".equals(tag)) {
          return new FragmentNgUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ng_user_info is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/fragment_plant_insect_pest_list_0".equals(tag)) {
          return new FragmentPlantInsectPestListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plant_insect_pest_list is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/fragment_plant_list_0".equals(tag)) {
          return new FragmentPlantListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plant_list is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/fragment_recommend_company_list_0".equals(tag)) {
          return new FragmentRecommendCompanyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend_company_list is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/fragment_recommend_course_0".equals(tag)) {
          return new FragmentRecommendCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend_course is invalid. Received: " + tag);
      }
      // Case 238 is fragment_service_log and case 239 fragment_service_log_evaluate_list. Each has
      // its own full tag.
      case  238: {
        if ("layout/fragment_service_log_0".equals(tag)) {
          return new FragmentServiceLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_log is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/fragment_service_log_evaluate_list_0".equals(tag)) {
          return new FragmentServiceLogEvaluateListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_log_evaluate_list is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/fragment_short_video_and_course_0".equals(tag)) {
          return new FragmentShortVideoAndCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_short_video_and_course is invalid. Received: " + tag);
      }
      // Cases 241 and 242 use the names snsmain and snstopic as written. Their tags are
      // "layout/fragment_snsmain_topic_0" and "layout/fragment_snstopic_article_list_0".
      case  241: {
        if ("layout/fragment_snsmain_topic_0".equals(tag)) {
          return new FragmentSnsmainTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_snsmain_topic is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/fragment_snstopic_article_list_0".equals(tag)) {
          return new FragmentSnstopicArticleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_snstopic_article_list is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/fragment_student_new_live_player_0".equals(tag)) {
          return new FragmentStudentNewLivePlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_student_new_live_player is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/fragment_train_class_article_0".equals(tag)) {
          return new FragmentTrainClassArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_train_class_article is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/fragment_train_class_detial_info_0".equals(tag)) {
          return new FragmentTrainClassDetialInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_train_class_detial_info is invalid. Received: " + tag);
      }
      // Case 246 is fragment_train_class_evaluation_list, one of the train_class fragments, 244 to
      // 247.
      case  246: {
        if ("layout/fragment_train_class_evaluation_list_0".equals(tag)) {
          return new FragmentTrainClassEvaluationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_train_class_evaluation_list is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/fragment_train_class_index_0".equals(tag)) {
          return new FragmentTrainClassIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_train_class_index is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/fragment_user_info_0".equals(tag)) {
          return new FragmentUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_info is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/fragment_user_topic_favorite_0".equals(tag)) {
          return new FragmentUserTopicFavoriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_topic_favorite is invalid. Received: " + tag);
      }
      // Case 250, fragment_web_view, is the last id of this block; 251 begins
      // internalGetViewDataBinding5.
      case  250: {
        if ("layout/fragment_web_view_0".equals(tag)) {
          return new FragmentWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
      }
    }
    // Each of 201 to 250 has a case above, so getDataBinder never gets null from here.
    return null;
  }

  /**
   * Builds bindings for ids 251 to 300: header and item layouts, then view layouts from 279.
   * Unlike blocks 0 to 4, this switch ends in a default that returns null, which has the same
   * effect as falling out of the switch.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // For example, R.layout.item_video_news looks up to 277, (277 - 1) / 50 = 5, and case 277
    // checks "layout/item_video_news_0".
    switch(internalId) {
      // Case 251 is header_article_detail, the first id of block 5.
      case 251: {
        if ("layout/header_article_detail_0".equals(tag)) {
          return new HeaderArticleDetailBindingImpl(component, view);
        }
        // As elsewhere, only the exact tag for header_article_detail passes; anything else ends
        // the call with this exception.
        throw new IllegalArgumentException("The tag for header_article_detail is invalid. Received: " + tag);
      }
      case 252: {
        if ("layout/item_article_relevance_crop_0".equals(tag)) {
          return new ItemArticleRelevanceCropBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article_relevance_crop is invalid. Received: " + tag);
      }
      case 253: {
        if ("layout/item_base_info_0".equals(tag)) {
          return new ItemBaseInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_base_info is invalid. Received: " + tag);
      }
      case 254: {
        if ("layout/item_category_div_0".equals(tag)) {
          return new ItemCategoryDivBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_div is invalid. Received: " + tag);
      }
      case 255: {
        if ("layout/item_class_top_0".equals(tag)) {
          return new ItemClassTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_top is invalid. Received: " + tag);
      }
      // Case 256 is item_common_class. (256 - 1) / 50 = 5, and it builds
      // ItemCommonClassBindingImpl.
      case 256: {
        if ("layout/item_common_class_0".equals(tag)) {
          return new ItemCommonClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_class is invalid. Received: " + tag);
      }
      case 257: {
        if ("layout/item_common_form_circle_image_0".equals(tag)) {
          return new ItemCommonFormCircleImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_form_circle_image is invalid. Received: " + tag);
      }
      case 258: {
        if ("layout/item_common_form_edit_0".equals(tag)) {
          return new ItemCommonFormEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_form_edit is invalid. Received: " + tag);
      }
      case 259: {
        if ("layout/item_common_form_select_0".equals(tag)) {
          return new ItemCommonFormSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_form_select is invalid. Received: " + tag);
      }
      case 260: {
        if ("layout/item_community_article_0".equals(tag)) {
          return new ItemCommunityArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_article is invalid. Received: " + tag);
      }
      case 261: {
        if ("layout/item_community_recommend_special_0".equals(tag)) {
          return new ItemCommunityRecommendSpecialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_recommend_special is invalid. Received: " + tag);
      }
      case 262: {
        if ("layout/item_community_user_0".equals(tag)) {
          return new ItemCommunityUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_user is invalid. Received: " + tag);
      }
      case 263: {
        if ("layout/item_community_user_profile_0".equals(tag)) {
          return new ItemCommunityUserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_user_profile is invalid. Received: " + tag);
      }
      case 264: {
        if ("layout/item_course_topic_detail_header_0".equals(tag)) {
          return new ItemCourseTopicDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_topic_detail_header is invalid. Received: " + tag);
      }
      case 265: {
        if ("layout/item_grid_mall_production_0".equals(tag)) {
          return new ItemGridMallProductionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grid_mall_production is invalid. Received: " + tag);
      }
      // Case 266 is item_live_broadcast_class; case 276 is item_today_live_broadcast_class, a
      // separate layout with its own tag.
      case 266: {
        if ("layout/item_live_broadcast_class_0".equals(tag)) {
          return new ItemLiveBroadcastClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_broadcast_class is invalid. Received: " + tag);
      }
      case 267: {
        if ("layout/item_multi_evaluate_header_0".equals(tag)) {
          return new ItemMultiEvaluateHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_evaluate_header is invalid. Received: " + tag);
      }
      case 268: {
        if ("layout/item_my_base_info_section_0".equals(tag)) {
          return new ItemMyBaseInfoSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_base_info_section is invalid. Received: " + tag);
      }
      case 269: {
        if ("layout/item_news_comment_normal_0".equals(tag)) {
          return new ItemNewsCommentNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_comment_normal is invalid. Received: " + tag);
      }
      case 270: {
        if ("layout/item_normal_news_0".equals(tag)) {
          return new ItemNormalNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_normal_news is invalid. Received: " + tag);
      }
      case 271: {
        if ("layout/item_notification_tips_0".equals(tag)) {
          return new ItemNotificationTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_tips is invalid. Received: " + tag);
      }
      case 272: {
        if ("layout/item_recycler_user_credit_detail_0".equals(tag)) {
          return new ItemRecyclerUserCreditDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recycler_user_credit_detail is invalid. Received: " + tag);
      }
      // Case 273 is item_region_selector; view_region_selector is id 297 in the same method.
      case 273: {
        if ("layout/item_region_selector_0".equals(tag)) {
          return new ItemRegionSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_region_selector is invalid. Received: " + tag);
      }
      case 274: {
        if ("layout/item_show_more_crop_0".equals(tag)) {
          return new ItemShowMoreCropBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_show_more_crop is invalid. Received: " + tag);
      }
      case 275: {
        if ("layout/item_simple_industry_section_0".equals(tag)) {
          return new ItemSimpleIndustrySectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_simple_industry_section is invalid. Received: " + tag);
      }
      case 276: {
        if ("layout/item_today_live_broadcast_class_0".equals(tag)) {
          return new ItemTodayLiveBroadcastClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_today_live_broadcast_class is invalid. Received: " + tag);
      }
      case 277: {
        if ("layout/item_video_news_0".equals(tag)) {
          return new ItemVideoNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_news is invalid. Received: " + tag);
      }
      // Case 278, ng_header_article_detail, is a different layout from header_article_detail at
      // 251 and builds NgHeaderArticleDetailBindingImpl.
      case 278: {
        if ("layout/ng_header_article_detail_0".equals(tag)) {
          return new NgHeaderArticleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ng_header_article_detail is invalid. Received: " + tag);
      }
      // Case 279 begins the view layouts, which continue through 300 here and 301 to 304 in
      // internalGetViewDataBinding6.
      case 279: {
        if ("layout/view_audio_progress_0".equals(tag)) {
          return new ViewAudioProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_audio_progress is invalid. Received: " + tag);
      }
      case 280: {
        if ("layout/view_company_video_detail_bottom_0".equals(tag)) {
          return new ViewCompanyVideoDetailBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_company_video_detail_bottom is invalid. Received: " + tag);
      }
      case 281: {
        if ("layout/view_company_video_detail_header_0".equals(tag)) {
          return new ViewCompanyVideoDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_company_video_detail_header is invalid. Received: " + tag);
      }
      case 282: {
        if ("layout/view_course_category_select_action_bar_0".equals(tag)) {
          return new ViewCourseCategorySelectActionBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_course_category_select_action_bar is invalid. Received: " + tag);
      }
      case 283: {
        if ("layout/view_course_info_header_0".equals(tag)) {
          return new ViewCourseInfoHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_course_info_header is invalid. Received: " + tag);
      }
      // Case 284 is view_course_main_action_bar; view_ng_course_main_action_bar is 293. They are
      // two tags and two classes.
      case 284: {
        if ("layout/view_course_main_action_bar_0".equals(tag)) {
          return new ViewCourseMainActionBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_course_main_action_bar is invalid. Received: " + tag);
      }
      case 285: {
        if ("layout/view_course_main_header_0".equals(tag)) {
          return new ViewCourseMainHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_course_main_header is invalid. Received: " + tag);
      }
      case 286: {
        if ("layout/view_course_multimedia_0".equals(tag)) {
          return new ViewCourseMultimediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_course_multimedia is invalid. Received: " + tag);
      }
      case 287: {
        if ("layout/view_expert_group_info_0".equals(tag)) {
          return new ViewExpertGroupInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_expert_group_info is invalid. Received: " + tag);
      }
      case 288: {
        if ("layout/view_hot_information_top_0".equals(tag)) {
          return new ViewHotInformationTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_hot_information_top is invalid. Received: " + tag);
      }
      case 289: {
        if ("layout/view_list_video_player_0".equals(tag)) {
          return new ViewListVideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_list_video_player is invalid. Received: " + tag);
      }
      case 290: {
        if ("layout/view_news_bottom_bar_0".equals(tag)) {
          return new ViewNewsBottomBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_news_bottom_bar is invalid. Received: " + tag);
      }
      case 291: {
        if ("layout/view_ng_course_header_0".equals(tag)) {
          return new ViewNgCourseHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ng_course_header is invalid. Received: " + tag);
      }
      case 292: {
        if ("layout/view_ng_course_info_header_0".equals(tag)) {
          return new ViewNgCourseInfoHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ng_course_info_header is invalid. Received: " + tag);
      }
      // Case 293 is view_ng_course_main_action_bar. (293 - 1) / 50 = 5.
      case 293: {
        if ("layout/view_ng_course_main_action_bar_0".equals(tag)) {
          return new ViewNgCourseMainActionBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ng_course_main_action_bar is invalid. Received: " + tag);
      }
      case 294: {
        if ("layout/view_ng_course_main_header_0".equals(tag)) {
          return new ViewNgCourseMainHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ng_course_main_header is invalid. Received: " + tag);
      }
      case 295: {
        if ("layout/view_ng_topic_detail_header_0".equals(tag)) {
          return new ViewNgTopicDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ng_topic_detail_header is invalid. Received: " + tag);
      }
      case 296: {
        if ("layout/view_recommend_company_header_0".equals(tag)) {
          return new ViewRecommendCompanyHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_recommend_company_header is invalid. Received: " + tag);
      }
      case 297: {
        if ("layout/view_region_selector_0".equals(tag)) {
          return new ViewRegionSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_region_selector is invalid. Received: " + tag);
      }
      case 298: {
        if ("layout/view_sns_main_hot_topic_0".equals(tag)) {
          return new ViewSnsMainHotTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sns_main_hot_topic is invalid. Received: " + tag);
      }
      case 299: {
        if ("layout/view_special_column_top_0".equals(tag)) {
          return new ViewSpecialColumnTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_special_column_top is invalid. Received: " + tag);
      }
      // Case 300 is the highest id this method receives: (300 - 1) / 50 = 5, while (301 - 1) / 50
      // = 6.
      case 300: {
        if ("layout/view_statistic_table_header_0".equals(tag)) {
          return new ViewStatisticTableHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_statistic_table_header is invalid. Received: " + tag);
      }
      // The default covers any id with no case. Every id from 251 to 300 has one, so calls through
      // getDataBinder do not take this path.
      default:
        return null;
    }
  }

  /**
   * Builds bindings for the block 6 ids, 301 to 305: four view layouts whose ids follow name
   * order, plus the fragment layout given id 305.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // For example, R.layout.fragment_hot_infomation_main looks up to 305, and (305 - 1) / 50 = 6.
    // getDataBinder therefore calls this method, and case 305 checks
    // "layout/fragment_hot_infomation_main_0".
    switch(internalId) {
      // Case 301 is view_train_class_detail_header. (301 - 1) / 50 = 6.
      case 301: {
        if ("layout/view_train_class_detail_header_0".equals(tag)) {
          return new ViewTrainClassDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_train_class_detail_header is invalid. Received: " + tag);
      }
      // Case 302 is view_user_credit_detail_header; its activity counterpart,
      // activity_user_credit_detail, is 169.
      case 302: {
        if ("layout/view_user_credit_detail_header_0".equals(tag)) {
          return new ViewUserCreditDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_user_credit_detail_header is invalid. Received: " + tag);
      }
      // Case 303 is view_user_credit_ranking_header; activity_user_credit_ranking is 170.
      case 303: {
        if ("layout/view_user_credit_ranking_header_0".equals(tag)) {
          return new ViewUserCreditRankingHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_user_credit_ranking_header is invalid. Received: " + tag);
      }
      // Case 304, view_video_news_header, is the last view layout.
      case 304: {
        if ("layout/view_video_news_header_0".equals(tag)) {
          return new ViewVideoNewsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_video_news_header is invalid. Received: " + tag);
      }
      // Case 305 is the only fragment layout in this block. Its constant,
      // LAYOUT_FRAGMENTHOTINFOMATIONMAIN, is declared last, after the view constants.
      case 305: {
        if ("layout/fragment_hot_infomation_main_0".equals(tag)) {
          return new FragmentHotInfomationMainBindingImpl(component, view);
        }
        // Same mismatch handling as every other case: the exception names
        // fragment_hot_infomation_main and shows the tag received.
        throw new IllegalArgumentException("The tag for fragment_hot_infomation_main is invalid. Received: " + tag);
      }
      // Ids 306 to 350 also map to block 6 but have no case, so they return null.
      default:
        return null;
    }
  }

  /**
   * Entry point for a single root view. It translates the resource id into an internal id, insists
   * on a tag for any layout it handles, then dispatches by block. A layout not in the table yields
   * null without looking at the view. A known layout with the right tag yields a new binding. A
   * known layout with a null tag throws RuntimeException, and one with another tag throws
   * IllegalArgumentException from the block method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for any id not put in the static block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Internal ids are 1 to 305, so the test > 0 means "this mapper knows the layout". Any other
    // value skips straight to the final null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of unknown layouts are never
      // touched. view must be non-null here, or calling getTag throws NullPointerException.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag cannot be checked against its expected tag
        // string. The call fails here rather than building a binding on an unchecked view.
        throw new RuntimeException("view must have a tag");
      }
      // the factories are split into blocks of 50 layout ids each
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 covers ids 1 to 50. (id - 1) / 50 maps 1..50 to 0, 51..100 to 1, and so on.
        // Subtracting one first keeps 50 in block 0 instead of pushing it to block 1, as 50 / 50
        // would.
        case 0:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case 1:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        // Block 2: for example, id 113 gives 112 / 50 = 2.
        case 2:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        // Block 3, ids 151 to 200, the block whose switch uses named constants.
        case 3:
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        // Block 4: for example, id 225 gives 224 / 50 = 4.
        case 4:
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        // Block 5: for example, id 277 gives 276 / 50 = 5.
        case 5:
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        // Block 6 covers 301 to 350 by this arithmetic, though only 301 to 305 exist.
        case 6:
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        // Reached for a block number above 6, which would need an internal id above 350. None
        // exists, so control falls through to the null return.
        default:
          break;
      }
    }
    // Null means this mapper has no binding for the layout. It is returned for unknown layout ids
    // and for the unreachable default above.
    return null;
  }

  /**
   * Variant for a layout whose binding spans several root views. It returns null or throws for
   * every input. A null or empty array and an unknown layout give null. A known layout whose first
   * view lacks a tag throws. A known layout with a tagged first view still gives null, because no
   * block method is called.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method; only views[0] matters for the tag test.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the tags of the other views are not read.
      final Object tag = views[0].getTag();
      // Throws with the same message as the single-view method, so a missing tag is reported the
      // same way from either entry point.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned on every path that does not throw, including known layouts.
    return null;
  }

  /**
   * Reverse lookup from a tag string to the R.layout resource id, not to the internal id. For
   * example, "layout/activity_protocol_0" gives R.layout.activity_protocol, while
   * "layout/activity_protocol_1" or any unknown string gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the holder class is touched, so a null call does not initialize
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys triggers that class's static initializer. The
    // 305-entry map is therefore built on the first non-null call, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which is mapped to 0. Unboxing happens only for a present value,
    // so the null case never throws.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. Ids 0 to 10 have names; any
   * other id returns null, since SparseArray.get gives null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the layout map, the first call here initializes InnerBrLookup and builds its array.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Returned as is, null included; callers must handle null for an id outside 0 to 10.
    return tmpVal;
  }

  /**
   * Names the mappers this one depends on: the base adapters mapper of the data binding library
   * and the common module's mapper. Layouts not listed in this class are not bound here;
   * getDataBinder returns null for them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // A new instance of each mapper is made per call; the list is not cached, so every call
    // returns a separate list.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The common module's mapper has the same simple class name as this class, so it is written
    // fully qualified to avoid a clash.
    result.add(new com.normetix.common.DataBinderMapperImpl());
    // The caller receives a fresh ArrayList that it may change without affecting later calls.
    return result;
  }

// Lookup tables from layout tags to layout ids and from binding ids to binding names.
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the full tag string, "layout/" plus the layout name plus "_0", with the resource id
     * as value. A nested class is initialized only on first use, so this map costs nothing until
     * getLayoutId is called with a non-null tag. The number passed is an initial capacity; HashMap
     * resizes as entries are added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(304);

    static {
      // Each key here is the same string the matching case compares against in the block methods.
      // A layout renamed in one place must be renamed in both, or getLayoutId and getDataBinder
      // will disagree.
      sKeys.put("layout/activity_about_app_0", com.normetix.business.R.layout.activity_about_app);
      sKeys.put("layout/activity_add_link_dialog_0", com.normetix.business.R.layout.activity_add_link_dialog);
      sKeys.put("layout/activity_add_service_target_0", com.normetix.business.R.layout.activity_add_service_target);
      sKeys.put("layout/activity_affirm_info_0", com.normetix.business.R.layout.activity_affirm_info);
      sKeys.put("layout/activity_agricultural_condition_add_0", com.normetix.business.R.layout.activity_agricultural_condition_add);
      sKeys.put("layout/activity_agricultural_condition_list_0", com.normetix.business.R.layout.activity_agricultural_condition_list);
      sKeys.put("layout/activity_agriculture_service_search_0", com.normetix.business.R.layout.activity_agriculture_service_search);
      sKeys.put("layout/activity_article_detail_0", com.normetix.business.R.layout.activity_article_detail);
      sKeys.put("layout/activity_article_detail_new_0", com.normetix.business.R.layout.activity_article_detail_new);
      sKeys.put("layout/activity_change_course_image_dialog_0", com.normetix.business.R.layout.activity_change_course_image_dialog);
      sKeys.put("layout/activity_change_language_0", com.normetix.business.R.layout.activity_change_language);
      sKeys.put("layout/activity_class_chat_room_0", com.normetix.business.R.layout.activity_class_chat_room);
      sKeys.put("layout/activity_class_course_0", com.normetix.business.R.layout.activity_class_course);
      sKeys.put("layout/activity_class_list_0", com.normetix.business.R.layout.activity_class_list);
      sKeys.put("layout/activity_class_monitor_0", com.normetix.business.R.layout.activity_class_monitor);
      sKeys.put("layout/activity_class_monitor_entry_0", com.normetix.business.R.layout.activity_class_monitor_entry);
      sKeys.put("layout/activity_classroom_monitor_list_0", com.normetix.business.R.layout.activity_classroom_monitor_list);
      sKeys.put("layout/activity_comfirm_idcard_0", com.normetix.business.R.layout.activity_comfirm_idcard);
      sKeys.put("layout/activity_comment_detail_0", com.normetix.business.R.layout.activity_comment_detail);
      sKeys.put("layout/activity_comment_list_0", com.normetix.business.R.layout.activity_comment_list);
      sKeys.put("layout/activity_community_add_special_column_0", com.normetix.business.R.layout.activity_community_add_special_column);
      sKeys.put("layout/activity_community_article_list_0", com.normetix.business.R.layout.activity_community_article_list);
      sKeys.put("layout/activity_community_mail_article_0", com.normetix.business.R.layout.activity_community_mail_article);
      sKeys.put("layout/activity_community_mail_box_0", com.normetix.business.R.layout.activity_community_mail_box);
      sKeys.put("layout/activity_community_mail_box_detail_0", com.normetix.business.R.layout.activity_community_mail_box_detail);
      sKeys.put("layout/activity_community_mail_user_subscribe_0", com.normetix.business.R.layout.activity_community_mail_user_subscribe);
      sKeys.put("layout/activity_community_post_comment_0", com.normetix.business.R.layout.activity_community_post_comment);
      sKeys.put("layout/activity_community_receive_share_content_0", com.normetix.business.R.layout.activity_community_receive_share_content);
      sKeys.put("layout/activity_community_search_0", com.normetix.business.R.layout.activity_community_search);
      sKeys.put("layout/activity_community_self_info_0", com.normetix.business.R.layout.activity_community_self_info);
      sKeys.put("layout/activity_community_self_special_column_0", com.normetix.business.R.layout.activity_community_self_special_column);
      sKeys.put("layout/activity_community_special_detail_0", com.normetix.business.R.layout.activity_community_special_detail);
      sKeys.put("layout/activity_community_system_mail_0", com.normetix.business.R.layout.activity_community_system_mail);
      sKeys.put("layout/activity_community_system_mail_detail_0", com.normetix.business.R.layout.activity_community_system_mail_detail);
      sKeys.put("layout/activity_community_typed_expert_list_0", com.normetix.business.R.layout.activity_community_typed_expert_list);
      sKeys.put("layout/activity_community_user_info_0", com.normetix.business.R.layout.activity_community_user_info);
      sKeys.put("layout/activity_community_user_list_0", com.normetix.business.R.layout.activity_community_user_list);
      sKeys.put("layout/activity_community_user_special_0", com.normetix.business.R.layout.activity_community_user_special);
      sKeys.put("layout/activity_company_defined_0", com.normetix.business.R.layout.activity_company_defined);
      sKeys.put("layout/activity_company_detail_info_0", com.normetix.business.R.layout.activity_company_detail_info);
      sKeys.put("layout/activity_company_tools_0", com.normetix.business.R.layout.activity_company_tools);
      sKeys.put("layout/activity_company_video_0", com.normetix.business.R.layout.activity_company_video);
      sKeys.put("layout/activity_company_video_detail_0", com.normetix.business.R.layout.activity_company_video_detail);
      sKeys.put("layout/activity_contact_us_0", com.normetix.business.R.layout.activity_contact_us);
      sKeys.put("layout/activity_country_speech_0", com.normetix.business.R.layout.activity_country_speech);
      sKeys.put("layout/activity_course_cate_gory_select_0", com.normetix.business.R.layout.activity_course_cate_gory_select);
      sKeys.put("layout/activity_course_evalution_edit_0", com.normetix.business.R.layout.activity_course_evalution_edit);
      sKeys.put("layout/activity_course_exam_page_0", com.normetix.business.R.layout.activity_course_exam_page);
      sKeys.put("layout/activity_course_exam_result_0", com.normetix.business.R.layout.activity_course_exam_result);
      // activity_course_info_detail, internal id 50. This map holds resource ids, so the internal
      // ids and the block split do not appear here.
      sKeys.put("layout/activity_course_info_detail_0", com.normetix.business.R.layout.activity_course_info_detail);
      // The order follows the layout constants from 51 on, though order has no effect in a
      // HashMap.
      sKeys.put("layout/activity_course_offline_0", com.normetix.business.R.layout.activity_course_offline);
      sKeys.put("layout/activity_course_student_interaction_0", com.normetix.business.R.layout.activity_course_student_interaction);
      sKeys.put("layout/activity_course_teacher_interaction_0", com.normetix.business.R.layout.activity_course_teacher_interaction);
      sKeys.put("layout/activity_course_teacher_no_refresh_0", com.normetix.business.R.layout.activity_course_teacher_no_refresh);
      sKeys.put("layout/activity_course_topic_list_0", com.normetix.business.R.layout.activity_course_topic_list);
      sKeys.put("layout/activity_crop_main_0", com.normetix.business.R.layout.activity_crop_main);
      sKeys.put("layout/activity_discovery_main_0", com.normetix.business.R.layout.activity_discovery_main);
      sKeys.put("layout/activity_evaluate_0", com.normetix.business.R.layout.activity_evaluate);
      sKeys.put("layout/activity_evaluation_verification_code_0", com.normetix.business.R.layout.activity_evaluation_verification_code);
      sKeys.put("layout/activity_expert_group_announcement_0", com.normetix.business.R.layout.activity_expert_group_announcement);
      sKeys.put("layout/activity_expert_group_detail_0", com.normetix.business.R.layout.activity_expert_group_detail);
      sKeys.put("layout/activity_expert_group_management_0", com.normetix.business.R.layout.activity_expert_group_management);
      sKeys.put("layout/activity_expert_group_member_0", com.normetix.business.R.layout.activity_expert_group_member);
      sKeys.put("layout/activity_expert_group_more_info_0", com.normetix.business.R.layout.activity_expert_group_more_info);
      sKeys.put("layout/activity_expert_in_location_statistics_0", com.normetix.business.R.layout.activity_expert_in_location_statistics);
      sKeys.put("layout/activity_expert_list_0", com.normetix.business.R.layout.activity_expert_list);
      sKeys.put("layout/activity_expert_profile_detail_0", com.normetix.business.R.layout.activity_expert_profile_detail);
      sKeys.put("layout/activity_expert_project_survey_0", com.normetix.business.R.layout.activity_expert_project_survey);
      sKeys.put("layout/activity_farm_example_all_topic_0", com.normetix.business.R.layout.activity_farm_example_all_topic);
      sKeys.put("layout/activity_farm_example_my_topic_0", com.normetix.business.R.layout.activity_farm_example_my_topic);
      sKeys.put("layout/activity_farm_example_topic_detail_0", com.normetix.business.R.layout.activity_farm_example_topic_detail);
      sKeys.put("layout/activity_farm_example_user_search_0", com.normetix.business.R.layout.activity_farm_example_user_search);
      sKeys.put("layout/activity_group_expert_more_info_0", com.normetix.business.R.layout.activity_group_expert_more_info);
      sKeys.put("layout/activity_group_expert_screen_0", com.normetix.business.R.layout.activity_group_expert_screen);
      sKeys.put("layout/activity_input_phone_0", com.normetix.business.R.layout.activity_input_phone);
      sKeys.put("layout/activity_insect_pest_detail_0", com.normetix.business.R.layout.activity_insect_pest_detail);
      sKeys.put("layout/activity_location_selector_0", com.normetix.business.R.layout.activity_location_selector);
      sKeys.put("layout/activity_login_entry_0", com.normetix.business.R.layout.activity_login_entry);
      sKeys.put("layout/activity_login_with_auth_code_0", com.normetix.business.R.layout.activity_login_with_auth_code);
      sKeys.put("layout/activity_login_with_id_card_0", com.normetix.business.R.layout.activity_login_with_id_card);
      sKeys.put("layout/activity_login_with_phone_password_0", com.normetix.business.R.layout.activity_login_with_phone_password);
      sKeys.put("layout/activity_login_with_user_id_0", com.normetix.business.R.layout.activity_login_with_user_id);
      sKeys.put("layout/activity_main_tab_base_0", com.normetix.business.R.layout.activity_main_tab_base);
      sKeys.put("layout/activity_mall_prodution_detail_0", com.normetix.business.R.layout.activity_mall_prodution_detail);
      sKeys.put("layout/activity_mall_prodution_list_0", com.normetix.business.R.layout.activity_mall_prodution_list);
      sKeys.put("layout/activity_modify_password_reset_0", com.normetix.business.R.layout.activity_modify_password_reset);
      sKeys.put("layout/activity_modify_user_info_0", com.normetix.business.R.layout.activity_modify_user_info);
      sKeys.put("layout/activity_my_agriculture_service_0", com.normetix.business.R.layout.activity_my_agriculture_service);
      sKeys.put("layout/activity_my_expert_group_0", com.normetix.business.R.layout.activity_my_expert_group);
      sKeys.put("layout/activity_my_expert_group_project_0", com.normetix.business.R.layout.activity_my_expert_group_project);
      sKeys.put("layout/activity_my_guide_expert_0", com.normetix.business.R.layout.activity_my_guide_expert);
      sKeys.put("layout/activity_my_short_video_center_0", com.normetix.business.R.layout.activity_my_short_video_center);
      sKeys.put("layout/activity_my_study_0", com.normetix.business.R.layout.activity_my_study);
      sKeys.put("layout/activity_my_train_class_0", com.normetix.business.R.layout.activity_my_train_class);
      sKeys.put("layout/activity_new_article_detail_0", com.normetix.business.R.layout.activity_new_article_detail);
      sKeys.put("layout/activity_new_control_center_0", com.normetix.business.R.layout.activity_new_control_center);
      sKeys.put("layout/activity_new_home_announcement_0", com.normetix.business.R.layout.activity_new_home_announcement);
      sKeys.put("layout/activity_new_launch_advertisement_0", com.normetix.business.R.layout.activity_new_launch_advertisement);
      sKeys.put("layout/activity_new_learn_list_0", com.normetix.business.R.layout.activity_new_learn_list);
      // activity_new_learn_record, internal id 100, the last layout of block 1.
      sKeys.put("layout/activity_new_learn_record_0", com.normetix.business.R.layout.activity_new_learn_record);
      // activity_new_multi_evaluate, internal id 101, the first layout of block 2.
      sKeys.put("layout/activity_new_multi_evaluate_0", com.normetix.business.R.layout.activity_new_multi_evaluate);
      sKeys.put("layout/activity_new_ng_topic_0", com.normetix.business.R.layout.activity_new_ng_topic);
      sKeys.put("layout/activity_new_statistical_date_result_0", com.normetix.business.R.layout.activity_new_statistical_date_result);
      sKeys.put("layout/activity_new_statistical_date_select_0", com.normetix.business.R.layout.activity_new_statistical_date_select);
      sKeys.put("layout/activity_new_statistical_main_0", com.normetix.business.R.layout.activity_new_statistical_main);
      sKeys.put("layout/activity_news_detail_info_0", com.normetix.business.R.layout.activity_news_detail_info);
      sKeys.put("layout/activity_news_transit_0", com.normetix.business.R.layout.activity_news_transit);
      sKeys.put("layout/activity_ng_article_detail_0", com.normetix.business.R.layout.activity_ng_article_detail);
      sKeys.put("layout/activity_ng_course_category_select_0", com.normetix.business.R.layout.activity_ng_course_category_select);
      sKeys.put("layout/activity_ng_course_detail_0", com.normetix.business.R.layout.activity_ng_course_detail);
      sKeys.put("layout/activity_ng_course_evaluate_0", com.normetix.business.R.layout.activity_ng_course_evaluate);
      sKeys.put("layout/activity_ng_course_list_0", com.normetix.business.R.layout.activity_ng_course_list);
      sKeys.put("layout/activity_ng_course_search_0", com.normetix.business.R.layout.activity_ng_course_search);
      sKeys.put("layout/activity_ng_course_teachers_0", com.normetix.business.R.layout.activity_ng_course_teachers);
      sKeys.put("layout/activity_ng_live_course_0", com.normetix.business.R.layout.activity_ng_live_course);
      sKeys.put("layout/activity_ng_training_class_list_0", com.normetix.business.R.layout.activity_ng_training_class_list);
      sKeys.put("layout/activity_ngbase_detail_0", com.normetix.business.R.layout.activity_ngbase_detail);
      sKeys.put("layout/activity_ngclass_base_list_0", com.normetix.business.R.layout.activity_ngclass_base_list);
      sKeys.put("layout/activity_ngclass_evaluation_0", com.normetix.business.R.layout.activity_ngclass_evaluation);
      sKeys.put("layout/activity_ngclass_material_detail_0", com.normetix.business.R.layout.activity_ngclass_material_detail);
      sKeys.put("layout/activity_ngclass_member_list_0", com.normetix.business.R.layout.activity_ngclass_member_list);
      sKeys.put("layout/activity_ngclass_schedule_list_0", com.normetix.business.R.layout.activity_ngclass_schedule_list);
      sKeys.put("layout/activity_ngclass_teacher_list_0", com.normetix.business.R.layout.activity_ngclass_teacher_list);
      sKeys.put("layout/activity_ngclass_teaching_material_list_0", com.normetix.business.R.layout.activity_ngclass_teaching_material_list);
      sKeys.put("layout/activity_ngtrain_class_detail_0", com.normetix.business.R.layout.activity_ngtrain_class_detail);
      sKeys.put("layout/activity_offline_class_0", com.normetix.business.R.layout.activity_offline_class);
      sKeys.put("layout/activity_organization_certify_0", com.normetix.business.R.layout.activity_organization_certify);
      sKeys.put("layout/activity_personal_certify_0", com.normetix.business.R.layout.activity_personal_certify);
      sKeys.put("layout/activity_picture_news_detail_0", com.normetix.business.R.layout.activity_picture_news_detail);
      sKeys.put("layout/activity_plant_insect_pest_list_0", com.normetix.business.R.layout.activity_plant_insect_pest_list);
      sKeys.put("layout/activity_plant_search_0", com.normetix.business.R.layout.activity_plant_search);
      sKeys.put("layout/activity_post_article_0", com.normetix.business.R.layout.activity_post_article);
      sKeys.put("layout/activity_pro_apply_entry_0", com.normetix.business.R.layout.activity_pro_apply_entry);
      sKeys.put("layout/activity_pro_apply_phone_list_0", com.normetix.business.R.layout.activity_pro_apply_phone_list);
      sKeys.put("layout/activity_pro_apply_statement_0", com.normetix.business.R.layout.activity_pro_apply_statement);
      sKeys.put("layout/activity_pro_apply_type_list_0", com.normetix.business.R.layout.activity_pro_apply_type_list);
      sKeys.put("layout/activity_pro_farmer_location_set_0", com.normetix.business.R.layout.activity_pro_farmer_location_set);
      sKeys.put("layout/activity_product_article_list_0", com.normetix.business.R.layout.activity_product_article_list);
      sKeys.put("layout/activity_products_exchange_success_dialog_0", com.normetix.business.R.layout.activity_products_exchange_success_dialog);
      sKeys.put("layout/activity_profession_apply_new_0", com.normetix.business.R.layout.activity_profession_apply_new);
      sKeys.put("layout/activity_protocol_0", com.normetix.business.R.layout.activity_protocol);
      sKeys.put("layout/activity_push_video_trainsit_0", com.normetix.business.R.layout.activity_push_video_trainsit);
      sKeys.put("layout/activity_reset_password_0", com.normetix.business.R.layout.activity_reset_password);
      sKeys.put("layout/activity_search_course_0", com.normetix.business.R.layout.activity_search_course);
      sKeys.put("layout/activity_send_verification_code_0", com.normetix.business.R.layout.activity_send_verification_code);
      sKeys.put("layout/activity_service_location_select_0", com.normetix.business.R.layout.activity_service_location_select);
      sKeys.put("layout/activity_service_log_add_0", com.normetix.business.R.layout.activity_service_log_add);
      sKeys.put("layout/activity_service_log_detail_0", com.normetix.business.R.layout.activity_service_log_detail);
      sKeys.put("layout/activity_service_logs_list_0", com.normetix.business.R.layout.activity_service_logs_list);
      // activity_service_target_picker, internal id 150.
      sKeys.put("layout/activity_service_target_picker_0", com.normetix.business.R.layout.activity_service_target_picker);
      // activity_simple_info_edit, internal id 151, the first layout whose case uses a named
      // constant.
      sKeys.put("layout/activity_simple_info_edit_0", com.normetix.business.R.layout.activity_simple_info_edit);
      sKeys.put("layout/activity_simple_section_list_0", com.normetix.business.R.layout.activity_simple_section_list);
      sKeys.put("layout/activity_snsall_topic_0", com.normetix.business.R.layout.activity_snsall_topic);
      sKeys.put("layout/activity_snssection_0", com.normetix.business.R.layout.activity_snssection);
      sKeys.put("layout/activity_snsspecial_subject_list_0", com.normetix.business.R.layout.activity_snsspecial_subject_list);
      sKeys.put("layout/activity_snstopic_detail_0", com.normetix.business.R.layout.activity_snstopic_detail);
      sKeys.put("layout/activity_start_up_and_poverty_farmer_apply_0", com.normetix.business.R.layout.activity_start_up_and_poverty_farmer_apply);
      sKeys.put("layout/activity_statistical_detail_0", com.normetix.business.R.layout.activity_statistical_detail);
      sKeys.put("layout/activity_statistical_detail_landscape_0", com.normetix.business.R.layout.activity_statistical_detail_landscape);
      sKeys.put("layout/activity_study_rule_0", com.normetix.business.R.layout.activity_study_rule);
      sKeys.put("layout/activity_to_notification_setting_0", com.normetix.business.R.layout.activity_to_notification_setting);
      sKeys.put("layout/activity_topic_news_0", com.normetix.business.R.layout.activity_topic_news);
      sKeys.put("layout/activity_train_class_detail_0", com.normetix.business.R.layout.activity_train_class_detail);
      sKeys.put("layout/activity_train_class_evalution_edit_0", com.normetix.business.R.layout.activity_train_class_evalution_edit);
      sKeys.put("layout/activity_train_experiece_0", com.normetix.business.R.layout.activity_train_experiece);
      sKeys.put("layout/activity_update_community_user_info_0", com.normetix.business.R.layout.activity_update_community_user_info);
      sKeys.put("layout/activity_update_phone_entry_0", com.normetix.business.R.layout.activity_update_phone_entry);
      sKeys.put("layout/activity_update_phone_guide_0", com.normetix.business.R.layout.activity_update_phone_guide);
      sKeys.put("layout/activity_user_credit_detail_0", com.normetix.business.R.layout.activity_user_credit_detail);
      sKeys.put("layout/activity_user_credit_ranking_0", com.normetix.business.R.layout.activity_user_credit_ranking);
      sKeys.put("layout/activity_user_feed_back_0", com.normetix.business.R.layout.activity_user_feed_back);
      sKeys.put("layout/activity_user_feed_back_audio_0", com.normetix.business.R.layout.activity_user_feed_back_audio);
      sKeys.put("layout/activity_user_feedback_alert_save_dialog_0", com.normetix.business.R.layout.activity_user_feedback_alert_save_dialog);
      sKeys.put("layout/activity_user_feedback_info_0", com.normetix.business.R.layout.activity_user_feedback_info);
      sKeys.put("layout/activity_user_help_0", com.normetix.business.R.layout.activity_user_help);
      sKeys.put("layout/activity_user_help_detail_0", com.normetix.business.R.layout.activity_user_help_detail);
      sKeys.put("layout/activity_user_help_list_0", com.normetix.business.R.layout.activity_user_help_list);
      sKeys.put("layout/activity_user_learning_class_0", com.normetix.business.R.layout.activity_user_learning_class);
      sKeys.put("layout/activity_user_login_0", com.normetix.business.R.layout.activity_user_login);
      sKeys.put("layout/activity_user_set_password_0", com.normetix.business.R.layout.activity_user_set_password);
      sKeys.put("layout/activity_user_setting_0", com.normetix.business.R.layout.activity_user_setting);
      sKeys.put("layout/activity_user_shipping_address_edit_0", com.normetix.business.R.layout.activity_user_shipping_address_edit);
      sKeys.put("layout/activity_verify_code_0", com.normetix.business.R.layout.activity_verify_code);
      sKeys.put("layout/activity_verify_id_card_0", com.normetix.business.R.layout.activity_verify_id_card);
      sKeys.put("layout/activity_video_news_detail_0", com.normetix.business.R.layout.activity_video_news_detail);
      sKeys.put("layout/activity_video_upload_0", com.normetix.business.R.layout.activity_video_upload);
      sKeys.put("layout/activity_web_view_0", com.normetix.business.R.layout.activity_web_view);
      sKeys.put("layout/activity_young_farmer_apply_detail_new_0", com.normetix.business.R.layout.activity_young_farmer_apply_detail_new);
      sKeys.put("layout/activity_young_farmer_apply_new_0", com.normetix.business.R.layout.activity_young_farmer_apply_new);
      sKeys.put("layout/activity_youzan_cloud_0", com.normetix.business.R.layout.activity_youzan_cloud);
      sKeys.put("layout/fragment_agriculture_service_main_0", com.normetix.business.R.layout.fragment_agriculture_service_main);
      sKeys.put("layout/fragment_base_home_0", com.normetix.business.R.layout.fragment_base_home);
      sKeys.put("layout/fragment_camera_surface_0", com.normetix.business.R.layout.fragment_camera_surface);
      sKeys.put("layout/fragment_category_course_list_0", com.normetix.business.R.layout.fragment_category_course_list);
      sKeys.put("layout/fragment_class_main_0", com.normetix.business.R.layout.fragment_class_main);
      sKeys.put("layout/fragment_common_class_list_0", com.normetix.business.R.layout.fragment_common_class_list);
      sKeys.put("layout/fragment_community_answer_list_0", com.normetix.business.R.layout.fragment_community_answer_list);
      sKeys.put("layout/fragment_community_article_list_0", com.normetix.business.R.layout.fragment_community_article_list);
      sKeys.put("layout/fragment_community_expert_list_0", com.normetix.business.R.layout.fragment_community_expert_list);
      // fragment_community_main, internal id 200.
      sKeys.put("layout/fragment_community_main_0", com.normetix.business.R.layout.fragment_community_main);
      // fragment_community_special_detail, internal id 201.
      sKeys.put("layout/fragment_community_special_detail_0", com.normetix.business.R.layout.fragment_community_special_detail);
      sKeys.put("layout/fragment_community_special_picture_0", com.normetix.business.R.layout.fragment_community_special_picture);
      sKeys.put("layout/fragment_company_detail_info_0", com.normetix.business.R.layout.fragment_company_detail_info);
      sKeys.put("layout/fragment_company_region_main_0", com.normetix.business.R.layout.fragment_company_region_main);
      sKeys.put("layout/fragment_company_subject_0", com.normetix.business.R.layout.fragment_company_subject);
      sKeys.put("layout/fragment_course_category_0", com.normetix.business.R.layout.fragment_course_category);
      sKeys.put("layout/fragment_course_chapter_info_0", com.normetix.business.R.layout.fragment_course_chapter_info);
      sKeys.put("layout/fragment_course_detail_info_0", com.normetix.business.R.layout.fragment_course_detail_info);
      sKeys.put("layout/fragment_course_info_evaluation_0", com.normetix.business.R.layout.fragment_course_info_evaluation);
      sKeys.put("layout/fragment_course_main_0", com.normetix.business.R.layout.fragment_course_main);
      sKeys.put("layout/fragment_course_question_info_0", com.normetix.business.R.layout.fragment_course_question_info);
      sKeys.put("layout/fragment_course_topic_detail_0", com.normetix.business.R.layout.fragment_course_topic_detail);
      sKeys.put("layout/fragment_discovery_main_0", com.normetix.business.R.layout.fragment_discovery_main);
      sKeys.put("layout/fragment_expert_group_article_0", com.normetix.business.R.layout.fragment_expert_group_article);
      sKeys.put("layout/fragment_expert_group_evaluate_0", com.normetix.business.R.layout.fragment_expert_group_evaluate);
      sKeys.put("layout/fragment_expert_group_member_0", com.normetix.business.R.layout.fragment_expert_group_member);
      sKeys.put("layout/fragment_expert_in_location_statistics_0", com.normetix.business.R.layout.fragment_expert_in_location_statistics);
      sKeys.put("layout/fragment_farm_example_0", com.normetix.business.R.layout.fragment_farm_example);
      sKeys.put("layout/fragment_hot_info_0", com.normetix.business.R.layout.fragment_hot_info);
      // fragment_hot_infomation, internal id 220.
      sKeys.put("layout/fragment_hot_infomation_0", com.normetix.business.R.layout.fragment_hot_infomation);
      // fragment_hot_infomation_main sits here in name order, though its internal id is 305. This
      // map does not use internal ids, so its position has no bearing on routing.
      sKeys.put("layout/fragment_hot_infomation_main_0", com.normetix.business.R.layout.fragment_hot_infomation_main);
      sKeys.put("layout/fragment_live_broadcast_class_0", com.normetix.business.R.layout.fragment_live_broadcast_class);
      sKeys.put("layout/fragment_live_class_list_0", com.normetix.business.R.layout.fragment_live_class_list);
      sKeys.put("layout/fragment_native_web_view_0", com.normetix.business.R.layout.fragment_native_web_view);
      sKeys.put("layout/fragment_new_multi_evaluate_0", com.normetix.business.R.layout.fragment_new_multi_evaluate);
      sKeys.put("layout/fragment_news_list_0", com.normetix.business.R.layout.fragment_news_list);
      sKeys.put("layout/fragment_news_section_0", com.normetix.business.R.layout.fragment_news_section);
      sKeys.put("layout/fragment_ng_course_category_0", com.normetix.business.R.layout.fragment_ng_course_category);
      sKeys.put("layout/fragment_ng_course_evaluate_0", com.normetix.business.R.layout.fragment_ng_course_evaluate);
      sKeys.put("layout/fragment_ng_course_info_0", com.normetix.business.R.layout.fragment_ng_course_info);
      sKeys.put("layout/fragment_ng_course_list_0", com.normetix.business.R.layout.fragment_ng_course_list);
      sKeys.put("layout/fragment_ng_course_main_0", com.normetix.business.R.layout.fragment_ng_course_main);
      sKeys.put("layout/fragment_ng_topic_0", com.normetix.business.R.layout.fragment_ng_topic);
      sKeys.put("layout/fragment_ng_user_info_0", com.normetix.business.R.layout.fragment_ng_user_info);
      sKeys.put("layout/fragment_plant_insect_pest_list_0", com.normetix.business.R.layout.fragment_plant_insect_pest_list);
      sKeys.put("layout/fragment_plant_list_0", com.normetix.business.R.layout.fragment_plant_list);
      sKeys.put("layout/fragment_recommend_company_list_0", com.normetix.business.R.layout.fragment_recommend_company_list);
      sKeys.put("layout/fragment_recommend_course_0", com.normetix.business.R.layout.fragment_recommend_course);
      sKeys.put("layout/fragment_service_log_0", com.normetix.business.R.layout.fragment_service_log);
      sKeys.put("layout/fragment_service_log_evaluate_list_0", com.normetix.business.R.layout.fragment_service_log_evaluate_list);
      sKeys.put("layout/fragment_short_video_and_course_0", com.normetix.business.R.layout.fragment_short_video_and_course);
      sKeys.put("layout/fragment_snsmain_topic_0", com.normetix.business.R.layout.fragment_snsmain_topic);
      sKeys.put("layout/fragment_snstopic_article_list_0", com.normetix.business.R.layout.fragment_snstopic_article_list);
      sKeys.put("layout/fragment_student_new_live_player_0", com.normetix.business.R.layout.fragment_student_new_live_player);
      sKeys.put("layout/fragment_train_class_article_0", com.normetix.business.R.layout.fragment_train_class_article);
      sKeys.put("layout/fragment_train_class_detial_info_0", com.normetix.business.R.layout.fragment_train_class_detial_info);
      sKeys.put("layout/fragment_train_class_evaluation_list_0", com.normetix.business.R.layout.fragment_train_class_evaluation_list);
      sKeys.put("layout/fragment_train_class_index_0", com.normetix.business.R.layout.fragment_train_class_index);
      sKeys.put("layout/fragment_user_info_0", com.normetix.business.R.layout.fragment_user_info);
      sKeys.put("layout/fragment_user_topic_favorite_0", com.normetix.business.R.layout.fragment_user_topic_favorite);
      // fragment_web_view, internal id 250.
      sKeys.put("layout/fragment_web_view_0", com.normetix.business.R.layout.fragment_web_view);
      // header_article_detail, internal id 251.
      sKeys.put("layout/header_article_detail_0", com.normetix.business.R.layout.header_article_detail);
      sKeys.put("layout/item_article_relevance_crop_0", com.normetix.business.R.layout.item_article_relevance_crop);
      sKeys.put("layout/item_base_info_0", com.normetix.business.R.layout.item_base_info);
      sKeys.put("layout/item_category_div_0", com.normetix.business.R.layout.item_category_div);
      sKeys.put("layout/item_class_top_0", com.normetix.business.R.layout.item_class_top);
      sKeys.put("layout/item_common_class_0", com.normetix.business.R.layout.item_common_class);
      sKeys.put("layout/item_common_form_circle_image_0", com.normetix.business.R.layout.item_common_form_circle_image);
      sKeys.put("layout/item_common_form_edit_0", com.normetix.business.R.layout.item_common_form_edit);
      sKeys.put("layout/item_common_form_select_0", com.normetix.business.R.layout.item_common_form_select);
      sKeys.put("layout/item_community_article_0", com.normetix.business.R.layout.item_community_article);
      sKeys.put("layout/item_community_recommend_special_0", com.normetix.business.R.layout.item_community_recommend_special);
      sKeys.put("layout/item_community_user_0", com.normetix.business.R.layout.item_community_user);
      sKeys.put("layout/item_community_user_profile_0", com.normetix.business.R.layout.item_community_user_profile);
      sKeys.put("layout/item_course_topic_detail_header_0", com.normetix.business.R.layout.item_course_topic_detail_header);
      sKeys.put("layout/item_grid_mall_production_0", com.normetix.business.R.layout.item_grid_mall_production);
      sKeys.put("layout/item_live_broadcast_class_0", com.normetix.business.R.layout.item_live_broadcast_class);
      sKeys.put("layout/item_multi_evaluate_header_0", com.normetix.business.R.layout.item_multi_evaluate_header);
      sKeys.put("layout/item_my_base_info_section_0", com.normetix.business.R.layout.item_my_base_info_section);
      sKeys.put("layout/item_news_comment_normal_0", com.normetix.business.R.layout.item_news_comment_normal);
      sKeys.put("layout/item_normal_news_0", com.normetix.business.R.layout.item_normal_news);
      sKeys.put("layout/item_notification_tips_0", com.normetix.business.R.layout.item_notification_tips);
      sKeys.put("layout/item_recycler_user_credit_detail_0", com.normetix.business.R.layout.item_recycler_user_credit_detail);
      sKeys.put("layout/item_region_selector_0", com.normetix.business.R.layout.item_region_selector);
      sKeys.put("layout/item_show_more_crop_0", com.normetix.business.R.layout.item_show_more_crop);
      sKeys.put("layout/item_simple_industry_section_0", com.normetix.business.R.layout.item_simple_industry_section);
      sKeys.put("layout/item_today_live_broadcast_class_0", com.normetix.business.R.layout.item_today_live_broadcast_class);
      sKeys.put("layout/item_video_news_0", com.normetix.business.R.layout.item_video_news);
      sKeys.put("layout/ng_header_article_detail_0", com.normetix.business.R.layout.ng_header_article_detail);
      sKeys.put("layout/view_audio_progress_0", com.normetix.business.R.layout.view_audio_progress);
      sKeys.put("layout/view_company_video_detail_bottom_0", com.normetix.business.R.layout.view_company_video_detail_bottom);
      sKeys.put("layout/view_company_video_detail_header_0", com.normetix.business.R.layout.view_company_video_detail_header);
      sKeys.put("layout/view_course_category_select_action_bar_0", com.normetix.business.R.layout.view_course_category_select_action_bar);
      sKeys.put("layout/view_course_info_header_0", com.normetix.business.R.layout.view_course_info_header);
      sKeys.put("layout/view_course_main_action_bar_0", com.normetix.business.R.layout.view_course_main_action_bar);
      sKeys.put("layout/view_course_main_header_0", com.normetix.business.R.layout.view_course_main_header);
      sKeys.put("layout/view_course_multimedia_0", com.normetix.business.R.layout.view_course_multimedia);
      sKeys.put("layout/view_expert_group_info_0", com.normetix.business.R.layout.view_expert_group_info);
      sKeys.put("layout/view_hot_information_top_0", com.normetix.business.R.layout.view_hot_information_top);
      sKeys.put("layout/view_list_video_player_0", com.normetix.business.R.layout.view_list_video_player);
      sKeys.put("layout/view_news_bottom_bar_0", com.normetix.business.R.layout.view_news_bottom_bar);
      sKeys.put("layout/view_ng_course_header_0", com.normetix.business.R.layout.view_ng_course_header);
      sKeys.put("layout/view_ng_course_info_header_0", com.normetix.business.R.layout.view_ng_course_info_header);
      sKeys.put("layout/view_ng_course_main_action_bar_0", com.normetix.business.R.layout.view_ng_course_main_action_bar);
      sKeys.put("layout/view_ng_course_main_header_0", com.normetix.business.R.layout.view_ng_course_main_header);
      sKeys.put("layout/view_ng_topic_detail_header_0", com.normetix.business.R.layout.view_ng_topic_detail_header);
      sKeys.put("layout/view_recommend_company_header_0", com.normetix.business.R.layout.view_recommend_company_header);
      sKeys.put("layout/view_region_selector_0", com.normetix.business.R.layout.view_region_selector);
      sKeys.put("layout/view_sns_main_hot_topic_0", com.normetix.business.R.layout.view_sns_main_hot_topic);
      sKeys.put("layout/view_special_column_top_0", com.normetix.business.R.layout.view_special_column_top);
      // view_statistic_table_header, internal id 300.
      sKeys.put("layout/view_statistic_table_header_0", com.normetix.business.R.layout.view_statistic_table_header);
      // view_train_class_detail_header, internal id 301.
      sKeys.put("layout/view_train_class_detail_header_0", com.normetix.business.R.layout.view_train_class_detail_header);
      sKeys.put("layout/view_user_credit_detail_header_0", com.normetix.business.R.layout.view_user_credit_detail_header);
      sKeys.put("layout/view_user_credit_ranking_header_0", com.normetix.business.R.layout.view_user_credit_ranking_header);
      // Last entry. The map now holds 305 keys, one per layout in INTERNAL_LAYOUT_ID_LOOKUP, so
      // every tag a block method accepts can also be turned back into a resource id.
      sKeys.put("layout/view_video_news_header_0", com.normetix.business.R.layout.view_video_news_header);
    }
  }

  /**
   * Holds the names of binding variable ids for convertBrIdToString. Like the layout map, it is
   * built the first time the nested class is used.
   */
  private static class InnerBrLookup {
    /**
     * The argument is an initial capacity; the block below puts 11 entries, ids 0 to 10.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // Id 0 is "_all"; the other entries run consecutively from 1 to 10 with no gaps.
      sKeys.put(0, "_all");
      // Names are stored exactly as given. "user_item" at 1 and "userItem" at 6 are different
      // names with different ids, as are "article_item" and "articleItem", and "commont_item" and
      // "commontItem".
      sKeys.put(1, "user_item");
      sKeys.put(2, "myItem");
      sKeys.put(3, "creditItem");
      sKeys.put(4, "sectionItem");
      sKeys.put(5, "commontItem");
      sKeys.put(6, "userItem");
      sKeys.put(7, "article_item");
      sKeys.put(8, "articleItem");
      sKeys.put(9, "commont_item");
      // Id 10 is the highest, so convertBrIdToString(11) returns null.
      sKeys.put(10, "videoNews");
    }
  }
}
