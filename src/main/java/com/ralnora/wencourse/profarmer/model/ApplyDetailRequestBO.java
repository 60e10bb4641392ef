/*
 * Collects the values of an application detail form to be sent as a request. Every field is
 * private and has only a setter, so callers fill the object step by step and nothing in this class
 * reads the values back. Fields a caller never sets stay at 0, 0.0 or null.
 */
package com.ralnora.wencourse.profarmer.model;

public class ApplyDetailRequestBO {
    /**
     * oprateType is a free String; this class places no limit on its value.
     */
    private String oprateType;
    private int declareId;
    private int declareType;
    private int userId;
    private String userName;
    private String userGender;
    private String userMobile;
    private String identityNumber;
    /**
     * userBirthday is a long, while other date-like values here are Strings; the unit of the
     * number is up to whoever calls setUserBirthday.
     */
    private long userBirthday;
    private String nationality;
    private String politicalStatus;
    private String province;
    private String city;
    private String region;
    /**
     * isTrained and otherTrainingTime are Strings here, whereas ApplyDetailViewModel holds the
     * matching values as a boolean and an int. A caller copying from that model has to convert
     * them.
     */
    private String isTrained;
    private String otherTrainingTime;
    private String trainingExperience;
    private String applyType;
    /**
     * The has... flags are ints rather than booleans, while ApplyDetailViewModel exposes the same
     * flags as booleans. The caller therefore picks the int that stands for true and for false.
     */
    private int hasNoCertification;
    private int hasNewTypeTrainingCertification;
    private int hasNationalCertification;
    private int nationalCertificationGrade;
    private String imagePath;
    private int hasNewTypeCertification;
    /**
     * farmerCertifications is a single String, while ApplyDetailViewModel carries certifications
     * as a list of FarmerAffirmViewModel. Any joining or encoding of that list happens outside
     * this class.
     */
    private String farmerCertifications;
    /**
     * The double fields here (industryExperience, lastYearIncome, farmLandScale,
     * lastYearFamilyIncome, income, jobExperience) accept fractional values. Their units are not
     * fixed by this class.
     */
    private double industryExperience;
    private double lastYearIncome;
    private int hasRegisted;
    private String exampleFarmLevel;
    private double farmLandScale;
    /**
     * familyPerson and familyWorkingPerson are independent ints. No setter checks that the working
     * count stays within the family count, or that either one is non-negative.
     */
    private int familyPerson;
    private int familyWorkingPerson;
    private double lastYearFamilyIncome;
    private double income;
    private String jobProvince;
    private String jobCity;
    private String jobRegion;
    /**
     * jobType and jobId are int ids of the same kind as the typeId and jobId values returned by
     * the job response models in this package.
     */
    private int jobType;
    private int jobId;
    private double jobExperience;

    /**
     * Each setter stores its argument unchanged, with no trimming, range check or null check, so a
     * null String is kept as null.
     */
    public void setOprateType(String oprateType) {
        this.oprateType = oprateType;
    }

    public void setDeclareId(int declareId) {
        this.declareId = declareId;
    }

    public void setDeclareType(int declareType) {
        this.declareType = declareType;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserGender(String userGender) {
        this.userGender = userGender;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public void setIdentityNumber(String identityNumber) {
        this.identityNumber = identityNumber;
    }

    public void setUserBirthday(long userBirthday) {
        this.userBirthday = userBirthday;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setPoliticalStatus(String politicalStatus) {
        this.politicalStatus = politicalStatus;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setIsTrained(String isTrained) {
        this.isTrained = isTrained;
    }

    public void setOtherTrainingTime(String otherTrainingTime) {
        this.otherTrainingTime = otherTrainingTime;
    }

    public void setTrainingExperience(String trainingExperience) {
        this.trainingExperience = trainingExperience;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public void setHasNoCertification(int hasNoCertification) {
        this.hasNoCertification = hasNoCertification;
    }

    public void setHasNewTypeTrainingCertification(int hasNewTypeTrainingCertification) {
        this.hasNewTypeTrainingCertification = hasNewTypeTrainingCertification;
    }

    public void setHasNationalCertification(int hasNationalCertification) {
        this.hasNationalCertification = hasNationalCertification;
    }

    public void setNationalCertificationGrade(int nationalCertificationGrade) {
        this.nationalCertificationGrade = nationalCertificationGrade;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setHasNewTypeCertification(int hasNewTypeCertification) {
        this.hasNewTypeCertification = hasNewTypeCertification;
    }

    public void setFarmerCertifications(String farmerCertifications) {
        this.farmerCertifications = farmerCertifications;
    }

    public void setIndustryExperience(double industryExperience) {
        this.industryExperience = industryExperience;
    }

    public void setLastYearIncome(double lastYearIncome) {
        this.lastYearIncome = lastYearIncome;
    }

    public void setHasRegisted(int hasRegisted) {
        this.hasRegisted = hasRegisted;
    }

    public void setExampleFarmLevel(String exampleFarmLevel) {
        this.exampleFarmLevel = exampleFarmLevel;
    }

    public void setFarmLandScale(double farmLandScale) {
        this.farmLandScale = farmLandScale;
    }

    public void setFamilyPerson(int familyPerson) {
        this.familyPerson = familyPerson;
    }

    public void setFamilyWorkingPerson(int familyWorkingPerson) {
        this.familyWorkingPerson = familyWorkingPerson;
    }

    public void setLastYearFamilyIncome(double lastYearFamilyIncome) {
        this.lastYearFamilyIncome = lastYearFamilyIncome;
    }

    public void setIncome(double income) {
        this.income = income;
    }

    public void setJobProvince(String jobProvince) {
        this.jobProvince = jobProvince;
    }

    public void setJobCity(String jobCity) {
        this.jobCity = jobCity;
    }

    public void setJobRegion(String jobRegion) {
        this.jobRegion = jobRegion;
    }

    public void setJobType(int jobType) {
        this.jobType = jobType;
    }

    public void setJobId(int jobId) {
        this.jobId = jobId;
    }

    public void setJobExperience(double jobExperience) {
        this.jobExperience = jobExperience;
    }
}
