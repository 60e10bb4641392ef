/*
 * Mutable view model for the detail screen of a single service note. It holds the note's id,
 * title, content and image URL, the service time, location, industry and type, its creation time,
 * and a list of service objects. Every value is a String or a list of Strings, so times and ids
 * arrive here already converted to display text instead of the numeric forms the response models
 * use.
 */
package com.ralnora.wencourse.expert.model;

import java.util.List;

public class ServiceNoteDetailViewModel {

    /**
     * noteId is a String, while serviceId in ServiceItemRespModel is an int, so a caller that
     * fills this from a response has to convert the id.
     */
    private String noteId;
    private String noteContent;
    private String serviceTime;
    private String serviceLocation;
    private String serviceIndustry;
    private String serviceType;
    private String createTime;
    /**
     * One image URL field, unlike the single materialUrls string of the response model, which may
     * hold several.
     */
    private String noteImageUrl;
    private String noteTitle;
    /**
     * The getter returns the stored list reference directly, and it is null until
     * setServiceObjectList is called.
     */
    private List<String> serviceObjectList;

    public List<String> getServiceObjectList() {
        return serviceObjectList;
    }

    public void setServiceObjectList(List<String> serviceObjectList) {
        this.serviceObjectList = serviceObjectList;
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

    public String getNoteId() {
        return noteId;
    }

    public void setNoteId(String noteId) {
        this.noteId = noteId;
    }

    public String getNoteContent() {
        return noteContent;
    }

    public void setNoteContent(String noteContent) {
        this.noteContent = noteContent;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public String getServiceLocation() {
        return serviceLocation;
    }

    public void setServiceLocation(String serviceLocation) {
        this.serviceLocation = serviceLocation;
    }

    public String getServiceIndustry() {
        return serviceIndustry;
    }

    public void setServiceIndustry(String serviceIndustry) {
        this.serviceIndustry = serviceIndustry;
    }
}
