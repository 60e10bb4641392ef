/*
 * Fields sent to identify the user, crop and pest of a detail lookup.
 */
package com.normetix.business.yoonop.model;

public class InsectPestDetailRequestModel {
    public String userId;
    public String cropName;
    public String pestName;
}
