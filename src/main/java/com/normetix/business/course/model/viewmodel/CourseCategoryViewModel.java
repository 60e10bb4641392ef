package com.normetix.business.course.model.viewmodel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A course category with its sub categories; isSelect marks a category the user is interested in.
 */
public class CourseCategoryViewModel implements Serializable {
    public String categoryId = "";
    public String categoryName = "";
    public boolean isSelect = false;
    public List<CourseCategoryViewModel> childCategoryModels = new ArrayList<>();

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public List<CourseCategoryViewModel> getChildCategoryModels() {
        return childCategoryModels;
    }
}
