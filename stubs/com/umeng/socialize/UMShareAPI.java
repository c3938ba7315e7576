/*
 * Stand-in for the UMeng share SDK (com.umeng.socialize), which is not served and needs the share
 * apps and UMeng's service. Nothing is shared: every share is reported to its listener as not shared,
 * on the main looper, as the SDK reports a failed share.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public class UMShareAPI {
    public enum Platform { WEIXIN, WEIXIN_CIRCLE, QQ, QZONE }

    private static UMShareAPI sInstance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public static UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI();
        }
        return sInstance;
    }

    public void share(Activity activity, final Platform platform, String title, String text,
                      final UMShareListener listener) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(platform, new IllegalStateException("no share service for " + platform));
            }
        });
    }

    /**
     * No share app is ever started, so no result is waiting for this.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
