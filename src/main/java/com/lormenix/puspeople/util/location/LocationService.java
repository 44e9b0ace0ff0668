/*
 * Wraps one Baidu LocationClient: callers register listeners, set options, and start or stop it.
 * Changing the options stops a running client first.
 */
package com.lormenix.puspeople.util.location;

import android.content.Context;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * Thin wrapper over the Baidu LocationClient, one per application.
 */
public class LocationService {
    private LocationClient client;
    private LocationClientOption defaultOption;

    public LocationService(Context context) {
        client = new LocationClient(context);
    }

    public void registerListener(BDLocationListener listener) {
        client.registerLocationListener(listener);
    }

    public void unregisterListener(BDLocationListener listener) {
        client.unRegisterLocationListener(listener);
    }

    // 设置定位参数，正在定位时先停止
    public void setLocationOption(LocationClientOption option) {
        // Because the client is stopped, the new option takes effect only when start is called
        // again.
        if (client.isStarted()) {
            client.stop();
        }
        client.setLocOption(option);
    }

    // 默认参数：GPS、百度经纬度坐标、只定位一次、需要地址(城市)
    public LocationClientOption getDefaultLocationClientOption() {
        // Built once and cached, so every caller gets the same object and sees changes other
        // callers made to it.
        if (defaultOption == null) {
            defaultOption = new LocationClientOption();
            defaultOption.setOpenGps(true);
            defaultOption.setCoorType("bd09ll");
            defaultOption.setScanSpan(0);
            defaultOption.setIsNeedAddress(true);
        }
        return defaultOption;
    }

    /**
     * start and stop both check isStarted, so repeated calls do nothing.
     */
    public void start() {
        if (!client.isStarted()) {
            client.start();
        }
    }

    public void stop() {
        if (client.isStarted()) {
            client.stop();
        }
    }
}
