/*
 * Plain holder for the start and end times, duration, video item and recommendation placement
 * fields of one short video.
 */
package com.normetix.business.shortvideo.model;

public class ShortVideoSensorModel {
    public long startTime = 0L;
    public long endTime = 0L;
    public long videoDuration = 0L;
    public ShortVideoItemViewModel itemViewModel;
    public boolean isRecommend = false;
    public String recommendPlace = "";
    public String recommendDistinct = "";
}
