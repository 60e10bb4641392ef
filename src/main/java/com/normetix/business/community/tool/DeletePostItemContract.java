package com.normetix.business.community.tool;

public interface DeletePostItemContract {
    void deletePostSuccess(String successMessage);

    /**
     * originalMessage: the server's message as sent, displayMessage: the one to show.
     */
    void deletePostFailed(String originalMessage, String displayMessage);
}
