/*
 * Holds a thread's id, title, content, author nickname and picture list; the picture list may be
 * null.
 */
package com.normetix.business.community.model;

import java.util.List;

public class ServiceAnswerItemViewModel {
    public String threadId = "";
    public String threadTitle = "";
    public String threadContent = "";
    public String userNickname = "";
    public List<String> nineImageList;
}
