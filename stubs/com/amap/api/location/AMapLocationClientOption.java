/*
 * Stand-in for AMap's location SDK (com.amap.api.location): the options AMapLocationClient honours.
 */
package com.amap.api.location;

public class AMapLocationClientOption {

    /**
     * Hight_Accuracy (sic) uses both the GPS and the network provider, which is all the client does.
     */
    public enum AMapLocationMode { Hight_Accuracy }

    private boolean mNeedAddress = true;
    private boolean mOnceLocation;
    private boolean mMockEnable;
    private long mInterval = 2000;

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        mNeedAddress = needAddress;
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        mOnceLocation = onceLocation;
        return this;
    }

    /**
     * Android's location service scans by itself; nothing to set.
     */
    public AMapLocationClientOption setWifiActiveScan(boolean wifiActiveScan) {
        return this;
    }

    public AMapLocationClientOption setMockEnable(boolean mockEnable) {
        mMockEnable = mockEnable;
        return this;
    }

    public AMapLocationClientOption setInterval(long interval) {
        mInterval = interval;
        return this;
    }

    boolean isNeedAddress() {
        return mNeedAddress;
    }

    boolean isOnceLocation() {
        return mOnceLocation;
    }

    boolean isMockEnable() {
        return mMockEnable;
    }

    long getInterval() {
        return mInterval;
    }
}
