/*
 * Response whose content is a list of per-item entries, each with an id, type, title, evaluate
 * item, description, evaluation flag, score and memo. The list itself has only a getter, and
 * TrainingItemBo exposes a getter for every field but a setter for the score alone.
 */
package com.ralnora.wencourse.trainingclass.model;

import com.ralnora.wencourse.entity.entity.BaseResponBo;

import java.util.List;

public class MyTrainingItemResponseBo extends BaseResponBo {
    private List<TrainingItemBo> content;

    public List<TrainingItemBo> getContent() {
        return content;
    }

    public static class TrainingItemBo {
        private String infoId;
        private String infoType;
        private String title;
        private String evaluateItem;
        private String description;
        private String isEvaluate;
        /**
         * A float, unlike the other fields, which are all strings; it is also the one field here
         * that callers can change after the entry exists.
         */
        private float evaluateScore;
        private String memo;

        public String getInfoId() {
            return infoId;
        }

        public String getInfoType() {
            return infoType;
        }

        public String getTitle() {
            return title;
        }

        public String getEvaluateItem() {
            return evaluateItem;
        }

        public String getDescription() {
            return description;
        }

        public String getIsEvaluate() {
            return isEvaluate;
        }

        public float getEvaluateScore() {
            return evaluateScore;
        }

        public void setEvaluateScore(float evaluateScore) {
            this.evaluateScore = evaluateScore;
        }

        public String getMemo() {
            return memo;
        }
    }
}
