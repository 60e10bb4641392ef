/*
 * A country speech entry: a picture address and its operation data.
 */
package com.normetix.business.course.model.viewmodel;

public class CountrySpeechViewModel {
    public String imageUrl = "";
    /**
     * JSON of a BisonOperationInnerModel.
     */
    public String operationData = "";
}
