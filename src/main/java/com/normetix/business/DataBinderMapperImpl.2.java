package com.normetix.business;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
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

/**
 * Maps a layout id and the tag on that layout's root view to the matching ViewDataBinding. This
 * part covers ids 51 to 100. Each id is paired with exactly one tag string and one binding class,
 * so all three must change together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps layout ids 51 to 100 to their generated binding implementations,
   * checking each layout tag before creating the binding.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // An id outside 51 to 100 matches no case and leaves the switch, so the method returns null
    // instead of throwing. Only a known id with the wrong tag is treated as an error.
    switch(internalId) {
      // Id 51 is the lower bound of this range. The id alone picks the branch, so moving or
      // inserting a layout means renumbering every later case and its tag in step.
      case 51: {
        // The literal is the receiver of equals, so a null tag cannot cause a NullPointerException
        // here. It fails the test and reaches the throw below. The "layout/" prefix and the "_0"
        // suffix are part of the expected string, so a tag that differs in either is rejected.
        if ("layout/activity_course_offline_0".equals(tag)) {
          // A new binding is built on every call and nothing here caches one per view. component
          // and view go straight to the constructor, and this method does no null checks on them.
          return new ActivityCourseOfflineBindingImpl(component, view);
        }
        // Throwing here, rather than returning null, keeps a tag mismatch distinct from an unknown
        // id. String concatenation prints a null tag as "null", so the message still shows what
        // was received.
        throw new IllegalArgumentException("The tag for activity_course_offline is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/activity_course_student_interaction_0".equals(tag)) {
          return new ActivityCourseStudentInteractionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_student_interaction is invalid. Received: " + tag);
      }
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
      case 83: {
        if ("layout/activity_main_tab_base_0".equals(tag)) {
          return new ActivityMainTabBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_tab_base is invalid. Received: " + tag);
      }
      // Worked example: id 84 with tag "layout/activity_mall_prodution_detail_0" returns an
      // ActivityMallProdutionDetailBindingImpl. The same id with
      // "layout/activity_mall_prodution_list_0" throws, even though that tag is valid for id 85.
      // Tags are never looked up across cases.
      case 84: {
        // The tag is compared character for character, spelling included. Renaming the layout
        // means changing this string, the message below and the binding class together, or every
        // inflation of id 84 will throw.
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
      // Id 100 is the upper bound. An id of 101 or more is not handled by this method and ends at
      // the null return.
      case 100: {
        if ("layout/activity_new_learn_record_0".equals(tag)) {
          return new ActivityNewLearnRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_learn_record is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case. Every matching case either returns a binding
    // or throws, so a null result always means the id lies outside 51 to 100.
    return null;
  }

}
