/*
 * Stand-in for AMap's location SDK (com.amap.api.location): a fix from Android's location service,
 * with the error code (0 = located), error text and address that AMapLocationClient fills in.
 */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private int mErrorCode;
    private String mErrorInfo = "success";
    private String mAddress = "";

    AMapLocation(Location fix, String address) {
        super(fix);
        mAddress = address;
    }

    AMapLocation(String provider, int errorCode, String errorInfo) {
        super(provider);
        mErrorCode = errorCode;
        mErrorInfo = errorInfo;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public String getErrorInfo() {
        return mErrorInfo;
    }

    /**
     * Empty when no geocoder answered or the address was not asked for.
     */
    public String getAddress() {
        return mAddress;
    }

    @Override
    public String toString() {
        return "latitude=" + getLatitude() + "#longitude=" + getLongitude() + "#accuracy=" + getAccuracy()
                + "#provider=" + getProvider() + "#address=" + mAddress
                + "#errorCode=" + mErrorCode + "#errorInfo=" + mErrorInfo;
    }
}
