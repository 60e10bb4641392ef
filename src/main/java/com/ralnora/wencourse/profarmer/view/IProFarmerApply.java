/*
 * Holds the shared int codes for application types and review statuses, plus string keys for
 * cached option lists, so that the application screens agree on one set of values. The Type and
 * Status annotations let lint flag an annotated int parameter that gets a value outside these
 * constants. With SOURCE retention they are dropped from compiled classes and give no runtime
 * check.
 */
package com.ralnora.wencourse.profarmer.view;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface IProFarmerApply {

    int TYPE_MODERN_YOUNG_FARMER = 1; //现代青年农民
    int TYPE_PRODUCTION_AND_OPERATION = 2; //生产经营型新型职业农民
    int TYPE_PROFESSIONAL_SKILLS = 3; //专业技能型新型职业农民
    int TYPE_PROFESSIONAL_SERVICES = 4; //专业服务型新型职业农民
    int TYPE_AGRICULTURE_BUSINESS_ENTITIES = 5; //农业生产经营主体

    /**
     * 申请类型
     */
    @IntDef({TYPE_MODERN_YOUNG_FARMER, TYPE_PRODUCTION_AND_OPERATION, TYPE_PROFESSIONAL_SKILLS, TYPE_PROFESSIONAL_SERVICES, TYPE_AGRICULTURE_BUSINESS_ENTITIES})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    /**
     * Status codes start at 0, while type codes start at 1. The two ranges overlap, so a type
     * value read as a status would give a wrong but valid-looking status.
     */
    int STATUS_APPROVED_DENIED = 0;//审核未通过
    int STATUS_NOT_APPLIED = 1; //未申请
    int STATUS_IN_REVIEW = 2; //审核当中
    int STATUS_APPROVED = 3; //审核通过
    int STATUS_SAVED_NOT_COMMIT = 4; //保存未提交
    int STATUS_COMMITTED = 5; //已提交 审核中

    @IntDef({STATUS_APPROVED_DENIED, STATUS_NOT_APPLIED, STATUS_IN_REVIEW, STATUS_APPROVED, STATUS_SAVED_NOT_COMMIT, STATUS_COMMITTED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
    }


    /**
     * Keys under which option lists such as nationality or education level are cached. Changing a
     * key's value leaves entries stored under the old value unreachable.
     */
    String KEY_CACHE_NATIONALITY = "key_cache_nationality";
    String KEY_CACHE_PERSON_CATEGORY = "key_cache_person_category";
    String KEY_CACHE_POLITICAL_STATUS = "key_cache_political_status";
    String KEY_CACHE_JOB_TYPE = "key_cache_job_type";
    String KEY_CACHE_EDUCATION_LEVEL = "key_cache_education_level";
    String KEY_CACHE_FARM_LEVEL = "key_cache_farm_level";

    String KEY_CACHE_COMPANY_TYPE = "key_cache_company_type";
    String KEY_CACHE_SERVICE_TYPE = "key_cache_service_type";

    String KEY_CACHE_CERTIFICATION_LEVEL = "key_cache_certification_level";
    String KEY_CACHE_NATIONAL_CERTIFICATION_GRADE = "key_cache_national_certification_grade";



}
