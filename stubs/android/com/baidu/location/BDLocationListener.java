// A small stand-in for the Baidu location SDK, which is not available here, with only the members this app calls.
package com.baidu.location;

public interface BDLocationListener {
    // 收到定位结果，在主线程调用
    void onReceiveLocation(BDLocation location);
}
