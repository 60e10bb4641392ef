package com.normetix.business;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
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

/**
 * Turns a layout id and the tag on a root view into the matching ViewDataBinding. Each id is tied
 * to exactly one tag string and one binding class, and all three have to change together. In this
 * range the ids run in alphabetical order of layout name, from fragment_community_special_detail
 * at 201 to fragment_web_view at 250.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout ids 201 to 250 to their generated binding implementations, checking
   * the layout tag of each before building the binding.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The tag is an Object, and the String literal's equals is called on it. A null tag or a
    // non-String tag therefore never causes a NullPointerException or ClassCastException here. It
    // just fails the match and reaches that case's IllegalArgumentException, whose message then
    // ends in "null" or in the tag's toString.
    switch(internalId) {
      // Every case either returns a new binding or throws, and none falls through to the next. So
      // an id never yields a binding for a different layout.
      case  201: {
        // The match is exact and case-sensitive, including the "layout/" prefix and the "_0"
        // suffix. A tag naming the same layout with any other prefix or suffix is rejected, not
        // mapped to this binding.
        if ("layout/fragment_community_special_detail_0".equals(tag)) {
          return new FragmentCommunitySpecialDetailBindingImpl(component, view);
        }
        // A known id with a tag that does not match throws instead of returning null. This keeps
        // "the view does not belong to this id" apart from "this id is not handled here", and no
        // binding is built over a view hierarchy from another layout.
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
      // Worked example: id 210 with tag "layout/fragment_course_main_0" returns a new
      // FragmentCourseMainBindingImpl. Id 210 with tag "layout/fragment_course_main_1" throws,
      // with the message "The tag for fragment_course_main is invalid. Received:
      // layout/fragment_course_main_1".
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
      case  219: {
        if ("layout/fragment_hot_info_0".equals(tag)) {
          return new FragmentHotInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hot_info is invalid. Received: " + tag);
      }
      // Ids 219 and 220 belong to two different layouts whose names differ only in their endings.
      // Each tag matches only its own id, so swapping the two ids would make lookups for both
      // layouts throw.
      case  220: {
        // This tag literal must keep the exact spelling of the layout name. Editing it alone makes
        // every lookup for id 220 throw.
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
        // This tag literal must keep the exact spelling of the layout name. Editing it alone makes
        // every lookup for id 245 throw, even though the binding class still exists.
        if ("layout/fragment_train_class_detial_info_0".equals(tag)) {
          return new FragmentTrainClassDetialInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_train_class_detial_info is invalid. Received: " + tag);
      }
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
      // 250 is the top of this method's range. Ids above it, like ids below 201, match no case and
      // reach the null return.
      case  250: {
        if ("layout/fragment_web_view_0".equals(tag)) {
          return new FragmentWebViewBindingImpl(component, view);
        }
        // The message repeats the layout name without prefix or suffix. If the tag literal above
        // is renamed, this text has to be renamed with it, or the error will point at the old
        // name.
        throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 201 to 250, since every case above returns or throws. A null
    // result means the id is not in this range. It never means a bad tag, which always throws, so
    // a caller can tell the two apart.
    return null;
  }
}
