/*
 * Holds the response to a topic query: a list of topics plus the fields of ResponseEntity2. Each
 * TopicContent has an id, name, parent id, path, child and favourite flags, and a TopicPropertyMap
 * of counts and an icon address. Both nested types implement Parcelable so they can be passed
 * through a Parcel, for example in an Intent. TopicContent can also be shallow-copied with
 * clone().
 */
package com.ralnora.wencourse.question.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralnora.wencourse.entity.response.ResponseEntity2;

import java.util.List;

/**
 * 话题响应体
 */
public class AskTopicsResponseBO extends ResponseEntity2 {
    private List<TopicContent> content;

    public List<TopicContent> getContent() {
        return content;
    }

    public void setContent(List<TopicContent> content) {
        this.content = content;
    }


    /**
     * Static nested class, so instances exist without an enclosing response object.
     */
    public static class TopicContent implements Cloneable,Parcelable{
        /** 主题id */
        private int topicId;
        /** 主题名称 */
        private String topicName;
        /** 父节点主题id */
        private int parentTopicId;
        /** 主题 */
        private String topicPath;
        /** 属性对象 */
        private TopicPropertyMap topicPropertyMap;
        /** 是否有下一层 */
        private boolean hasChild;
        /** 话题是否收藏 */
        private boolean isFavorite;

        public int getTopicId() {
            return topicId;
        }

        public void setTopicId(int topicId) {
            this.topicId = topicId;
        }

        public String getTopicName() {
            return topicName;
        }

        public void setTopicName(String topicName) {
            this.topicName = topicName;
        }

        public int getParentTopicId() {
            return parentTopicId;
        }

        public void setParentTopicId(int parentTopicId) {
            this.parentTopicId = parentTopicId;
        }

        public String getTopicPath() {
            return topicPath;
        }

        public void setTopicPath(String topicPath) {
            this.topicPath = topicPath;
        }

        public TopicPropertyMap getTopicPropertyMap() {
            return topicPropertyMap;
        }

        public void setTopicPropertyMap(TopicPropertyMap topicPropertyMap) {
            this.topicPropertyMap = topicPropertyMap;
        }

        public boolean isHasChild() {
            return hasChild;
        }

        public void setHasChild(boolean hasChild) {
            this.hasChild = hasChild;
        }

        public boolean isIsFavorite() {
            return isFavorite;
        }

        public void setIsFavorite(boolean isFavorite) {
            this.isFavorite = isFavorite;
        }

        @Override
        public Object clone() {
            TopicContent content = null;
            try{
                content = (TopicContent)super.clone();

            }catch(CloneNotSupportedException e) {
                e.printStackTrace();
            }
            return content;
        }

        @Override
        public int describeContents() {
            // Zero means no file descriptors are among the written contents.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.topicId);
            dest.writeString(this.topicName);
            dest.writeInt(this.parentTopicId);
            dest.writeString(this.topicPath);
            // The nested map is written with its own writeToParcel, and a null map is allowed.
            dest.writeParcelable(this.topicPropertyMap, flags);
            // Booleans go in as one byte each, 1 for true and 0 for false.
            dest.writeByte(this.hasChild ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isFavorite ? (byte) 1 : (byte) 0);
        }

        public TopicContent() {
        }

        protected TopicContent(Parcel in) {
            this.topicId = in.readInt();
            this.topicName = in.readString();
            this.parentTopicId = in.readInt();
            this.topicPath = in.readString();
            // The class loader is needed so the Parcel can rebuild the TopicPropertyMap type.
            this.topicPropertyMap = in.readParcelable(TopicPropertyMap.class.getClassLoader());
            // Any nonzero byte reads back as true.
            this.hasChild = in.readByte() != 0;
            this.isFavorite = in.readByte() != 0;
        }

        /**
         * Android uses this CREATOR field to rebuild instances and arrays when unparcelling.
         */
        public static final Creator<TopicContent> CREATOR = new Creator<TopicContent>() {
            @Override
            public TopicContent createFromParcel(Parcel source) {
                return new TopicContent(source);
            }

            @Override
            public TopicContent[] newArray(int size) {
                return new TopicContent[size];
            }
        };
    }

    /**
     * Counts are kept as strings, not numbers, so callers must parse them before any arithmetic.
     */
    public static class TopicPropertyMap implements Parcelable{
        /** 关注数 */
        private String FOLLOW_COUNT;
        /** 问题数 */
        private String QUESTION_COUNT;
        /** 图标地址 */
        private String ICON;
        /** 专家数 */
        private String EXPERT_COUNT;

        public String getFOLLOW_COUNT() {
            return FOLLOW_COUNT;
        }

        public void setFOLLOW_COUNT(String FOLLOW_COUNT) {
            this.FOLLOW_COUNT = FOLLOW_COUNT;
        }

        public String getQUESTION_COUNT() {
            return QUESTION_COUNT;
        }

        public void setQUESTION_COUNT(String QUESTION_COUNT) {
            this.QUESTION_COUNT = QUESTION_COUNT;
        }

        public String getICON() {
            return ICON;
        }

        public void setICON(String ICON) {
            this.ICON = ICON;
        }

        public String getEXPERT_COUNT() {
            return EXPERT_COUNT;
        }

        public void setEXPERT_COUNT(String EXPERT_COUNT) {
            this.EXPERT_COUNT = EXPERT_COUNT;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.FOLLOW_COUNT);
            dest.writeString(this.QUESTION_COUNT);
            dest.writeString(this.ICON);
            dest.writeString(this.EXPERT_COUNT);
        }

        public TopicPropertyMap() {
        }

        protected TopicPropertyMap(Parcel in) {
            this.FOLLOW_COUNT = in.readString();
            this.QUESTION_COUNT = in.readString();
            this.ICON = in.readString();
            this.EXPERT_COUNT = in.readString();
        }

        public static final Creator<TopicPropertyMap> CREATOR = new Creator<TopicPropertyMap>() {
            @Override
            public TopicPropertyMap createFromParcel(Parcel source) {
                return new TopicPropertyMap(source);
            }

            @Override
            public TopicPropertyMap[] newArray(int size) {
                return new TopicPropertyMap[size];
            }
        };
    }
}
