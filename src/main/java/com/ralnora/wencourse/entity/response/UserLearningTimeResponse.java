/*
 * Learning time response whose data is a list of records, each holding a single int total time
 * that reads 0 when unset.
 */
package com.ralnora.wencourse.entity.response;

import com.ralnora.wencourse.entity.entity.BaseResponBo;

import java.util.List;

public class UserLearningTimeResponse extends BaseResponBo {
    private List<LearningTimeBo> data;

    public List<LearningTimeBo> getData() {
        return data;
    }

    public static class LearningTimeBo {
        private int totalTime;

        public int getTotalTime() {
            return totalTime;
        }
    }
}
