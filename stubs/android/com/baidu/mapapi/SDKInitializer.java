// A small stand-in for the Baidu map SDK, which is not available here, with only the members this app calls.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    // 地图 SDK 初始化，这里无事可做
    public static void initialize(Context context) {
    }
}
