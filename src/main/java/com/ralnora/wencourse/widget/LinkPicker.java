/*
 * Wraps the third-party linkage picker so that a pick reports each level's text together with its
 * selected index, read from the picker at the moment of the pick.
 */
package com.ralnora.wencourse.widget;

import android.app.Activity;

import cn.qqtheme.framework.picker.LinkagePicker;

/**
 * 联动选择器，选中时同时给出各级的文字和序号
 */
public class LinkPicker extends LinkagePicker {

    public LinkPicker(Activity activity, DataProvider provider) {
        super(activity, provider);
    }

    public void setOnLinkListener(final OnLinkListener listener) {
        // Replaces any linkage listener set earlier; the indices are read when onPicked fires, not
        // when this is called.
        setOnLinkageListener(new OnLinkageListener() {
            @Override
            public void onPicked(String first, String second, String third) {
                listener.onPicked(first, getSelectedFirstIndex(), second, getSelectedSecondIndex(),
                        third, getSelectedThirdIndex());
            }
        });
    }

    public interface OnLinkListener {
        void onPicked(String first, int selectedFirstIndex, String second, int selectedSecondIndex,
                      String third, int selectedThirdIndex);
    }
}
