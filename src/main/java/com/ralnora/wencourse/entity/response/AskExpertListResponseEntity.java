/*
 * Expert list response whose content is a list of expert records. Each record holds ids, a name, a
 * description, subject names, two nested maps of descriptive and performance strings, and a
 * UserInfo. The record and both nested types implement Android's Parcelable, so they can travel
 * inside a Parcel. For each type, writeToParcel emits the fields in one fixed sequence, the Parcel
 * constructor reads them back in that same sequence, and the platform uses the static CREATOR to
 * rebuild the objects. Nested objects go through writeParcelable and readParcelable, so each
 * nested type's own field order applies inside the outer record.
 */
package com.ralnora.wencourse.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralnora.wencourse.entity.entity.BaseResponBo;
import com.ralnora.wencourse.entity.entity.UserInfo;

import java.util.List;

public class AskExpertListResponseEntity extends BaseResponBo {
    private List<ContentEntity> content;

    public List<ContentEntity> getContent() {
        return content;
    }

    /**
     * One expert record. The public no-arg constructor and the setters let code build it directly,
     * and the Parcel constructor rebuilds it after transport.
     */
    public static class ContentEntity implements Parcelable {
        private int expertId;
        private int userId;
        private String expertName;
        private String expertDesc;
        /**
         * Written with writeStringList and read with createStringArrayList, so an unparceled
         * record always holds this list as an ArrayList.
         */
        private List<String> subjectNames;
        private ExpertDescriptionMapEntity expertDescriptionMap;
        private ExpertPerformanceMapEntity expertPerformanceMap;
        private UserInfo userInfo;

        public int getExpertId() {
            return expertId;
        }

        public void setExpertId(int expertId) {
            this.expertId = expertId;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getExpertName() {
            return expertName;
        }

        public void setExpertName(String expertName) {
            this.expertName = expertName;
        }

        public String getExpertDesc() {
            return expertDesc;
        }

        public void setExpertDesc(String expertDesc) {
            this.expertDesc = expertDesc;
        }

        public List<String> getSubjectNames() {
            return subjectNames;
        }

        public void setSubjectNames(List<String> subjectNames) {
            this.subjectNames = subjectNames;
        }

        public ExpertDescriptionMapEntity getExpertDescriptionMap() {
            return expertDescriptionMap;
        }

        public void setExpertDescriptionMap(ExpertDescriptionMapEntity expertDescriptionMap) {
            this.expertDescriptionMap = expertDescriptionMap;
        }

        public ExpertPerformanceMapEntity getExpertPerformanceMap() {
            return expertPerformanceMap;
        }

        public void setExpertPerformanceMap(ExpertPerformanceMapEntity expertPerformanceMap) {
            this.expertPerformanceMap = expertPerformanceMap;
        }

        public UserInfo getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfo userInfo) {
            this.userInfo = userInfo;
        }

