// A small stand-in for the Baidu location SDK, which is not available here, with only the members this app calls.
package com.baidu.location;

/**
 * One location fix. 61 is the type of a GPS fix, 167 a server error.
 */
public class BDLocation {
    private int locType;
    private double latitude;
    private double longitude;
    private String city;

    public BDLocation() {
    }

    public int getLocType() {
        return locType;
    }

    public void setLocType(int locType) {
        this.locType = locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
