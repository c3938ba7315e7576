/*
 * Keeps single string, boolean and int values in one private SharedPreferences file, which is
 * looked up on the app context at every call. Each write opens its own editor and applies it
 * without waiting for the disk, and each read gives a default for a key that was never saved.
 */
package com.eltelin.www.hxbapp.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 保存简单的键值（检测结果、引导页标记等）
 */
public class SpUtil {

    /**
     * Name of the preferences file; values written under another name are not found by the reads
     * here.
     */
    private static final String NAME = "hxbapp";

    private static SharedPreferences getSp() {
        return AppContextUtil.getInstance().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void saveOrUpdate(String key, String value) {
        // apply updates the in-memory values at once, so a following find already sees the new
        // value, and writes the file in the background.
        getSp().edit().putString(key, value).apply();
    }

    public static void saveOrUpdate(String key, boolean value) {
        getSp().edit().putBoolean(key, value).apply();
    }

    public static void saveOrUpdate(String key, int value) {
        getSp().edit().putInt(key, value).apply();
    }

    /** 没有保存过时返回"" */
    public static String find(String key) {
        return getSp().getString(key, "");
    }

    public static int findInt(String key) {
        // A missing key and a saved 0 both come back as 0, so callers can't tell them apart.
        return getSp().getInt(key, 0);
    }

    public static boolean findBoolean(String key) {
        return getSp().getBoolean(key, false);
    }
}
