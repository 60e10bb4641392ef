/*
 * Keeps the mail list in a private field that has only a getter. The list starts empty, so a page
 * that Gson parses without that field yields no mail rather than null.
 */
package com.normetix.business.community.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the user's system mail.
 */
public class CommunityMailBoxMainViewModel {
    private List<CommunityLastestMailBoxViewModel> mailBoxList = new ArrayList<>();

    public List<CommunityLastestMailBoxViewModel> getMailBoxList() {
        return mailBoxList;
    }

    /**
     * readStatus 1 unread, 2 read.
     */
    public static class CommunityLastestMailBoxViewModel {
        public int mailId;
        public String titile = "";
        public String content = "";
        public String createTime = "";
        public int readStatus;
    }
}
