/*
 * Holds one battery reading, which BatteryTestManager fills from a battery-changed broadcast.
 */
package com.eltelin.www.hxbapp.manager.hardware;

import java.io.Serializable;

public class BatteryInfo implements Serializable {
    public int level;
    public int voltage;
    public int temperature;
    public int plugged;

    @Override
    public String toString() {
        // plugged is left out of this text.
        return "BatteryTestManager" + " level " + level + " voltage " + voltage + " temperature " + temperature;
    }
}
