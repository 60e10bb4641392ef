/*
 * Sends user behaviour events through the shared UserBehaviorLogTool. Each method starts an event
 * by its name, adds its properties as key/value pairs and then sends it. The screen-view method
 * ends with trackViewScreen and the others with post. One instance is handed out by getDefault.
 */
package com.normetix.business.maintab.tool;

import com.normetix.business.community.model.HotInfomationBannaerItemViewModel;
import com.normetix.common.UserBehaviorLogTool;

/**
 * The user behaviour events of the home, course and community pages.
 */
public class SensorEventTool {
    /**
     * Holds the single instance, which is created on the first getDefault call.
     */
    private static SensorEventTool tool;

    public static SensorEventTool getDefault() {
        if (tool == null) {
            synchronized (SensorEventTool.class) {
                // The check is repeated inside the lock, so a caller that waited on the lock does
                // not make a second instance.
                if (tool == null) {
                    tool = new SensorEventTool();
                }
            }
        }
        return tool;
    }

    public void trackViewScreen(String title, String screenName) {
        UserBehaviorLogTool.getDefault().event("$AppViewScreen")
                .addProperties("$title", title)
                .addProperties("$screen_name", screenName)
                .trackViewScreen();
    }

    public void courseSearch(String keyword, int resultCount) {
        UserBehaviorLogTool.getDefault().event("courseSearch")
                .addProperties("keyword", keyword)
                .addProperties("resultCount", resultCount)
                .post();
    }

    public void courseSearchResult(String keyword, int position, int courseId, String courseName) {
        UserBehaviorLogTool.getDefault().event("courseSearchResultClick")
                .addProperties("keyword", keyword)
                .addProperties("position", position)
                .addProperties("courseId", courseId)
                .addProperties("courseName", courseName)
                .post();
    }

    /**
     * The banner must not be null, because its menuName is read as the bannerName property.
     */
    public void tapCourseBanner(HotInfomationBannaerItemViewModel banner) {
        UserBehaviorLogTool.getDefault().event("courseBannerClick")
                .addProperties("bannerName", banner.menuName)
                .post();
    }
}
