/*
 * Formats a duration as hours and minutes, a timestamp as a date and time, and the free external
 * storage in gigabytes.
 */
package com.eltelin.www.hxbapp.util;

import android.os.Environment;
import android.os.StatFs;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /** 时长（毫秒）转为"x小时x分钟" */
    public static String GetStringFromLong(long millis) {
        // Integer division drops leftover seconds. For example, 5,430,000 ms is 90 minutes, which
        // gives "1小时30分钟".
        long minutes = millis / 60000;
        return String.format(Locale.CHINA, "%d小时%d分钟", minutes / 60, minutes % 60);
    }

    /** 时间戳（毫秒）转为日期时间 */
    public static String getStringFromLong(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }

    /** 存储的可用空间（G），保留一位小数 */
    public static String getSdcardInfo() {
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        // Three divisions turn bytes into gigabytes, so 1,610,612,736 bytes gives "1.5". Locale.US
        // keeps the decimal point a dot.
        return String.format(Locale.US, "%.1f", statFs.getAvailableBytes() / 1024f / 1024f / 1024f);
    }
}
