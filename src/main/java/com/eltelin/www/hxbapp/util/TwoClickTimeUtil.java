/*
 * One static timestamp is shared by all callers, so a tap on any button counts against the next
 * tap anywhere.
 */
package com.eltelin.www.hxbapp.util;

/**
 * 防止连续点击
 */
public class TwoClickTimeUtil {

    private static final long INTERVAL = 500;
    private static long sLastClick;

    /** 距上次点击不足INTERVAL毫秒时返回true */
    public static boolean isClickAgain() {
        long now = System.currentTimeMillis();
        boolean again = now - sLastClick < INTERVAL;
        // The time is updated even for a rejected tap, so tapping steadily faster than every 500
        // ms keeps being rejected.
        sLastClick = now;
        return again;
    }
}
