package com.normetix.business.trainclass.model.viewmodel;

import java.util.Comparator;

/**
 * A training class of the user. yunClassId is the class of the online classroom (0 when the class
 * has none), classId the training class. classBeginTime is yyyy-MM-dd.
 */
public class MyNGClassTrainingSimpleViewModel {
    public int classId = 0;
    public int yunClassId = 0;
    public String className = "";
    public String classCover = "";
    public String classBeginTime = "";
    public double classStudyHours = 0;
    public String classStudyDuration = "";

    /**
     * Latest begin time first.
     */
    public static Comparator<MyNGClassTrainingSimpleViewModel> classBeginTimeComparator() {
        return (first, second) -> String.valueOf(second.classBeginTime).compareTo(String.valueOf(first.classBeginTime));
    }
}
