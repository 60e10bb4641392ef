/*
 * Holds a list of training classes on top of BaseResponBo. Each TrainingClassBo pairs a class id
 * and name with evaluation flags, major and organization labels, training type, year and status,
 * plus a second integer id named yunClassId. It has setters as well as getters, so code can build
 * or adjust entries. TrainingClassBo is an inner class, so creating one needs an enclosing list
 * response instance.
 */
package com.ralnora.wencourse.entity.response;

import com.ralnora.wencourse.entity.entity.BaseResponBo;

import java.io.Serializable;
import java.util.List;

public class MyTrainingClassListResponseBo extends BaseResponBo {
    /**
     * Has no setter, so nothing in this file assigns the list; it is null until filled from
     * outside.
     */
    private List<TrainingClassBo> content;

    public List<TrainingClassBo> getContent() {
        return content;
    }

    public class TrainingClassBo implements Serializable {
        /**
         * Primitive fields default to 0 or false when never assigned, so a missing classId or
         * yunClassId reads as 0 and missing flags read as false.
         */
        private int classId;
        private String className;
        /**
         * hasEvaluate and evaluateFinished are separate flags, so an entry can report that an
         * evaluation exists while it is not yet finished.
         */
        private boolean hasEvaluate;
        private boolean evaluateFinished;
        private String majorTypeName;
        private String majorName;
        private String organizationName;
        private String trainingType;
        private String trainingYear;
        private String classStatus;
        private int yunClassId;

        public int getClassId() {
            return classId;
        }

        public String getClassName() {
            return className;
        }

        public boolean isHasEvaluate() {
            return hasEvaluate;
        }

        public boolean isEvaluateFinished() {
            return evaluateFinished;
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

        public String getTrainingYear() {
            return trainingYear;
        }

        public String getClassStatus() {
            return classStatus;
        }

        public int getYunClassId() {
            return yunClassId;
        }

        public void setClassId(int classId) {
            this.classId = classId;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public void setHasEvaluate(boolean hasEvaluate) {
            this.hasEvaluate = hasEvaluate;
        }

        public void setEvaluateFinished(boolean evaluateFinished) {
            this.evaluateFinished = evaluateFinished;
        }

        public void setMajorTypeName(String majorTypeName) {
            this.majorTypeName = majorTypeName;
        }

        public void setMajorName(String majorName) {
            this.majorName = majorName;
        }

        public void setOrganizationName(String organizationName) {
            this.organizationName = organizationName;
        }

        public void setTrainingType(String trainingType) {
            this.trainingType = trainingType;
        }

        public void setTrainingYear(String trainingYear) {
            this.trainingYear = trainingYear;
        }

        public void setClassStatus(String classStatus) {
            this.classStatus = classStatus;
        }

        public void setYunClassId(int yunClassId) {
            this.yunClassId = yunClassId;
        }
    }
}
