/*
 * Request body for one certification record tied to a declaration. The setters fill the ids,
 * grade, date and department, and nothing in the class reads them back. Unset ints and the date
 * stay 0.
 */
package com.ralnora.wencourse.profarmer.model;

public class FarmerAffirmRequestBO {
    private int certificationId;
    private int declareId;
    private String certificationGrade;
    /**
     * certificationDate is a long, while FarmerAffirmViewModel holds its time as a String, so a
     * caller converts between the two.
     */
    private long certificationDate;
    private String certificationDepartment;

    public void setCertificationId(int certificationId) {
        this.certificationId = certificationId;
    }

    public void setDeclareId(int declareId) {
        this.declareId = declareId;
    }

    public void setCertificationGrade(String certificationGrade) {
        this.certificationGrade = certificationGrade;
    }

    public void setCertificationDate(long certificationDate) {
        this.certificationDate = certificationDate;
    }

    public void setCertificationDepartment(String certificationDepartment) {
        this.certificationDepartment = certificationDepartment;
    }
}
