/*
 * Wraps the AMap location client as a process-wide singleton that takes a single high-accuracy fix
 * with address lookup. start creates the client on first use, attaches this object as listener and
 * begins locating. Each successful fix is cached and announced on EventBus, and stop halts and
 * destroys the client. Callers subscribe to EventBus or read getLastLocation after an event.
 */
package com.eltelin.www.hxbapp.manager;

import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import de.greenrobot.event.EventBus;

public class LocationManager implements AMapLocationListener {

    private static final String TAG = "LocationManager";
    private static LocationManager sLocationManager;
    private Context mAppContext;
    private AMapLocationClient locationClient;
    private AMapLocation mAMapLocation;
    private AMapLocationClientOption locationOption;

    /**
     * 初始化定位参数
      */
    private LocationManager(Context appContext) {
        mAppContext = appContext.getApplicationContext();
        locationOption = new AMapLocationClientOption();
        /**
         * 设置定位模式：高精度
         */
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        /**
         * 设置是否返回地址
         */
        locationOption.setNeedAddress(true);
        /**
         * 设置是否单次定位
         */
        locationOption.setOnceLocation(true);
        /**
         * 设置是否开启wifi主动扫描
         */
        locationOption.setWifiActiveScan(true);
        /**
         * 设置是否允许模拟位置
         */
        locationOption.setMockEnable(false);
        /**
         * 设置定位间隔,单位毫秒
         */
        locationOption.setInterval(2000);
    }

    public static LocationManager getInstance(Context context) {
        if (sLocationManager == null) {
            sLocationManager = new LocationManager(context);
        }
        return sLocationManager;
    }

    public void start(){
        //初始化AMapLocationClient
        if (locationClient == null) {
            locationClient = new AMapLocationClient(mAppContext);
        }
        // Listener and options are set on every start, so a client kept from an earlier call still
        // reports to this object with locationOption.
        locationClient.setLocationListener(this);
        /**
         * 设置定位参数
         */
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
    }

    public void stop(){

        // Reads locationClient through the singleton, so start must have run first, because that
        // is where the client is created.
        if (sLocationManager.locationClient.isStarted()) {
            // 停止定位并销毁定位客户端
            sLocationManager.locationClient.stopLocation();
            sLocationManager.locationClient.onDestroy();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // An error code of 0 is a successful fix. Anything else is only logged, and the previously
        // cached location is kept.
        if(amapLocation.getErrorCode() == 0){
            //定位成功回调信息，设置相关消息
            mAMapLocation = amapLocation;
            Log.e(TAG, "onLocationChanged: " + mAMapLocation.toString());
            // Two events go out per fix: the manager, for getLastLocation readers, then the raw
            // AMapLocation.
            EventBus.getDefault().post(sLocationManager);
            EventBus.getDefault().post(amapLocation);
        }else {
            //定位失败，输出错误信息
            Log.e(TAG, "onLocationChanged: " +  amapLocation.getErrorInfo());
        }
    }

    /**
     * Null until the first successful fix.
     */
    public AMapLocation getLastLocation () {
        return mAMapLocation;
    }
}
