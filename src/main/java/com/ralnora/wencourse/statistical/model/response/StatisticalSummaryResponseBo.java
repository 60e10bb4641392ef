/*
 * Response for the statistics summary, a single SummaryBo of counts. StatisticalMainActivity uses
 * it only when the code is OK and data is not null, and only then goes on to request the detail
 * list.
 */
package com.ralnora.wencourse.statistical.model.response;

import com.ralnora.wencourse.entity.entity.BaseResponBo;

/**
 * 统计简况：用户数、学习人数、学过的课程与课时、学习总时长（秒）
 */
public class StatisticalSummaryResponseBo extends BaseResponBo {
    /**
     * Null unless the response fills it, which sends the activity to its error path.
     */
    private SummaryBo data;

    public SummaryBo getData() {
        return data;
    }

    public static class SummaryBo {
        private int userCount;
        private int learnUserCount;
        private int courseCount;
        private int lessonCount;
        /**
         * Seconds; the activity formats it with DateUtil.durationHMS, unlike the four counts,
         * which are shown as plain numbers.
         */
        private int totalTime;

        public int getUserCount() {
            return userCount;
        }

        public int getLearnUserCount() {
            return learnUserCount;
        }

        public int getCourseCount() {
            return courseCount;
        }

        public int getLessonCount() {
            return lessonCount;
        }

        public int getTotalTime() {
            return totalTime;
        }
    }
}
