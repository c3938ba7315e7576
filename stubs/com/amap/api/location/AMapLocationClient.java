/*
 * Stand-in for AMap's location SDK (com.amap.api.location): the served SDK can give no fix here, as it
 * needs its vendor's servers. This client takes the position from Android's location service instead
 * (the last known GPS/network fix, else location updates on the client's looper) and reports it to
 * the listener as an AMapLocation, on that looper, as the SDK does.
 */
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;

public class AMapLocationClient implements LocationListener {
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
    /**
     * These error codes are this stub's own. AMap's SDK numbers the same cases differently: 12 for
     * a missing location permission and 15 for a position from a mock provider.
     */
    private static final int ERROR_NO_PROVIDER = 1;
    private static final int ERROR_PERMISSION = 2;
    private static final int ERROR_MOCK = 3;

    private final Context mContext;
    private final LocationManager mLocationManager;
    private AMapLocationListener mListener;
    private AMapLocationClientOption mOption = new AMapLocationClientOption();
    private Handler mHandler;
    private boolean mStarted;

    public AMapLocationClient(Context context) {
        mContext = context.getApplicationContext();
        mLocationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationListener(AMapLocationListener listener) {
        mListener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        mOption = option;
    }

    public void startLocation() {
        if (mStarted) {
            return;
        }
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        mHandler = new Handler(looper);
        mStarted = true;
        try {
            Location last = null;
            boolean enabled = false;
            for (String provider : PROVIDERS) {
                if (mLocationManager.isProviderEnabled(provider)) {
                    enabled = true;
                    Location fix = mLocationManager.getLastKnownLocation(provider);
                    if (fix != null && (last == null || fix.getTime() > last.getTime())) {
                        last = fix;
                    }
                }
            }
            if (!enabled) {
                report(new AMapLocation("", ERROR_NO_PROVIDER, "no location provider is enabled"));
                return;
            }
            if (last != null) {
                onLocationChanged(last);
            }
            if (last == null || !mOption.isOnceLocation()) {
                for (String provider : PROVIDERS) {
                    if (mLocationManager.isProviderEnabled(provider)) {
                        mLocationManager.requestLocationUpdates(provider, mOption.getInterval(), 0, this, looper);
                    }
                }
            }
        } catch (SecurityException e) {
            report(new AMapLocation("", ERROR_PERMISSION, "location permission refused: " + e.getMessage()));
        }
    }

    public void stopLocation() {
        mStarted = false;
        mLocationManager.removeUpdates(this);
    }

    public void onDestroy() {
        stopLocation();
        mListener = null;
    }

    public boolean isStarted() {
        return mStarted;
    }

    @Override
    public void onLocationChanged(Location fix) {
        if (!mOption.isMockEnable() && fix.isFromMockProvider()) {
            report(new AMapLocation(fix.getProvider(), ERROR_MOCK, "mock location refused"));
        } else {
            report(new AMapLocation(fix, mOption.isNeedAddress() ? findAddress(fix) : ""));
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    /**
     * Posts the result to the client's looper. A one-time request, or an error, stops the client
     * first; a result that arrives after stopLocation() is dropped.
     */
    private void report(final AMapLocation location) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!mStarted) {
                    return;
                }
                if (mOption.isOnceLocation() || location.getErrorCode() != 0) {
                    stopLocation();
                }
                if (mListener != null) {
                    mListener.onLocationChanged(location);
                }
            }
        });
    }

    /**
     * Unlike AMap, whose own servers give the address together with the fix, this stub asks
     * Android's Geocoder for one address line. The address stays empty when no Geocoder is
     * present, when the lookup fails, or when it finds nothing.
     */
    private String findAddress(Location fix) {
        if (!Geocoder.isPresent()) {
            return "";
        }
        try {
            List<Address> addresses = new Geocoder(mContext).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty() && addresses.get(0).getMaxAddressLineIndex() >= 0) {
                return addresses.get(0).getAddressLine(0);
            }
        } catch (IOException | IllegalArgumentException e) {
            // no geocoder answer: the address stays empty
        }
        return "";
    }
}
