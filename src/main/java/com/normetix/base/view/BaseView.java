package com.normetix.base.view;

/**
 * A screen or tool that a presenter reports to.
 */
public interface BaseView {
}
