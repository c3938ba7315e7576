/*
 * Stand-in for the AMap 3D map SDK (com.amap.api.maps), which is not served and is a renderer with
 * native code: a camera change, either a position (target and zoom) or bounds to fit with a padding.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLngBounds;

public class CameraUpdate {
    final CameraPosition position;
    final LatLngBounds bounds;
    final int padding;

    CameraUpdate(CameraPosition position, LatLngBounds bounds, int padding) {
        this.position = position;
        this.bounds = bounds;
        this.padding = padding;
    }
}
