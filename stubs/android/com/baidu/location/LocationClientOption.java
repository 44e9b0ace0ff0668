// A small stand-in for the Baidu location SDK, which is not available here, with only the members this app calls.
package com.baidu.location;

/**
 * Options of a LocationClient. The stand-in client keeps them but does not act on them.
 */
public class LocationClientOption {
    private boolean openGps;
    private String coorType;
    private int scanSpan;
    private boolean isNeedAddress;

    public LocationClientOption() {
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    // 定位间隔(毫秒)，0 表示只定位一次
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }
}
