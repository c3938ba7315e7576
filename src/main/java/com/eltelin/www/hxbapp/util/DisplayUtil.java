/*
 * Reads the screen metrics from the given context's resources on every call and converts dp to
 * pixels with them. The context-free dip2px goes through AppContextUtil.
 */
package com.eltelin.www.hxbapp.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸与单位换算
 */
public class DisplayUtil {

    private static DisplayMetrics getMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int getWidth(Context context) {
        return getMetrics(context).widthPixels;
    }

    public static int getHeight(Context context) {
        return getMetrics(context).heightPixels;
    }

    /** 屏幕密度（dpi） */
    public static int getDensity(Context context) {
        return getMetrics(context).densityDpi;
    }

    public static String getScreenResolution(Context context) {
        return getWidth(context) + "x" + getHeight(context);
    }

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the cast rounds positive results to the nearest pixel. For example, 3
        // dp at density 1.5 gives 4.5 + 0.5, so 5.
        return (int) (dpValue * getMetrics(context).density + 0.5f);
    }

    /**
     * AppContextUtil.init must have run first. Otherwise getInstance returns null and getMetrics
     * fails.
     */
    public static int dip2px(float dpValue) {
        return dip2px(AppContextUtil.getInstance(), dpValue);
    }
}
