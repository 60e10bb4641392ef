package com.normetix.business.trainclass.model.viewmodel;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A lecture of the live lecture hall: a live course or an open classroom, with when it takes place.
 */
public class LiveClassBroadcastItemViewModel implements MultiItemEntity {
    public static final int TYPE_TODAY = 1;
    public static final int TYPE_NORMAL = 2;

    public String title = "";
    public String time = "";
    public boolean isToday = false;

    public LiveClassBroadcastItemViewModel(String title, String time, boolean isToday) {
        this.title = title;
        this.time = time;
        this.isToday = isToday;
    }

    @Override
    public int getItemType() {
        return isToday ? TYPE_TODAY : TYPE_NORMAL;
    }
}
