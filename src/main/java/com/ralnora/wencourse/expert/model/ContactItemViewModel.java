/*
 * Holds one contact row's data: a display name, a phone number, a first-letter string and a
 * selection flag, each read and written through a plain getter and setter.
 */
package com.ralnora.wencourse.expert.model;

public class ContactItemViewModel {
    private String name;
    private String phone;
    private String firstLetter;
    /**
     * Starts false; setSelected is the only way to change it.
     */
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
