/*
 * Request body carrying one declaration type code, which stays 0 if never set.
 */
package com.ralnora.wencourse.profarmer.model;

public class DeclareTypeRequestBO {
    private int declareType;

    public void setDeclareType(int declareType) {
        this.declareType = declareType;
    }
}
