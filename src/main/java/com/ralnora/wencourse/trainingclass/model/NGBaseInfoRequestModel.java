/*
 * Carries one base id, fixed by the constructor, for BaseDetailActivity's base detail request.
 */
package com.ralnora.wencourse.trainingclass.model;

public class NGBaseInfoRequestModel {
    private int baseId;

    public NGBaseInfoRequestModel(int baseId) {
        this.baseId = baseId;
    }
}
