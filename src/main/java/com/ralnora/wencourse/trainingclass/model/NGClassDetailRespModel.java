/*
 * Response for one training class: content holds its names, organization, training type, date
 * range, address and the id of a linked cloud classroom. A second nested type, TrainingClassItem,
 * describes one session with a teacher, a time and three per-part-of-day flags.
 * NGClassDetailActivity joins several of these strings into single display lines.
 */
package com.ralnora.wencourse.trainingclass.model;

import com.ralnora.wencourse.entity.entity.BaseResponBo;

/**
 * 培训班信息（declare.admin.trainingClassInfoManage.view）
 */
public class NGClassDetailRespModel extends BaseResponBo {
    private TrainingClassModel content;

    public TrainingClassModel getContent() {
        return content;
    }

    public static class TrainingClassModel {
        private String className;
        private String majorTypeName;
        private String majorName;
        private String organizationName;
        private String trainingType;
        /**
         * Start and end dates are strings, joined verbatim by the detail screen, so type T, start
         * S and end E show as "T S 至 E".
         */
        private String startDate;
        private String endDate;
        private String trainingAddress;
        /**
         * NGClassDetailActivity requests the linked cloud classroom only when this is above 0, so
         * 0 means no lookup is made.
         */
        private int yunClassId;

        public String getClassName() {
            return className;
        }

        public String getMajorTypeName() {
            return majorTypeName;
        }

        public String getMajorName() {
            return majorName;
        }

        public String getOrganizationName() {
            return organizationName;
        }

        public String getTrainingType() {
            return trainingType;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getTrainingAddress() {
            return trainingAddress;
        }

        public int getYunClassId() {
            return yunClassId;
        }
    }

    public static class TrainingClassItem {
        private String itemName;
        private String trainingTeacher;
        private String trainingTime;
        /**
         * Flags are ints rather than booleans, one each for morning, afternoon and evening.
         */
        private int isMorningTrained;
        private int isAfternoonTrained;
        private int isEveningTrained;

        public String getItemName() {
            return itemName;
        }

        public String getTrainingTeacher() {
            return trainingTeacher;
        }

        public String getTrainingTime() {
            return trainingTime;
        }

        public int getIsMorningTrained() {
            return isMorningTrained;
        }

        public int getIsAfternoonTrained() {
            return isAfternoonTrained;
        }

        public int getIsEveningTrained() {
            return isEveningTrained;
        }
    }
}
