package com.normetix.business.yoonop.model.viewmodel;

/**
 * A pest of a crop's list: its name and the damage it does.
 */
public class InsectPestItemViewModel {
    public String pestName = "";
    public String damageSymptoms = "";
}
