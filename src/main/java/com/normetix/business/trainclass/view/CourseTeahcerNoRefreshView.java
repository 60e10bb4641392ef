package com.normetix.business.trainclass.view;

import com.normetix.base.view.BaseView;

/**
 * The teachers / courses list of a class; it shows what it is given and asks nothing.
 */
public interface CourseTeahcerNoRefreshView extends BaseView {
}
