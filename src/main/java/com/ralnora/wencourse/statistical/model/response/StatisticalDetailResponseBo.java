/*
 * Response for the per-user learning list, one UserLearningBo per row. StatisticalMainActivity
 * reads it only when the code is BaseResponBo.OK and data is not null.
 */
package com.ralnora.wencourse.statistical.model.response;

import com.ralnora.wencourse.entity.entity.BaseResponBo;

import java.util.List;

/**
 * 每个用户的学习情况：学习时长（秒）、学过的课程与课时、最近一次学习
 */
public class StatisticalDetailResponseBo extends BaseResponBo {
    /**
     * Null unless the response fills it. The activity checks this before handing the list to its
     * adapter.
     */
    private List<UserLearningBo> data;

    public List<UserLearningBo> getData() {
        return data;
    }

    public static class UserLearningBo {
        private String realName;
        private String phone;
        /**
         * The activity passes this to DateUtil.durationHMS; for example, 3725 seconds means 1
         * hour, 2 minutes and 5 seconds.
         */
        private int totalTime;
        private int courseCount;
        private int lessonCount;
        /**
         * Kept as a string and shown exactly as received, with no parsing.
         */
        private String lastLearnTime;

        public String getRealName() {
            return realName;
        }

        public String getPhone() {
            return phone;
        }

        public int getTotalTime() {
            return totalTime;
        }

        public int getCourseCount() {
            return courseCount;
        }

        public int getLessonCount() {
            return lessonCount;
        }

        public String getLastLearnTime() {
            return lastLearnTime;
        }
    }
}
