/*
 * Holds the details of an application for display and moves them between Android components as a
 * Parcelable. Values arrive through the Parcel constructor or by reflective filling, and leave
 * through getters; the class has no setters. writeToParcel and the Parcel constructor walk the
 * fields in one fixed order. The nested list of FarmerAffirmViewModel entries is rebuilt with that
 * class's own CREATOR.
 */
package com.ralnora.wencourse.profarmer.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ApplyDetailViewModel implements Parcelable {
    /**
     * Parcel writes here have no boolean form, so hasCommit and the other boolean fields are each
     * stored as one byte: 1 for true, 0 for false.
     */
    private boolean hasCommit;
    private String imagePath;
    private String nationality;
    /**
     * Several values come as a code and a matching name, such as nationality with nationalityName
     * and politicalStatus with politicalStatusName, and likewise for grade, farm level and job
     * type. The class does not keep the two in step; it only carries what it was given.
     */
    private String nationalityName;
    private String politicalStatus;
    private String politicalStatusName;
    private String province;
    private String city;
    private String region;
    private boolean trained;
    private int otherTrainingTime;
    private String trainingExperience;
    private boolean hasNoCertification;
    private boolean hasNewTypeTrainingCertification;
    private boolean hasNationalCertification;
    private int nationalCertificationGrade;
    private String nationalCertificationGradeName;
    private boolean hasNewTypeCertification;
    /**
     * farmerAffirmList may be null. writeTypedList records a null list with a negative length, and
     * createTypedArrayList turns that back into null, so null survives a round trip instead of
     * becoming an empty list.
     */
    private List<FarmerAffirmViewModel> farmerAffirmList;
    private double industryExperience;
    private double lastYearIncome;
    private boolean hasRegisted;
    private String exampleFarmLevel;
    private String exampleFarmLevelName;
    private double farmLandScale;
    private int familyPerson;
    private int familyWorkingPerson;
    private double lastYearFamilyIncome;
    private double income;
    private String jobProvince;
    private String jobCity;
    private String jobRegion;
    private int jobType;
    private String jobTypeName;
    private int jobId;
    private String jobName;
    private double jobExperience;

    public boolean getHasCommit() {
        return hasCommit;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getNationality() {
        return nationality;
    }

    public String getNationalityName() {
        return nationalityName;
    }

    public String getPoliticalStatus() {
        return politicalStatus;
    }

    public String getPoliticalStatusName() {
        return politicalStatusName;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getRegion() {
        return region;
    }

    public boolean getTrained() {
        return trained;
    }

    public int getOtherTrainingTime() {
        return otherTrainingTime;
    }

    public String getTrainingExperience() {
        return trainingExperience;
    }

    public boolean getHasNoCertification() {
        return hasNoCertification;
    }

    public boolean getHasNewTypeTrainingCertification() {
        return hasNewTypeTrainingCertification;
    }

    public boolean getHasNationalCertification() {
        return hasNationalCertification;
    }

    public int getNationalCertificationGrade() {
        return nationalCertificationGrade;
    }

    public String getNationalCertificationGradeName() {
        return nationalCertificationGradeName;
    }

    public boolean getHasNewTypeCertification() {
        return hasNewTypeCertification;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by this model and
     * by any later writeToParcel.
     */
    public List<FarmerAffirmViewModel> getFarmerAffirmList() {
        return farmerAffirmList;
    }

    public double getIndustryExperience() {
        return industryExperience;
    }

    public double getLastYearIncome() {
        return lastYearIncome;
    }

    public boolean getHasRegisted() {
        return hasRegisted;
    }

    public String getExampleFarmLevel() {
        return exampleFarmLevel;
    }

    public String getExampleFarmLevelName() {
        return exampleFarmLevelName;
    }

    public double getFarmLandScale() {
        return farmLandScale;
    }

    public int getFamilyPerson() {
        return familyPerson;
    }

    public int getFamilyWorkingPerson() {
        return familyWorkingPerson;
    }

    public double getLastYearFamilyIncome() {
        return lastYearFamilyIncome;
    }

    public double getIncome() {
        return income;
    }

    public String getJobProvince() {
        return jobProvince;
    }

    public String getJobCity() {
        return jobCity;
    }

    public String getJobRegion() {
        return jobRegion;
    }

    public int getJobType() {
        return jobType;
    }

    public String getJobTypeName() {
        return jobTypeName;
    }

    public int getJobId() {
        return jobId;
    }

    public String getJobName() {
        return jobName;
    }

    public double getJobExperience() {
        return jobExperience;
    }

    /**
     * The no-argument constructor leaves every field at its default (0, false, 0.0 or null), which
     * also lets reflective creation fill the object.
     */
    public ApplyDetailViewModel() {
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them. A Parcel holds no field names,
     * so adding, removing or reordering a field on one side but not the other shifts every later
     * read onto the wrong value.
     */
    protected ApplyDetailViewModel(Parcel in) {
        // A byte counts as true when it is non-zero: a written 1 reads back as true and a 0 as
        // false.
        this.hasCommit = in.readByte() != 0;
        this.imagePath = in.readString();
        this.nationality = in.readString();
        this.nationalityName = in.readString();
        this.politicalStatus = in.readString();
        this.politicalStatusName = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.region = in.readString();
        this.trained = in.readByte() != 0;
        this.otherTrainingTime = in.readInt();
        this.trainingExperience = in.readString();
        this.hasNoCertification = in.readByte() != 0;
        this.hasNewTypeTrainingCertification = in.readByte() != 0;
        this.hasNationalCertification = in.readByte() != 0;
        this.nationalCertificationGrade = in.readInt();
        this.nationalCertificationGradeName = in.readString();
        this.hasNewTypeCertification = in.readByte() != 0;
        // Needs FarmerAffirmViewModel.CREATOR to rebuild each element, and it consumes exactly the
        // entries that writeTypedList wrote at the matching position.
        this.farmerAffirmList = in.createTypedArrayList(FarmerAffirmViewModel.CREATOR);
        this.industryExperience = in.readDouble();
        this.lastYearIncome = in.readDouble();
        this.hasRegisted = in.readByte() != 0;
        this.exampleFarmLevel = in.readString();
        this.exampleFarmLevelName = in.readString();
        this.farmLandScale = in.readDouble();
        this.familyPerson = in.readInt();
        this.familyWorkingPerson = in.readInt();
        this.lastYearFamilyIncome = in.readDouble();
        this.income = in.readDouble();
        this.jobProvince = in.readString();
        this.jobCity = in.readString();
        this.jobRegion = in.readString();
        this.jobType = in.readInt();
        this.jobTypeName = in.readString();
        this.jobId = in.readInt();
        this.jobName = in.readString();
        this.jobExperience = in.readDouble();
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not used; every field is written the same way whatever the context.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.hasCommit ? (byte) 1 : (byte) 0);
        dest.writeString(this.imagePath);
        dest.writeString(this.nationality);
        dest.writeString(this.nationalityName);
        dest.writeString(this.politicalStatus);
        dest.writeString(this.politicalStatusName);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.region);
        dest.writeByte(this.trained ? (byte) 1 : (byte) 0);
        dest.writeInt(this.otherTrainingTime);
        dest.writeString(this.trainingExperience);
        dest.writeByte(this.hasNoCertification ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasNewTypeTrainingCertification ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasNationalCertification ? (byte) 1 : (byte) 0);
        dest.writeInt(this.nationalCertificationGrade);
        dest.writeString(this.nationalCertificationGradeName);
        dest.writeByte(this.hasNewTypeCertification ? (byte) 1 : (byte) 0);
        // Each element is flattened through its own writeToParcel, and a null list is marked so
        // that the reader gives back null.
        dest.writeTypedList(this.farmerAffirmList);
        dest.writeDouble(this.industryExperience);
        dest.writeDouble(this.lastYearIncome);
        dest.writeByte(this.hasRegisted ? (byte) 1 : (byte) 0);
        dest.writeString(this.exampleFarmLevel);
        dest.writeString(this.exampleFarmLevelName);
        dest.writeDouble(this.farmLandScale);
        dest.writeInt(this.familyPerson);
        dest.writeInt(this.familyWorkingPerson);
        dest.writeDouble(this.lastYearFamilyIncome);
        dest.writeDouble(this.income);
        dest.writeString(this.jobProvince);
        dest.writeString(this.jobCity);
        dest.writeString(this.jobRegion);
        dest.writeInt(this.jobType);
        dest.writeString(this.jobTypeName);
        dest.writeInt(this.jobId);
        dest.writeString(this.jobName);
        dest.writeDouble(this.jobExperience);
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild the class from a Parcel;
     * createFromParcel delegates to the protected constructor.
     */
    public static final Creator<ApplyDetailViewModel> CREATOR = new Creator<ApplyDetailViewModel>() {
        @Override
        public ApplyDetailViewModel createFromParcel(Parcel source) {
            return new ApplyDetailViewModel(source);
        }

        @Override
        public ApplyDetailViewModel[] newArray(int size) {
            // Only allocates an array of nulls of the requested size; the caller fills the
            // elements.
            return new ApplyDetailViewModel[size];
        }
    };
}
