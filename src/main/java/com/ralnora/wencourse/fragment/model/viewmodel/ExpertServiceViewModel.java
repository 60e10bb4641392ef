package com.ralnora.wencourse.fragment.model.viewmodel;

/**
 * Holds one expert service entry in public fields. Every value, the date included, is a string.
 */
public class ExpertServiceViewModel {

    public String serviceID; //service id
    public String serviceDate; //服务日期
    public String serviceImgUrl; //服务图片地址
    public String serviceTitle; //服务名称
    public String serviceCategory; //服务分类
}
