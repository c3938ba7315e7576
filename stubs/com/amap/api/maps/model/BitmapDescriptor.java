/*
 * Stand-in for the AMap 3D map SDK (com.amap.api.maps), which is not served and is a renderer with
 * native code: a plain model class for the map stand-in.
 */
package com.amap.api.maps.model;

public class BitmapDescriptor {
    private final int mResourceId;

    BitmapDescriptor(int resourceId) {
        mResourceId = resourceId;
    }

    /**
     * The drawable the marker's view shows.
     */
    public int getResourceId() {
        return mResourceId;
    }
}
