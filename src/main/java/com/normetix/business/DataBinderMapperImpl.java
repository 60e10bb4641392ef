package com.normetix.business;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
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

/**
 * Maps an internal layout id and the tag found on a root view to the matching binding class. Each
 * id handled here is paired with exactly one tag string and one binding class, and all three must
 * stay in step.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Builds the binding for ids 1 to 50. A known id with a matching tag gives a new binding over
   * the given view. A known id with any other tag throws. Any id outside 1 to 50, including 0 and
   * negatives, returns null, so a null result means "id not handled here", not "bad tag".
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // In the cases shown, the ids follow the alphabetical order of the layout names, from
    // activity_about_app as 1 to activity_course_info_detail as 50. Every case either returns or
    // throws, so no case falls through into the next. A new case that did neither would run on
    // into the following one.
    switch(internalId) {
      case 1: {
        // The tag is checked before building because a binding class is only valid for the layout
        // it was made for. Calling equals on the literal means a null tag does not raise a
        // NullPointerException; it fails the check and reaches the throw below. The match is exact
        // and case-sensitive, with the "_0" suffix included.
        if ("layout/activity_about_app_0".equals(tag)) {
          return new ActivityAboutAppBindingImpl(component, view);
        }
        // The message includes the received value, so a null tag shows as "Received: null". A
        // stray or mismatched tag shows as it was found.
        throw new IllegalArgumentException("The tag for activity_about_app is invalid. Received: " + tag);
      }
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
      // Exact matching keeps this case apart from case 8. "layout/activity_article_detail_0" is a
      // different string from "layout/activity_article_detail_new_0", so neither tag can build the
      // other's binding. A prefix or contains check would lose that.
      case 9: {
        if ("layout/activity_article_detail_new_0".equals(tag)) {
          return new ActivityArticleDetailNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_article_detail_new is invalid. Received: " + tag);
      }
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
      case 15: {
        if ("layout/activity_class_monitor_0".equals(tag)) {
          return new ActivityClassMonitorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_monitor is invalid. Received: " + tag);
      }
      // This case and case 15 share the prefix activity_class_monitor. Only the full tag
      // "layout/activity_class_monitor_entry_0" selects ActivityClassMonitorEntryBindingImpl.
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
      // The tag spells "comfirm", matching the class ActivityComfirmIdcardBindingImpl. The string
      // must keep that exact spelling to match.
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
      case 24: {
        if ("layout/activity_community_mail_box_0".equals(tag)) {
          return new ActivityCommunityMailBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_mail_box is invalid. Received: " + tag);
      }
      // This case and case 24 differ only by the "_detail" suffix. Each tag selects its own
      // binding class, and nothing here falls back from one to the other.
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
      // Paired with case 33 in the same way: "layout/activity_community_system_mail_detail_0" and
      // "layout/activity_community_system_mail_0" are checked as whole strings.
      case 34: {
        if ("layout/activity_community_system_mail_detail_0".equals(tag)) {
          return new ActivityCommunitySystemMailDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_system_mail_detail is invalid. Received: " + tag);
      }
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
      // Paired with case 42: the "_detail" form builds ActivityCompanyVideoDetailBindingImpl, and
      // the plain form builds ActivityCompanyVideoBindingImpl.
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
      // The layout name is split as "cate_gory", and the class is named
      // ActivityCourseCateGorySelectBindingImpl to match. The tag must keep this spelling;
      // "category" would fail the check and throw.
      case 46: {
        if ("layout/activity_course_cate_gory_select_0".equals(tag)) {
          return new ActivityCourseCateGorySelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_cate_gory_select is invalid. Received: " + tag);
      }
      // The tag spells "evalution", as the class ActivityCourseEvalutionEditBindingImpl does. The
      // string must match that spelling exactly.
      case 47: {
        if ("layout/activity_course_evalution_edit_0".equals(tag)) {
          return new ActivityCourseEvalutionEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_evalution_edit is invalid. Received: " + tag);
      }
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
      // Highest id handled in this method. An id of 51 or above skips every case and gets the null
      // below.
      case 50: {
        if ("layout/activity_course_info_detail_0".equals(tag)) {
          return new ActivityCourseInfoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_info_detail is invalid. Received: " + tag);
      }
    }
    // Reached only when no case matched the id. Every handled id has already returned a binding or
    // thrown, so a wrong tag never produces null.
    return null;
  }

}
