package com.ralnora.wencourse.trainingclass.model;

public class NGClassDetailRespModel {

    public static class TrainingClassItem {
        private String itemName;
        private String trainingTeacher;
        private String trainingTime;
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
