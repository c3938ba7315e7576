/*
 * Stand-in for the AMap 3D map SDK (com.amap.api.maps), which is not served and is a renderer with
 * native code: a plain model class for the map stand-in.
 */
package com.amap.api.maps.model;

public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
