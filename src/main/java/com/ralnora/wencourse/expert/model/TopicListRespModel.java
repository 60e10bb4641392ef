/*
 * Base response that carries a list of topic records, each of which can hold a nested list of
 * child topics. transform2TopicContent turns the top-level entries into
 * AskTopicsResponseBO.TopicContent objects for the question module.
 */
package com.ralnora.wencourse.expert.model;

import com.ralnora.wencourse.entity.entity.BaseResponBo;
import com.ralnora.wencourse.question.model.AskTopicsResponseBO;

import java.util.ArrayList;
import java.util.List;

public class TopicListRespModel extends BaseResponBo{

    private List<TopicList> content;

    public List<TopicList> getContent() {
        return content;
    }

    public class TopicList{
        public int getTopicId() {
            return topicId;
        }

        public String getTopicName() {
            return topicName;
        }

        public int getParentTopicId() {
            return parentTopicId;
        }

        public int getPriority() {
            return priority;
        }

        public String getTopicPath() {
            return topicPath;
        }

        public int getStatus() {
            return status;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getCreateUser() {
            return createUser;
        }

        public String getModifyUser() {
            return modifyUser;
        }

        /**
         * Creates and stores an empty list the first time it is called when no children were set,
         * so it never returns null, and items added to the returned list stay in the topic.
         */
        public List<TopicList> getChildTopics() {
            if (subTopicList == null) {
                subTopicList = new ArrayList<>();
            }
            return subTopicList;
        }

        private int topicId;
        private String topicName;
        private int parentTopicId;
        private int priority;
        private String topicPath;
        private int status;
        private long createTime;
        private int createUser;
        private String modifyUser;
        private List<TopicList> subTopicList;
    }

    /**
     * Needs a non-null content list, because getContent().size() is called first and would throw a
     * NullPointerException on null. Only the id, name, parent id and path are copied across.
     * Priority, status, creation data, modifyUser and child topics are dropped, so the result is
     * flat. For example, three top-level topics with five children in total give three
     * TopicContent items in the same order, and the children are not included.
     */
    public List<AskTopicsResponseBO.TopicContent> transform2TopicContent(){
        List<AskTopicsResponseBO.TopicContent> topicContent = new ArrayList<>(getContent().size());
        for (TopicList topicList: getContent()) {
            AskTopicsResponseBO.TopicContent model = new AskTopicsResponseBO.TopicContent();
            model.setTopicId(topicList.getTopicId());
            model.setTopicName(topicList.getTopicName());
            model.setParentTopicId(topicList.getParentTopicId());
            model.setTopicPath(topicList.getTopicPath());

            topicContent.add(model);
        }
        return topicContent;
    }
}
