package com.normetix.business.news.model;

import java.util.List;

/**
 * A topic's guide text and picture with the tags of its sections.
 */
public class NgTopicTagItemViewModel {
    private String topicContent;
    private String topicPicture;
    private List<NgTopicItemModel> content;

    public void setTopicContent(String topicContent) {
        this.topicContent = topicContent;
    }

    public void setTopicPicture(String topicPicture) {
        this.topicPicture = topicPicture;
    }

    public void setContent(List<NgTopicItemModel> content) {
        this.content = content;
    }

    /**
     * The tag of one section of a topic.
     */
    public static class NgTopicItemModel {
        public int tagId;
        public String tagName = "";
    }
}
