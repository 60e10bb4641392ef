/*
 * Immutable job choice built from a type id and name plus a job id and name.
 */
package com.ralnora.wencourse.profarmer.model;

public class JobInfoViewModel {
    private int typeId;
    private String typeName;
    private int jobId;
    private String jobName;

    public JobInfoViewModel(int typeId, String typeName, int jobId, String jobName) {
        this.typeId = typeId;
        this.typeName = typeName;
        this.jobId = jobId;
        this.jobName = jobName;
    }

    public int getJobId() {
        return jobId;
    }

    /**
     * Returns only jobName, so a widget that shows items through toString, such as an
     * ArrayAdapter, lists the job name.
     */
    @Override
    public String toString() {
        return jobName;
    }
}
