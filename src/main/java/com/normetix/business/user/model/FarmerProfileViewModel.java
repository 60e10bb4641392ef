package com.normetix.business.user.model;

/**
 * The farmer profile of a user: identity and the industry the user works in. Texts default to empty.
 */
public class FarmerProfileViewModel {
    public String userName = "";
    public String identityNumber = "";
    public int userGender;
    public String userGenderName = "";
    public String userBirthday = "";
    public String industryProvince = "";
    public String industryCity = "";
    public String industryRegion = "";
    public int industryTypeId;
    public String industryTypeName = "";
    public int industryId;
    public String industryName = "";
    public String industryScale = "";
    public String industryUnit = "";
}
