/*
 * Merges two kinds of class resources into one row type for a single list.
 * teachingMaterialTransform makes type 1 rows from teaching materials, and baseTransform makes
 * type 0 rows from training bases. Each row keeps a generic name and detail for display plus a
 * reference to its source object. Fields are set only inside these two factories.
 */
package com.ralnora.wencourse.trainingclass.model;

import java.util.ArrayList;
import java.util.List;

public class ClassMaterialViewModel {
    /**
     * 1 for a teaching material, 0 for a training base; only the two factories set it.
     */
    private int materialType;
    private String materialName;
    private String materialDetail;
    /**
     * Set only on type 0 rows; null on type 1.
     */
    private ClassBaseModel classBaseModel;
    /**
     * Set only on type 1 rows; null on type 0.
     */
    private ClassTeachingMaterialRespModel.ClassTeachingMaterialModel classTeachingMaterialModel;

    public int getMaterialType() {
        return materialType;
    }

    public String getMaterialName() {
        return materialName;
    }

    public String getMaterialDetail() {
        return materialDetail;
    }

    public ClassBaseModel getClassBaseModel() {
        return classBaseModel;
    }

    public ClassTeachingMaterialRespModel.ClassTeachingMaterialModel getClassTeachingMaterialModel() {
        return classTeachingMaterialModel;
    }

    /**
     * One item per teaching material (type 1; type 0 is a training base), showing its name and its
     * publishing company.
     */
    public static List<ClassMaterialViewModel> teachingMaterialTransform(List<ClassTeachingMaterialRespModel.ClassTeachingMaterialModel> materials) {
        // An empty input gives an empty list. A null input throws NullPointerException in the
        // for-each.
        List<ClassMaterialViewModel> viewModels = new ArrayList<>();
        for (ClassTeachingMaterialRespModel.ClassTeachingMaterialModel material : materials) {
            ClassMaterialViewModel viewModel = new ClassMaterialViewModel();
            // The type code lets a reader tell which of the two source fields is filled.
            viewModel.materialType = 1;
            viewModel.materialName = material.getMaterialName();
            // The detail line is the publishing company; on base rows it is the address.
            viewModel.materialDetail = material.getPublishingCompany();
            viewModel.classTeachingMaterialModel = material;
            viewModels.add(viewModel);
        }
        return viewModels;
    }

    /**
     * One item per training base (type 0), showing its name and its address.
     */
    public static List<ClassMaterialViewModel> baseTransform(List<ClassBaseModel> bases) {
        // Same shape as the material transform. An empty list gives an empty result, and a null
        // list throws.
        List<ClassMaterialViewModel> viewModels = new ArrayList<>();
        for (ClassBaseModel base : bases) {
            ClassMaterialViewModel viewModel = new ClassMaterialViewModel();
            viewModel.materialType = 0;
            viewModel.materialName = base.getBaseName();
            // The address fills the detail line, where material rows show the publishing company.
            viewModel.materialDetail = base.getAddress();
            viewModel.classBaseModel = base;
            viewModels.add(viewModel);
        }
        return viewModels;
    }

    /**
     * Training base as it appears in ClassBaseRespModel.content and in type 0 rows.
     */
    public static class ClassBaseModel {
        /**
         * A numeric id, whereas the other class models here use string ids.
         */
        private int baseId;
        private String baseName;
        private String address;

        public int getBaseId() {
            return baseId;
        }

        public String getBaseName() {
            return baseName;
        }

        public String getAddress() {
            return address;
        }
    }
}
