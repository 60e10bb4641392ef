package com.normetix.common.view.jdselector;

import java.util.ArrayList;

public interface SelectedListener {
    /**
     * @param selectAbles the chosen entry of each level, first level first
     */
    void onAddressSelected(ArrayList<ISelectAble> selectAbles);
}
