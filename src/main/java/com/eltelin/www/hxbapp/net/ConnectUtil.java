/*
 * Static helpers that read the connection state and the WiFi address details through system
 * services from the application context held by AppContextUtil.
 */
package com.eltelin.www.hxbapp.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.eltelin.www.hxbapp.util.AppContextUtil;

import java.util.Locale;

public class ConnectUtil {

    /** 是否有可用的网络 */
    public static boolean isNetwork() {
        ConnectivityManager manager = (ConnectivityManager) AppContextUtil.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, so that case counts as
        // offline.
        return info != null && info.isConnected();
    }

    /** 当前WiFi的MAC地址 */
    public static String getMacAddress() {
        return getWifiInfo().getMacAddress();
    }

    /** 当前WiFi分配的IP地址 */
    public static String getIpAddress() {
        int ip = getWifiInfo().getIpAddress();
        // The int holds the address low byte first. For example, 0x0101A8C0 gives 192.168.1.1.
        // Each shift is masked with 0xff, so the sign carried in by >> never reaches the output.
        return String.format(Locale.US, "%d.%d.%d.%d", ip & 0xff, ip >> 8 & 0xff, ip >> 16 & 0xff, ip >> 24 & 0xff);
    }

    private static WifiInfo getWifiInfo() {
        // The WiFi service is looked up on the application context rather than on an activity
        // context.
        WifiManager manager = (WifiManager) AppContextUtil.getInstance().getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        return manager.getConnectionInfo();
    }
}
