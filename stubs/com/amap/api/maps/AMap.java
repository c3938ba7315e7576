/*
 * Stand-in for the AMap 3D map SDK (com.amap.api.maps), which is not served and is a renderer with
 * native code. This map keeps its markers and camera and shows each marker as a small view (its icon)
 * in the MapView, placed by a flat projection of the camera; no map tiles are drawn.
 */
package com.amap.api.maps;

import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

public class AMap {
    /** Zoom z shows 256 * 2^z pixels for 360 degrees; bounds of one point get this zoom's scale. */
    private static final float MAX_ZOOM = 19f;

    private final MapView mMapView;
    private OnMarkerClickListener mMarkerClickListener;
    private CameraUpdate mCamera = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(0, 0), 3f, 0f, 0f));

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface CancelableCallback {
        void onFinish();
    }

    AMap(MapView mapView) {
        mMapView = mapView;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        mMarkerClickListener = listener;
    }

    /**
     * The map counts as loaded once its view is attached: View.post runs the call then.
     */
    public void setOnMapLoadedListener(final OnMapLoadedListener listener) {
        mMapView.post(new Runnable() {
            @Override
            public void run() {
                listener.onMapLoaded();
            }
        });
    }

    public Marker addMarker(MarkerOptions options) {
        final Marker marker = new Marker(options.getPosition());
        ImageView view = new ImageView(mMapView.getContext());
        if (options.getIcon() != null) {
            view.setImageResource(options.getIcon().getResourceId());
        }
        view.setTag(marker);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMarkerClickListener != null) {
                    mMarkerClickListener.onMarkerClick(marker);
                }
            }
        });
        mMapView.addView(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return marker;
    }

    public void moveCamera(CameraUpdate update) {
        mCamera = update;
        mMapView.requestLayout();
    }

    /**
     * Jumps to the new camera at once; the callback, if any, finishes after the duration.
     */
    public void animateCamera(CameraUpdate update, long durationMs, final CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) {
            mMapView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    callback.onFinish();
                }
            }, durationMs);
        }
    }

    /**
     * Where a point falls in a view of the given size: the camera's centre is the view's centre and
     * degrees scale linearly to pixels.
     */
    Point toScreen(LatLng point, int width, int height) {
        double centerLat;
        double centerLng;
        double degreesPerPixel = 360 / (256 * Math.pow(2, MAX_ZOOM));
        if (mCamera.bounds != null) {
            LatLng sw = mCamera.bounds.southwest;
            LatLng ne = mCamera.bounds.northeast;
            centerLat = (sw.latitude + ne.latitude) / 2;
            centerLng = (sw.longitude + ne.longitude) / 2;
            degreesPerPixel = Math.max(degreesPerPixel, Math.max(
                    (ne.longitude - sw.longitude) / Math.max(1, width - 2 * mCamera.padding),
                    (ne.latitude - sw.latitude) / Math.max(1, height - 2 * mCamera.padding)));
        } else {
            centerLat = mCamera.position.target.latitude;
            centerLng = mCamera.position.target.longitude;
            degreesPerPixel = 360 / (256 * Math.pow(2, mCamera.position.zoom));
        }
        return new Point((int) Math.round(width / 2.0 + (point.longitude - centerLng) / degreesPerPixel),
                (int) Math.round(height / 2.0 - (point.latitude - centerLat) / degreesPerPixel));
    }
}