        /**
         * Needed alongside the protected Parcel constructor so ordinary code can still create an
         * empty record.
         */
        public ContentEntity() {
        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them: two ints, two strings,
         * the string list, then three parcelables. A new field must go at the same position in
         * both methods, or every later read picks up the wrong value.
         */
        protected ContentEntity(Parcel in) {
            this.expertId = in.readInt();
            this.userId = in.readInt();
            this.expertName = in.readString();
            this.expertDesc = in.readString();
            this.subjectNames = in.createStringArrayList();
            // Each nested object is read with its own class's loader so readParcelable can locate
            // that class's CREATOR; a null written by writeParcelable reads back as null.
            this.expertDescriptionMap = in.readParcelable(ExpertDescriptionMapEntity.class.getClassLoader());
            this.expertPerformanceMap = in.readParcelable(ExpertPerformanceMapEntity.class.getClassLoader());
            this.userInfo = in.readParcelable(UserInfo.class.getClassLoader());
        }

        /**
         * 0 signals that the parcel carries no file descriptors or other special objects.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * flags is passed to each nested writeParcelable so the children are written under the
         * same context as this record.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.expertId);
            dest.writeInt(this.userId);
            dest.writeString(this.expertName);
            dest.writeString(this.expertDesc);
            dest.writeStringList(this.subjectNames);
            dest.writeParcelable(this.expertDescriptionMap, flags);
            dest.writeParcelable(this.expertPerformanceMap, flags);
            dest.writeParcelable(this.userInfo, flags);
        }

        /**
         * Android looks up this public static field by name when unparceling; without it, reading
         * this type back from a Parcel fails at run time.
         */
        public static final Creator<ContentEntity> CREATOR = new Creator<ContentEntity>() {
            @Override
            public ContentEntity createFromParcel(Parcel source) {
                return new ContentEntity(source);
            }

            // Used when unparceling arrays of this type; it only allocates, leaving every slot
            // null.
            @Override
            public ContentEntity[] newArray(int size) {
                return new ContentEntity[size];
            }
        };

        /**
         * Descriptive strings for an expert, upper-case names as they stand. Only INTRODUCE and
         * BACKGROUND have setters; within this type, only the Parcel constructor assigns the other
         * six, and otherwise they stay null.
         */
        public static class ExpertDescriptionMapEntity implements Parcelable {
            private String INTRODUCE;
            private String BACKGROUND;
            private String GENDER;
            private String COMPANY;
            private String POSITION;
            private String PROFESSIONAL;
            private String PROFESSION_TITLE;
            private String COURSES_OFFERED;

            public String getINTRODUCE() {
                return INTRODUCE;
            }

            public void setINTRODUCE(String INTRODUCE) {
                this.INTRODUCE = INTRODUCE;
            }

            public String getBACKGROUND() {
                return BACKGROUND;
            }

            public void setBACKGROUND(String BACKGROUND) {
                this.BACKGROUND = BACKGROUND;
            }

            public String getGENDER() {
                return GENDER;
            }

            public String getCOMPANY() {
                return COMPANY;
            }

            public String getPOSITION() {
                return POSITION;
            }

            public String getPROFESSIONAL() {
                return PROFESSIONAL;
            }

            public String getPROFESSION_TITLE() {
                return PROFESSION_TITLE;
            }

            public String getCOURSES_OFFERED() {
                return COURSES_OFFERED;
            }

            public ExpertDescriptionMapEntity() {
            }

            /**
             * Eight strings read in the order writeToParcel writes them. Because every field is a
             * string, swapping two lines in either method would not fail; it would silently move
             * values between fields.
             */
            protected ExpertDescriptionMapEntity(Parcel in) {
                this.INTRODUCE = in.readString();
                this.BACKGROUND = in.readString();
                this.GENDER = in.readString();
                this.COMPANY = in.readString();
                this.POSITION = in.readString();
                this.PROFESSIONAL = in.readString();
                this.PROFESSION_TITLE = in.readString();
                this.COURSES_OFFERED = in.readString();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.INTRODUCE);
                dest.writeString(this.BACKGROUND);
                dest.writeString(this.GENDER);
                dest.writeString(this.COMPANY);
                dest.writeString(this.POSITION);
                dest.writeString(this.PROFESSIONAL);
                dest.writeString(this.PROFESSION_TITLE);
                dest.writeString(this.COURSES_OFFERED);
            }

            /**
             * Required so readParcelable in the record's Parcel constructor can rebuild this
             * nested type.
             */
            public static final Creator<ExpertDescriptionMapEntity> CREATOR = new Creator<ExpertDescriptionMapEntity>() {
                @Override
                public ExpertDescriptionMapEntity createFromParcel(Parcel source) {
                    return new ExpertDescriptionMapEntity(source);
                }

                @Override
                public ExpertDescriptionMapEntity[] newArray(int size) {
                    return new ExpertDescriptionMapEntity[size];
                }
            };
        }

        /**
         * Performance figures kept as strings, not numbers, so any arithmetic needs parsing first.
         * QUESTION_QUANTITY and EXPERT_RATING have setters and the other two do not.
         */
        public static class ExpertPerformanceMapEntity implements Parcelable {
            private String QUESTION_QUANTITY;
            private String EXPERT_RATING;
            private String SERVICE_QUANTITY;
            private String SERVICE_RATING;

            public String getQUESTION_QUANTITY() {
                return QUESTION_QUANTITY;
            }

            public void setQUESTION_QUANTITY(String QUESTION_QUANTITY) {
                this.QUESTION_QUANTITY = QUESTION_QUANTITY;
            }

            public String getEXPERT_RATING() {
                return EXPERT_RATING;
            }

            public void setEXPERT_RATING(String EXPERT_RATING) {
                this.EXPERT_RATING = EXPERT_RATING;
            }

            public String getSERVICE_QUANTITY() {
                return SERVICE_QUANTITY;
            }

            public String getSERVICE_RATING() {
                return SERVICE_RATING;
            }

            public ExpertPerformanceMapEntity() {
            }

            /**
             * Four strings read in write order; the same pairing rule as the other Parcel
             * constructors here applies.
             */
            protected ExpertPerformanceMapEntity(Parcel in) {
                this.QUESTION_QUANTITY = in.readString();
                this.EXPERT_RATING = in.readString();
                this.SERVICE_QUANTITY = in.readString();
                this.SERVICE_RATING = in.readString();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.QUESTION_QUANTITY);
                dest.writeString(this.EXPERT_RATING);
                dest.writeString(this.SERVICE_QUANTITY);
                dest.writeString(this.SERVICE_RATING);
            }

            /**
             * Required so readParcelable in the record's Parcel constructor can rebuild this
             * nested type.
             */
            public static final Creator<ExpertPerformanceMapEntity> CREATOR = new Creator<ExpertPerformanceMapEntity>() {
                @Override
                public ExpertPerformanceMapEntity createFromParcel(Parcel source) {
                    return new ExpertPerformanceMapEntity(source);
                }

                @Override
                public ExpertPerformanceMapEntity[] newArray(int size) {
                    return new ExpertPerformanceMapEntity[size];
                }
            };
        }
    }
}
