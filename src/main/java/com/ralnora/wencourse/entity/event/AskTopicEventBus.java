/*
 * Carries a topic id and a target string; both are fixed by the constructor, since the class has
 * no setters.
 */
package com.ralnora.wencourse.entity.event;

/**
 * 专题推荐考虑专业/专家
 */
public class AskTopicEventBus {

    private int topicId;
    private String target;

    public AskTopicEventBus(int topicId, String target) {
        this.topicId = topicId;
        this.target = target;
    }

    public int getTopicId() {
        return topicId;
    }

    public String getTarget() {
        return target;
    }
}
