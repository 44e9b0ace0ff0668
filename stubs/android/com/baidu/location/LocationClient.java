// A small stand-in for the Baidu location SDK, which is not available here, with only the members this app calls.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands for the location device. start() reports one fix on the main looper, built from the
 * system properties puspeople.location.latitude / .longitude / .city when latitude and longitude
 * are set; otherwise nothing is reported.
 */
public class LocationClient {
    private static final int TYPE_GPS = 61;

    private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option;
    private boolean started = false;
    private Runnable pending;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        final BDLocation fix = readFix();
        if (fix == null) {
            return;
        }
        pending = new Runnable() {
            @Override
            public void run() {
                pending = null;
                // 复制一份，监听器可能在回调里注销自己
                for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners)) {
                    listener.onReceiveLocation(fix);
                }
            }
        };
        handler.post(pending);
    }

    public void stop() {
        started = false;
        if (pending != null) {
            handler.removeCallbacks(pending);
            pending = null;
        }
    }

    private static BDLocation readFix() {
        String lat = System.getProperty("puspeople.location.latitude");
        String lng = System.getProperty("puspeople.location.longitude");
        if (lat == null || lng == null) {
            return null;
        }
        BDLocation location = new BDLocation();
        try {
            location.setLatitude(Double.parseDouble(lat.trim()));
            location.setLongitude(Double.parseDouble(lng.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
        location.setCity(System.getProperty("puspeople.location.city"));
        location.setLocType(TYPE_GPS);
        return location;
    }
}
