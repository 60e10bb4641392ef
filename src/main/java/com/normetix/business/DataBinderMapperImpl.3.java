package com.normetix.business;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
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

/**
 * Maps layout ids to binding instances for the layouts imported above. Each id handled here is
 * tied to exactly one tag string and one binding class. All three have to change together, or
 * handing that layout's view in ends in an exception instead of a binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps a layout id from 101 to 150 and its view tag to the matching generated binding;
  // any other id gives null.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch picks a case by id alone, and the tag is checked only after that. Java rejects
    // duplicate case labels, so giving two layouts the same id fails the build rather than
    // silently hiding one of them.
    switch(internalId) {
        // Each block either returns a new binding or throws, so control never falls through into
        // the next case. The braces keep each block's scope separate. A case added without a
        // return or throw would slide into the following layout's tag check and fail with the
        // wrong message.
        case  101: {
          // The literal is the receiver of equals, so a null tag, or a tag that is not a String,
          // simply compares false. It then lands on the throw below instead of raising a
          // NullPointerException. The match is exact and case-sensitive:
          // "layout/activity_new_multi_evaluate_0" passes, but a tag differing only in its
          // trailing "_0" does not.
          if ("layout/activity_new_multi_evaluate_0".equals(tag)) {
            // A new binding is built on every call, since nothing is cached here. Two calls with
            // the same view therefore yield two separate objects. The component and view are
            // passed on unchanged, and this method checks neither for null.
            return  new ActivityNewMultiEvaluateBindingImpl(component, view);
          }
          // A known id with the wrong tag counts as an error, not a miss, so it throws rather than
          // returning null. String concatenation turns a null tag into the text "null", and the
          // message then reads "... Received: null".
          throw new IllegalArgumentException("The tag for activity_new_multi_evaluate is invalid. Received: " + tag);
        }
        // In this range the ids rise in the alphabetical order of the layout names. For example,
        // 101 is activity_new_multi_evaluate, 102 is activity_new_ng_topic and 150 is
        // activity_service_target_picker. A layout's case can therefore be found by its name's
        // position in the list.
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
          // The tag literal, the layout name in the message and the binding class all keep this
          // exact spelling. If one is changed without the others, this case always throws.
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
        case  116: {
          if ("layout/activity_ng_training_class_list_0".equals(tag)) {
            return  new ActivityNgTrainingClassListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ng_training_class_list is invalid. Received: " + tag);
        }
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
        // 150 is the highest id handled here. Any id above it, or below 101, skips every case and
        // reaches the null return.
        case  150: {
          if ("layout/activity_service_target_picker_0".equals(tag)) {
            return  new ActivityServiceTargetPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_target_picker is invalid. Received: " + tag);
        }
      }
    // Callers can tell the two failures apart. Null means the id has no case here at all, while an
    // exception means the id was found but the view's tag disagreed. Every case ends in a return
    // or a throw, so this line is reached only when no case label matched.
    return null;
  }

}
