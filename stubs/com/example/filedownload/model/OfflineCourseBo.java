// Stand-in for the original app's download module (not published): a course kept for offline viewing, with
// its downloaded lessons grouped by chapter.
package com.example.filedownload.model;

import com.example.filedownload.db.DownloadLessionBo;

import java.io.Serializable;
import java.util.List;

public class OfflineCourseBo implements Serializable {
    private int courseID;
    private String courseName;
    private String courseImage;
    private int lessionCount;
    private List<DownloadLessionBo> lessionBos;

    public int getCourseID() {
        return courseID;
    }

    public void setCourseID(int courseID) {
        this.courseID = courseID;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCourseImage() {
        return courseImage;
    }

    public void setCourseImage(String courseImage) {
        this.courseImage = courseImage;
    }

    public int getLessionCount() {
        return lessionCount;
    }

    public void setLessionCount(int lessionCount) {
        this.lessionCount = lessionCount;
    }

    public List<DownloadLessionBo> getLessionBos() {
        return lessionBos;
    }

    public void setLessionBos(List<DownloadLessionBo> lessionBos) {
        this.lessionBos = lessionBos;
    }
}
