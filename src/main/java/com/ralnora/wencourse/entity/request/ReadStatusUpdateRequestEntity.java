/*
 * Identifies one system message by an int ID, together with an app code string, for a read-status
 * update.
 */
package com.ralnora.wencourse.entity.request;

/**
 * Function : 上传 系统消息的 读取状态
 */
public class ReadStatusUpdateRequestEntity {

    private String appCode;

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    /**
     * Declared after its accessors. It reads 0 until setMessageId runs.
     */
    private int messageId;
}
