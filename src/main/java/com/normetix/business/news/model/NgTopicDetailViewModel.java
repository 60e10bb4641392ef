package com.normetix.business.news.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A topic: its title, picture and description, and a tag for each of its sections.
 */
public class NgTopicDetailViewModel {
    public int topicId;
    public String topicTitle = "";
    public String topicPicUrl = "";
    public String description = "";
    public List<NgTopicTagItemViewModel.NgTopicItemModel> contentList = new ArrayList<>();
}
