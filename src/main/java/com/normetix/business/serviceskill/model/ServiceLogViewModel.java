package com.normetix.business.serviceskill.model;

/**
 * An expert's service log; evaluateScore is 0 until it is rated, picUrls the first picture.
 */
public class ServiceLogViewModel {
    public int serviceLogId = 0;
    public String serviceName = "";
    public String serviceContent = "";
    public String serviceTime = "";
    public String picUrls = "";
    public int evaluateScore = 0;
    public boolean isNeedEvaluate = false;
}
