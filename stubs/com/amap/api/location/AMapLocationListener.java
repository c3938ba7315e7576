/*
 * Stand-in for AMap's location SDK (com.amap.api.location): the served SDK can give no fix here, as it
 * needs its vendor's servers. AMapLocationClient takes the position from Android's location service.
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
