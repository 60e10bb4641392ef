package com.normetix.business.yoonop.model.viewmodel;

import java.util.ArrayList;
import java.util.List;

/**
 * What is known of one pest of a crop. imageList holds the pictures shown in the carousel,
 * largeImageList the same pictures at full size.
 */
public class InsectPestDetailViewModel {
    public String pestName = "";
    public String introduction = "";
    public String damageSymptoms = "";
    public String diseaseCycle = "";
    public String occurrenceRegularity = "";
    public String control = "";
    public String defaultImage = "";
    public List<String> imageList = new ArrayList<>();
    public List<String> largeImageList = new ArrayList<>();
}
