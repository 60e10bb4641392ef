package com.normetix.common;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/**
 * Accelerometer listener that tells whether the device is held sideways. Each change of that state
 * is posted once on RxBus under {@link RxBusEventTag#ORIENTATION_LANDSCAPE_STATUS} as a Boolean.
 */
public class NormetixOrientationSensorListener implements SensorEventListener {

    private Boolean landscape;

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() != Sensor.TYPE_ACCELEROMETER) {
            return;
        }
        float x = event.values[0];
        float y = event.values[1];
        // near zero on both axes the device lies flat and the last state is kept
        if (Math.abs(x) < 2 && Math.abs(y) < 2) {
            return;
        }
        boolean isLandscape = Math.abs(x) > Math.abs(y);
        if (landscape == null || landscape != isLandscape) {
            landscape = isLandscape;
            RxBus.getDefault().post(RxBusEventTag.ORIENTATION_LANDSCAPE_STATUS, landscape);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
