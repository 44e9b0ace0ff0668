/*
 * Sets up process-wide services at app start and hands them out through a static instance: an
 * image loader, a location service, the vibrator, a log writer and the map SDK. onCreate stores
 * the instance first and creates the location service before initLocation starts it. The first
 * usable fix is written to shared preferences and broadcast as a city. A Volley queue and an
 * HttpClient are created lazily on first request and reused.
 */
package com.lormenix.puspeople.util;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Vibrator;
import android.util.Log;
import android.widget.ImageView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.SDKInitializer;
import com.lormenix.puspeople.puspeople.R;
import com.lormenix.puspeople.util.location.LocationService;
import com.lormenix.puspeople.util.location.WriteLog;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.apache.http.client.HttpClient;

public class MyApplication extends Application {
    public static final String ACTION = "com.lormenix.people";
    public static final String SP_NAME = "PusPeople";
    /**
     * Set in onCreate; null before the application object is created.
     */
    private static MyApplication instance;
    private RequestQueue volleyQueue;
    private HttpClient httpclient;

    public LocationService locationService;
    public Vibrator mVibrator;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        locationService = new LocationService(getApplicationContext());
        mVibrator = (Vibrator) getApplicationContext()
                .getSystemService(Context.VIBRATOR_SERVICE);
        WriteLog.getInstance().init();
        SDKInitializer.initialize(getApplicationContext());
        initLocation();
    }

    /**
     * Creates one queue lazily with double-checked locking; the first caller's context builds it
     * and later contexts are ignored.
     */
    public RequestQueue getVolleyQueue(Context context) {
        if (volleyQueue == null) {
            synchronized (MyApplication.class) {
                if (volleyQueue == null) {
                    volleyQueue = Volley.newRequestQueue(context);
                }
            }
        }
        return volleyQueue;
    }

    /**
     * Builds a fresh ImageLoader on each call with a cache that never returns or keeps bitmaps, so
     * nothing is shared through it between calls. The nophoto image shows while loading and on
     * error; a null path leaves the view untouched.
     */
    public void setImage(final Context context, String picPath, ImageView v) {
        ImageLoader imageLoader = new ImageLoader(getVolleyQueue(context), new ImageLoader.ImageCache() {

            @Override
            public Bitmap getBitmap(String url) {
                return null;
            }

            @Override
            public void putBitmap(String url, Bitmap bitmap) {

            }
        });
        ImageLoader.ImageListener listener = ImageLoader.getImageListener(v,
                R.mipmap.nophoto, R.mipmap.nophoto);
        if (picPath != null) {
            imageLoader.get(picPath, listener);
        }
    }

    /**
     * Same as setImage, but my_head is the placeholder and error image.
     */
    public void setHead(final Context context, String picPath, ImageView v) {
        ImageLoader imageLoader = new ImageLoader(getVolleyQueue(context), new ImageLoader.ImageCache() {

            @Override
            public Bitmap getBitmap(String url) {
                return null;
            }

            @Override
            public void putBitmap(String url, Bitmap bitmap) {

            }
        });
        ImageLoader.ImageListener listener = ImageLoader.getImageListener(v,
                R.mipmap.my_head, R.mipmap.my_head);
        if (picPath != null) {
            imageLoader.get(picPath, listener);
        }
    }

    /**
     * Created once from NetWorkUtils on the first call and reused afterwards; this method takes no
     * lock.
     */
    public HttpClient getHttpclient() {
        if (httpclient == null) {
            httpclient = NetWorkUtils.getHttpClient();
        }

        return httpclient;
    }
    // Stores the first usable fix and its city, broadcasts the city, then stops locating
    private BDLocationListener mListener = new BDLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location != null) {
                // Fixes of type 167 are dropped without storing anything, and the service keeps
                // running for a later fix.
                if (location.getLocType() == 167) {
                    return;
                }
                Log.i("Location@@@@@@@@@@@@@:", "latitude : " + location.getLatitude());
                Log.i("Location@@@@@@@@@@@@@:", "longtitude : " + location.getLongitude());
                // Keys are stored as spelled, including longtitude, so readers must use the same
                // keys.
                SharedPrefsUtil.putValue(getApplicationContext(), "longtitude", location.getLongitude());
                SharedPrefsUtil.putValue(getApplicationContext(), "latitude", location.getLatitude());
                SharedPrefsUtil.putValue(getApplicationContext(), "city", location.getCity());
                Intent intents = new Intent();
                intents.setAction(ACTION);
                intents.putExtra("city", location.getCity());
                sendBroadcast(intents);
                // Stopping and unregistering after one accepted fix means later updates go
                // unhandled until the service is registered and started again.
                locationService.stop();
                locationService.unregisterListener(mListener);
            }

        }
    };

    private void initLocation() {

        // The listener is registered before start, so no early callback is missed.
        locationService.registerListener(mListener);
        locationService.setLocationOption(locationService
                .getDefaultLocationClientOption());
        locationService.start();
    }
}
