package com.normetix.business.location.view;

import com.normetix.base.model.LocationModel;

/**
 * Told the place the user picked.
 */
public interface OnLocationSelectedListener {
    void onLocationSelected(LocationModel locationModel);
}
