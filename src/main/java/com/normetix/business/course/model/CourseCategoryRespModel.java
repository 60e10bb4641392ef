package com.normetix.business.course.model;

import com.normetix.business.course.model.viewmodel.CourseCategoryViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The course categories and the ids of the sub categories the user chose.
 */
public class CourseCategoryRespModel {
    public List<CourseCategoryViewModel> categoryList = new ArrayList<>();
    public List<String> selectedCategoryIds = new ArrayList<>();
}
