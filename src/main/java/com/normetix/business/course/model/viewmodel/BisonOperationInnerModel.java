package com.normetix.business.course.model.viewmodel;

/**
 * Target of an operation position (the JSON in operationData).
 */
public class BisonOperationInnerModel {
    public String appCode;
}
