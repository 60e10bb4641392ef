package com.normetix.business.community.model;

import java.util.List;

/**
 * A topic (special) with its guide text, picture and sections.
 */
public class CommunitySpecialDetailViewModel {
    public int topicId;
    public String topicTitle = "";
    public String topicGuide = "";
    public String topicImage = "";
    public List<NgTopicSectionModel> topicSectionList;
}
