// Stand-in for the Baidu location SDK's LocationClient. There is no positioning service here: the location
// comes from a setting, the SharedPreferences file "bd_location" (keys country, province, city, district)
// or else the system properties location.country, location.province, location.city and location.district.
// A name with no setting is "unknown"; with no setting at all the fix is TypeServerError. Each start() or
// requestLocation() delivers one fix to the listeners on the main thread.
package com.baidu.location;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private final List<BDAbstractLocationListener> abstractListeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        abstractListeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        abstractListeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        started = true;
        requestLocation();
    }

    public void stop() {
        started = false;
    }

    public int requestLocation() {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (!started) {
                    return;
                }
                BDLocation location = locate();
                for (BDLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(location);
                }
                for (BDAbstractLocationListener listener : new ArrayList<>(abstractListeners)) {
                    listener.onReceiveLocation(location);
                }
            }
        });
        return 0;
    }

    private BDLocation locate() {
        SharedPreferences prefs = context.getSharedPreferences("bd_location", Context.MODE_PRIVATE);
        String[] names = {"country", "province", "city", "district"};
        String[] values = new String[names.length];
        boolean known = false;
        for (int i = 0; i < names.length; i++) {
            values[i] = prefs.getString(names[i], System.getProperty("location." + names[i]));
            known |= values[i] != null;
            if (values[i] == null) {
                values[i] = "unknown";
            }
        }
        return new BDLocation(known ? BDLocation.TypeNetWorkLocation : BDLocation.TypeServerError,
                values[0], values[1], values[2], values[3]);
    }
}
