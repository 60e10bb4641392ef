// Stand-in for the original app's download module (not published): one lesson to download (or a chapter
// entry, without a URL); a chapter read back from the store holds its lessons in lessionBos.
package com.example.filedownload.db;

import java.io.Serializable;
import java.util.List;

public class DownloadLessionBo implements Serializable {
    private String url;
    private String lessionName;
    private String lessionID;
    private String courseName;
    private int courseID;
    private String chapterId;
    private String type;
    private String itemType;
    private String parentId;
    private String path;
    private boolean selected;
    private List<DownloadLessionBo> lessionBos;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLessionName() {
        return lessionName;
    }

    public void setLessionName(String lessionName) {
        this.lessionName = lessionName;
    }

    public String getLessionID() {
        return lessionID;
    }

    public void setLessionID(String lessionID) {
        this.lessionID = lessionID;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public int getCourseID() {
        return courseID;
    }

    public void setCourseID(int courseID) {
        this.courseID = courseID;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public List<DownloadLessionBo> getLessionBos() {
        return lessionBos;
    }

    public void setLessionBos(List<DownloadLessionBo> lessionBos) {
        this.lessionBos = lessionBos;
    }
}
