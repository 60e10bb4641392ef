package com.normetix.business.course.model.viewmodel;

import com.normetix.dbutil.model.ReadHistoryDBModel;

/**
 * A read, favourite lesson or favourite article entry of the user lists; itemType 5 is a course,
 * 6 an article.
 */
public class ReadHistoryItemViewModel extends ReadHistoryDBModel implements IRecommendCourse {
    public String title = "";
    public String image = "";
}
