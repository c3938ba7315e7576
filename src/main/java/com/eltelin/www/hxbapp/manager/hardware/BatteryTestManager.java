/*
 * Listens for battery-changed broadcasts, copies level, voltage, temperature and plug state into a
 * new BatteryInfo and posts it on the default EventBus for any subscriber. Other broadcast actions
 * are ignored.
 */
package com.eltelin.www.hxbapp.manager.hardware;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import de.greenrobot.event.EventBus;

/**
 * 电池信息监听器
 */

public class BatteryTestManager extends BroadcastReceiver {
    private static final String TAG = "BatteryTestManager";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
            BatteryInfo mInfo = new BatteryInfo();
            // A missing extra reads as 0, so a missing value looks the same as a real zero
            // reading.
            mInfo.level = intent.getIntExtra("level", 0);
            mInfo.voltage = intent.getIntExtra("voltage", 0);
            mInfo.temperature = intent.getIntExtra("temperature", 0);
            mInfo.plugged = intent.getIntExtra("plugged", 0);
            EventBus.getDefault().post(mInfo);

        }
    }
}
