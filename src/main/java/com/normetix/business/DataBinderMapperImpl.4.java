package com.normetix.business;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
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

/**
 * Turns a layout id and the tag on a view's root into that layout's binding class. This file
 * covers the ids 151 to 200, and the method below maps exactly those.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The ids run from 151 to 200 with no gaps. Each one is used as a case label in the same switch,
   * so every value must stay unique. Two constants with the same value would stop the switch from
   * compiling.
   */
  private static final int LAYOUT_ACTIVITYSIMPLEINFOEDIT = 151;

  private static final int LAYOUT_ACTIVITYSIMPLESECTIONLIST = 152;

  private static final int LAYOUT_ACTIVITYSNSALLTOPIC = 153;

  private static final int LAYOUT_ACTIVITYSNSSECTION = 154;

  private static final int LAYOUT_ACTIVITYSNSSPECIALSUBJECTLIST = 155;

  private static final int LAYOUT_ACTIVITYSNSTOPICDETAIL = 156;

  private static final int LAYOUT_ACTIVITYSTARTUPANDPOVERTYFARMERAPPLY = 157;

  private static final int LAYOUT_ACTIVITYSTATISTICALDETAIL = 158;

  private static final int LAYOUT_ACTIVITYSTATISTICALDETAILLANDSCAPE = 159;

  private static final int LAYOUT_ACTIVITYSTUDYRULE = 160;

  private static final int LAYOUT_ACTIVITYTONOTIFICATIONSETTING = 161;

  private static final int LAYOUT_ACTIVITYTOPICNEWS = 162;

  private static final int LAYOUT_ACTIVITYTRAINCLASSDETAIL = 163;

  private static final int LAYOUT_ACTIVITYTRAINCLASSEVALUTIONEDIT = 164;

  private static final int LAYOUT_ACTIVITYTRAINEXPERIECE = 165;

  private static final int LAYOUT_ACTIVITYUPDATECOMMUNITYUSERINFO = 166;

  private static final int LAYOUT_ACTIVITYUPDATEPHONEENTRY = 167;

  private static final int LAYOUT_ACTIVITYUPDATEPHONEGUIDE = 168;

  private static final int LAYOUT_ACTIVITYUSERCREDITDETAIL = 169;

  private static final int LAYOUT_ACTIVITYUSERCREDITRANKING = 170;

  private static final int LAYOUT_ACTIVITYUSERFEEDBACK = 171;

  private static final int LAYOUT_ACTIVITYUSERFEEDBACKAUDIO = 172;

  private static final int LAYOUT_ACTIVITYUSERFEEDBACKALERTSAVEDIALOG = 173;

  private static final int LAYOUT_ACTIVITYUSERFEEDBACKINFO = 174;

  private static final int LAYOUT_ACTIVITYUSERHELP = 175;

  private static final int LAYOUT_ACTIVITYUSERHELPDETAIL = 176;

  private static final int LAYOUT_ACTIVITYUSERHELPLIST = 177;

  private static final int LAYOUT_ACTIVITYUSERLEARNINGCLASS = 178;

  private static final int LAYOUT_ACTIVITYUSERLOGIN = 179;

  private static final int LAYOUT_ACTIVITYUSERSETPASSWORD = 180;

  private static final int LAYOUT_ACTIVITYUSERSETTING = 181;

  private static final int LAYOUT_ACTIVITYUSERSHIPPINGADDRESSEDIT = 182;

  private static final int LAYOUT_ACTIVITYVERIFYCODE = 183;

  private static final int LAYOUT_ACTIVITYVERIFYIDCARD = 184;

  private static final int LAYOUT_ACTIVITYVIDEONEWSDETAIL = 185;

  private static final int LAYOUT_ACTIVITYVIDEOUPLOAD = 186;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 187;

  private static final int LAYOUT_ACTIVITYYOUNGFARMERAPPLYDETAILNEW = 188;

  private static final int LAYOUT_ACTIVITYYOUNGFARMERAPPLYNEW = 189;

  private static final int LAYOUT_ACTIVITYYOUZANCLOUD = 190;

  private static final int LAYOUT_FRAGMENTAGRICULTURESERVICEMAIN = 191;

  private static final int LAYOUT_FRAGMENTBASEHOME = 192;

  private static final int LAYOUT_FRAGMENTCAMERASURFACE = 193;

  private static final int LAYOUT_FRAGMENTCATEGORYCOURSELIST = 194;

  private static final int LAYOUT_FRAGMENTCLASSMAIN = 195;

  private static final int LAYOUT_FRAGMENTCOMMONCLASSLIST = 196;

  private static final int LAYOUT_FRAGMENTCOMMUNITYANSWERLIST = 197;

  private static final int LAYOUT_FRAGMENTCOMMUNITYARTICLELIST = 198;

  private static final int LAYOUT_FRAGMENTCOMMUNITYEXPERTLIST = 199;

  private static final int LAYOUT_FRAGMENTCOMMUNITYMAIN = 200;

  // Maps layout ids 151 to 200 to their bindings after checking the layout tag; other ids yield null.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int internalId, Object tag) {
    // The constants are static final ints with literal values, which is what allows them as case
    // labels. Making one non-final or computed would break the switch.
    switch(internalId) {
        // Every case either returns or throws, so no case falls through into the next. A new case
        // must keep that shape. Its braces keep each case's scope separate.
        case  LAYOUT_ACTIVITYSIMPLEINFOEDIT: {
          // The literal is on the left so that a null tag gives false instead of a
          // NullPointerException. Such a view then reaches the throw below and the message reads
          // "Received: null". The match is exact and case-sensitive, and that includes the
          // "layout/" prefix and the "_0" suffix.
          if ("layout/activity_simple_info_edit_0".equals(tag)) {
            return new ActivitySimpleInfoEditBindingImpl(component, view);
          }
          // Once the id is known, a tag that doesn't match is an error, not a miss. This sets it
          // apart from an id outside the range, which returns null at the end of the method. A
          // caller can tell the two outcomes apart: an unknown id gives null, and a known id on a
          // view with the wrong tag gives this exception.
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
        // The landscape layout has its own id, tag and binding class. A view inflated from it must
        // not be looked up with LAYOUT_ACTIVITYSTATISTICALDETAIL, because that case only accepts
        // the plain "activity_statistical_detail_0" tag and would throw.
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
        // The constant names drop the underscores from the layout names, so they hide a split.
        // LAYOUT_ACTIVITYUSERFEEDBACK and LAYOUT_ACTIVITYUSERFEEDBACKAUDIO check tags spelled
        // "feed_back". The next two constants check tags spelled "feedback". Match on the tag
        // string, not the constant name.
        case  LAYOUT_ACTIVITYUSERFEEDBACK: {
          if ("layout/activity_user_feed_back_0".equals(tag)) {
            return new ActivityUserFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_feed_back is invalid. Received: " + tag);
        }
        // The value 172 places this id after activity_user_feed_back and before
        // activity_user_feedback_alert_save_dialog. That is the order the layout names sort in,
        // because "_" sorts before "b". It is not the order of the imports.
        case  LAYOUT_ACTIVITYUSERFEEDBACKAUDIO: {
          if ("layout/activity_user_feed_back_audio_0".equals(tag)) {
            return new ActivityUserFeedBackAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_feed_back_audio is invalid. Received: " + tag);
        }
        // The tag here uses "feedback" with no underscore, unlike the two cases above. The binding
        // class name still capitalises it as "Feedback", in contrast to "FeedBack" for the other
        // two.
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
        case  LAYOUT_ACTIVITYYOUNGFARMERAPPLYNEW: {
          if ("layout/activity_young_farmer_apply_new_0".equals(tag)) {
            return new ActivityYoungFarmerApplyNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_young_farmer_apply_new is invalid. Received: " + tag);
        }
        // Like every other case, the binding is built only when the tag matches exactly. The class
        // name alone does not decide it.
        case  LAYOUT_ACTIVITYYOUZANCLOUD: {
          if ("layout/activity_youzan_cloud_0".equals(tag)) {
            return new ActivityYouzanCloudBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_youzan_cloud is invalid. Received: " + tag);
        }
        // The fragment layouts continue the same numbering right after the activity layouts, from
        // 191 to 200. They are checked the same way, and the prefix of the tag string keeps them
        // separate from the activity tags.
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
        // Highest id in this range. An id above 200 matches no case and reaches the final return.
        case  LAYOUT_FRAGMENTCOMMUNITYMAIN: {
          if ("layout/fragment_community_main_0".equals(tag)) {
            return new FragmentCommunityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_community_main is invalid. Received: " + tag);
        }
      }
    // Reached only when internalId is outside 151 to 200. In that case the tag is never read, so a
    // bad or null tag raises nothing and the result is simply null.
    return null;
  }

  }
