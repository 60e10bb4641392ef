package com.normetix.common.view.jdselector;

/**
 * An entry the {@link Selector} can list: its shown name, its id (handed on as the parent id of the
 * next level) and the object it stands for.
 */
public interface ISelectAble {
    String getName();

    int getId();

    Object getArg();
}
