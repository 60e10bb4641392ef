/*
 * Request body for editing an expert profile. It holds the expert and user ids, avatar URL, name
 * and tags, plus a group of profile text fields whose names are written in upper case. The class
 * has setters only: the caller fills it and passes it on whole.
 */
package com.ralnora.wencourse.expert.model.requestmodel;

public class ModifyExpertInfoRequestModel {

    /**
     * expertId and userId are ints and stay 0 until they are set.
     */
    private int expertId;
    private int userId;
    private String avatarUrl;
    private String expertName;
    private String expertTags;
    /**
     * The upper-case field names are matched exactly by their setters, such as setINTRODUCE and
     * setCOURSES_OFFERED, so a rename must change each pair together.
     */
    private String INTRODUCE;
    private String BACKGROUND;
    private String GENDER;
    private String PROFESSIONAL;
    private String POSITION;
    private String COMPANY;
    private String COURSES_OFFERED;
    private String PROFESSION_TITLE;

    public void setExpertId(int expertId) {
        this.expertId = expertId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setExpertName(String expertName) {
        this.expertName = expertName;
    }

    public void setExpertTags(String expertTags) {
        this.expertTags = expertTags;
    }

    public void setINTRODUCE(String INTRODUCE) {
        this.INTRODUCE = INTRODUCE;
    }

    public void setBACKGROUND(String BACKGROUND) {
        this.BACKGROUND = BACKGROUND;
    }

    public void setGENDER(String GENDER) {
        this.GENDER = GENDER;
    }

    public void setPROFESSIONAL(String PROFESSIONAL) {
        this.PROFESSIONAL = PROFESSIONAL;
    }

    public void setPOSITION(String POSITION) {
        this.POSITION = POSITION;
    }

    public void setCOMPANY(String COMPANY) {
        this.COMPANY = COMPANY;
    }

    public void setCOURSES_OFFERED(String COURSES_OFFERED) {
        this.COURSES_OFFERED = COURSES_OFFERED;
    }

    public void setPROFESSION_TITLE(String PROFESSION_TITLE) {
        this.PROFESSION_TITLE = PROFESSION_TITLE;
    }
}
