/*
 * Holds one short video's display data as an IRecommendCourse, with every text field starting as
 * an empty string.
 */
package com.normetix.business.shortvideo.model;

import com.normetix.business.course.model.viewmodel.IRecommendCourse;

public class ShortVideoItemViewModel implements IRecommendCourse {
    public String videoId = "";
    public String videoName = "";
    public String uploadTime = "";
    public String videoUrl = "";
    public String province = "";
    public String city = "";
    public String region = "";
    public String status = "";
    public String rejectReason = "";
    public String videoCover = "";
    public String videoHit = "";

    /**
     * Always reports item type 7, whatever the field values are.
     */
    @Override
    public int getItemType() {
        return 7;
    }
}
