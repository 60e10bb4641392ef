/*
 * Holds one job type's id and name with a list of its jobs; the list starts empty and is returned
 * itself, so callers fill it through getJobInfoList.
 */
package com.ralnora.wencourse.profarmer.model;

import java.util.ArrayList;
import java.util.List;

public class JobTypeViewModel {
    private int typeId;
    private String typeName;
    private List<JobInfoViewModel> jobInfoList = new ArrayList<>();

    public JobTypeViewModel(int typeId, String typeName) {
        this.typeId = typeId;
        this.typeName = typeName;
    }

    public int getTypeId() {
        return typeId;
    }

    public List<JobInfoViewModel> getJobInfoList() {
        return jobInfoList;
    }

    @Override
    public String toString() {
        // Where the item is shown through toString, the type's name is what appears.
        return typeName;
    }
}
