package com.normetix.business.mall.model;

/**
 * One change of the user's credit: what earned or spent it, when, and by how much (e.g. "+5").
 */
public class UserCreditDetailItemViewModel {
    public String changeDescription = "";
    public String changeTime = "";
    public String changeValue = "";
}
