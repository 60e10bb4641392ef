/*
 * Pairs a subject's id with its name, which defaults to empty.
 */
package com.normetix.business.community.model;

public class SNSTopicItemViewModel {
    public int subjectId;
    public String subjectName = "";
}
