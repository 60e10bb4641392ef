/*
 * Holds an applicant's basic application information, is partly edited through setters, and
 * travels between Android components as a Parcelable. declareId, approveStatus and the name fields
 * that pair with a code can only be read. The editable codes, locations and personal fields have
 * setters, and userId can be set but not read. The Parcel constructor and writeToParcel visit the
 * same fields in one order.
 */
package com.ralnora.wencourse.profarmer.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ApplyInfoViewModel implements Parcelable {
    /**
     * declareId has no setter; in this class only the Parcel constructor assigns it.
     */
    private int declareId;
    private int declareType;
    /**
     * approveStatus is a plain int, and this class neither restricts nor interprets its values.
     */
    private int approveStatus;
    /**
     * userId has a setter but no getter, so it can be written in and carried through a Parcel but
     * never read back by callers.
     */
    private int userId;
    private String userName;
    /**
     * Codes and names are separate fields, so setUserGender changes only the code and leaves
     * userGenderName as it was. The same holds for education, industryTypeId, industryInfoId,
     * personCategory, jobTypeId, jobId and companyType and their names.
     */
    private String userGender;
    private String userGenderName;
    private String identityNumber;
    private String userMobile;
    private String education;
    private String educationName;
    private int industryTypeId;
    private String industryTypeName;
    private int industryInfoId;
    private String industryInfoName;
    private String industryProvince;
    private String industryCity;
    private String industryRegion;
    /**
     * industryScale is an int and industryUnit is a separate String; the class does not combine or
     * check them.
     */
    private int industryScale;
    private String industryUnit;
    private String personCategory;
    private String personCategoryName;
    private int jobTypeId;
    private String jobTypeName;
    private int jobId;
    private String jobName;
    private String jobProvince;
    private String jobCity;
    private String jobRegion;
    /**
     * experience is a whole number here, unlike the double jobExperience of ApplyDetailViewModel,
     * so it cannot hold fractional values.
     */
    private int experience;
    private String companyType;
    private String companyTypeName;

    public int getDeclareId() {
        return declareId;
    }

    public int getDeclareType() {
        return declareType;
    }

    /**
     * Setters assign the argument as given, with no validation or null check.
     */
    public void setDeclareType(int declareType) {
        this.declareType = declareType;
    }

    public int getApproveStatus() {
        return approveStatus;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserGender() {
        return userGender;
    }

    public void setUserGender(String userGender) {
        this.userGender = userGender;
    }

    public String getUserGenderName() {
        return userGenderName;
    }

    public String getIdentityNumber() {
        return identityNumber;
    }

    public void setIdentityNumber(String identityNumber) {
        this.identityNumber = identityNumber;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getEducationName() {
        return educationName;
    }

    public int getIndustryTypeId() {
        return industryTypeId;
    }

    public void setIndustryTypeId(int industryTypeId) {
        this.industryTypeId = industryTypeId;
    }

    public String getIndustryTypeName() {
        return industryTypeName;
    }

    public int getIndustryInfoId() {
        return industryInfoId;
    }

    public void setIndustryInfoId(int industryInfoId) {
        this.industryInfoId = industryInfoId;
    }

    public String getIndustryInfoName() {
        return industryInfoName;
    }

    public String getIndustryProvince() {
        return industryProvince;
    }

    public void setIndustryProvince(String industryProvince) {
        this.industryProvince = industryProvince;
    }

    public String getIndustryCity() {
        return industryCity;
    }

    public void setIndustryCity(String industryCity) {
        this.industryCity = industryCity;
    }

    public String getIndustryRegion() {
        return industryRegion;
    }

    public void setIndustryRegion(String industryRegion) {
        this.industryRegion = industryRegion;
    }

    public int getIndustryScale() {
        return industryScale;
    }

    public void setIndustryScale(int industryScale) {
        this.industryScale = industryScale;
    }

    public String getIndustryUnit() {
        return industryUnit;
    }

    public void setIndustryUnit(String industryUnit) {
        this.industryUnit = industryUnit;
    }

    public String getPersonCategory() {
        return personCategory;
    }

    public void setPersonCategory(String personCategory) {
        this.personCategory = personCategory;
    }

    public String getPersonCategoryName() {
        return personCategoryName;
    }

    public int getJobTypeId() {
        return jobTypeId;
    }

    public void setJobTypeId(int jobTypeId) {
        this.jobTypeId = jobTypeId;
    }

    public String getJobTypeName() {
        return jobTypeName;
    }

    public int getJobId() {
        return jobId;
    }

    public void setJobId(int jobId) {
        this.jobId = jobId;
    }

    public String getJobName() {
        return jobName;
    }

    public String getJobProvince() {
        return jobProvince;
    }

    public void setJobProvince(String jobProvince) {
        this.jobProvince = jobProvince;
    }

    public String getJobCity() {
        return jobCity;
    }

    public void setJobCity(String jobCity) {
        this.jobCity = jobCity;
    }

    public String getJobRegion() {
        return jobRegion;
    }

    public void setJobRegion(String jobRegion) {
        this.jobRegion = jobRegion;
    }

    public int getExperience() {
        return experience;
    }

    public void setExperience(int experience) {
        this.experience = experience;
    }

    public String getCompanyType() {
        return companyType;
    }

    public void setCompanyType(String companyType) {
        this.companyType = companyType;
    }

    public String getCompanyTypeName() {
        return companyTypeName;
    }

    /**
     * Leaves all fields at their defaults for callers or reflective creation to fill.
     */
    public ApplyInfoViewModel() {
    }

    /**
     * Must read in exactly the order writeToParcel writes: four ints, then seven Strings, then ids
     * and Strings as listed below. For example, userName is the fifth value, so moving its write
     * without moving this read would hand its bytes to the wrong field.
     */
    protected ApplyInfoViewModel(Parcel in) {
        this.declareId = in.readInt();
        this.declareType = in.readInt();
        this.approveStatus = in.readInt();
        this.userId = in.readInt();
        this.userName = in.readString();
        this.userGender = in.readString();
        this.userGenderName = in.readString();
        this.identityNumber = in.readString();
        this.userMobile = in.readString();
        this.education = in.readString();
        this.educationName = in.readString();
        this.industryTypeId = in.readInt();
        this.industryTypeName = in.readString();
        this.industryInfoId = in.readInt();
        this.industryInfoName = in.readString();
        this.industryProvince = in.readString();
        this.industryCity = in.readString();
        this.industryRegion = in.readString();
        this.industryScale = in.readInt();
        this.industryUnit = in.readString();
        this.personCategory = in.readString();
        this.personCategoryName = in.readString();
        this.jobTypeId = in.readInt();
        this.jobTypeName = in.readString();
        this.jobId = in.readInt();
        this.jobName = in.readString();
        this.jobProvince = in.readString();
        this.jobCity = in.readString();
        this.jobRegion = in.readString();
        this.experience = in.readInt();
        this.companyType = in.readString();
        this.companyTypeName = in.readString();
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored, and every field is written unconditionally, nulls included. writeString
     * records a null and readString returns it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.declareId);
        dest.writeInt(this.declareType);
        dest.writeInt(this.approveStatus);
        dest.writeInt(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.userGender);
        dest.writeString(this.userGenderName);
        dest.writeString(this.identityNumber);
        dest.writeString(this.userMobile);
        dest.writeString(this.education);
        dest.writeString(this.educationName);
        dest.writeInt(this.industryTypeId);
        dest.writeString(this.industryTypeName);
        dest.writeInt(this.industryInfoId);
        dest.writeString(this.industryInfoName);
        dest.writeString(this.industryProvince);
        dest.writeString(this.industryCity);
        dest.writeString(this.industryRegion);
        dest.writeInt(this.industryScale);
        dest.writeString(this.industryUnit);
        dest.writeString(this.personCategory);
        dest.writeString(this.personCategoryName);
        dest.writeInt(this.jobTypeId);
        dest.writeString(this.jobTypeName);
        dest.writeInt(this.jobId);
        dest.writeString(this.jobName);
        dest.writeString(this.jobProvince);
        dest.writeString(this.jobCity);
        dest.writeString(this.jobRegion);
        dest.writeInt(this.experience);
        dest.writeString(this.companyType);
        dest.writeString(this.companyTypeName);
    }

    /**
     * Android uses the CREATOR field to turn a Parcel back into this class. It delegates to the
     * protected constructor, and newArray returns an array of nulls.
     */
    public static final Creator<ApplyInfoViewModel> CREATOR = new Creator<ApplyInfoViewModel>() {
        @Override
        public ApplyInfoViewModel createFromParcel(Parcel source) {
            return new ApplyInfoViewModel(source);
        }

        @Override
        public ApplyInfoViewModel[] newArray(int size) {
            return new ApplyInfoViewModel[size];
        }
    };
}
