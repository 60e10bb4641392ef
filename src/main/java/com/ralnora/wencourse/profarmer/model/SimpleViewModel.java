/*
 * Pairs a code with a display name, as the level picker builds them from the server's status and
 * value.
 */
package com.ralnora.wencourse.profarmer.model;

public class SimpleViewModel {
    private String code;
    private String name;
    private boolean selected;

    public SimpleViewModel(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public boolean getSelected() {
        return selected;
    }

    @Override
    public String toString() {
        // Where the item is shown through toString, the name is what appears.
        return name;
    }
}
