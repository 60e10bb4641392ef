/*
 * Holds a column's id, name and cover, with the strings defaulting to empty.
 */
package com.normetix.business.community.model;

public class SpecialColumnViewModel {
    public int columnId;
    public String columnName = "";
    public String columnCover = "";
}
