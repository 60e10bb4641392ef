/*
 * Holds the display fields of one service-note row: id, title, image URL, service type and
 * creation time, all as Strings set through plain setters.
 */
package com.ralnora.wencourse.expert.model;

public class ServiceNoteItemViewModel {
    /**
     * noteId and createTime are Strings, but ServiceNoteDetailContent keeps serviceId as an int
     * and createTime as a long, so filling this model from that data needs a conversion.
     */
    private String noteId;
    private String noteTitle;
    private String noteImageUrl;
    private String serviceType;
    private String createTime;

    public String getNoteId() {
        return noteId;
    }

    public void setNoteId(String noteId) {
        this.noteId = noteId;
    }

    public String getNoteTitle() {
        return noteTitle;
    }

    public void setNoteTitle(String noteTitle) {
        this.noteTitle = noteTitle;
    }

    public String getNoteImageUrl() {
        return noteImageUrl;
    }

    public void setNoteImageUrl(String noteImageUrl) {
        this.noteImageUrl = noteImageUrl;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
