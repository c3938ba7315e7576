/*
 * Uses the system ActivityManager to report free memory in megabytes and to ask the system to kill
 * other apps' background processes.
 */
package com.eltelin.www.hxbapp.util;

import android.app.ActivityManager;
import android.content.Context;

/**
 * 内存查询与清理
 */
public class MemoryCleanUtil {

    /** 可用内存（M） */
    public static long getAvailMemory(Context context) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        getManager(context).getMemoryInfo(info);
        // Integer division truncates. For example, 1,610,612,736 bytes gives 1536.
        return info.availMem / 1024 / 1024;
    }

    /** 结束后台进程 */
    public static void killMemory(Context context) {
        ActivityManager manager = getManager(context);
        for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
            // A larger importance number means less important, so only processes below the visible
            // level are chosen. This app's own process is skipped by name.
            if (info.importance > ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE
                    && !info.processName.equals(context.getPackageName())) {
                // Every package running in a chosen process is passed on, which needs the
                // KILL_BACKGROUND_PROCESSES permission.
                for (String pkg : info.pkgList) {
                    manager.killBackgroundProcesses(pkg);
                }
            }
        }
    }

    private static ActivityManager getManager(Context context) {
        return (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    }
}
