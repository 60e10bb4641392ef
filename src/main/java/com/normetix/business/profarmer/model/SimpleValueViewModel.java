package com.normetix.business.profarmer.model;

import com.normetix.common.view.jdselector.ISelectAble;

/**
 * A fixed choice: its id, the code the server knows it by (status) and its shown name.
 */
public class SimpleValueViewModel implements ISelectAble {
    public int id;
    public String status;
    public String name;

    public SimpleValueViewModel(int id, String status, String name) {
        this.id = id;
        this.status = status;
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public Object getArg() {
        return this;
    }
}
