package com.eltelin.www.hxbapp.util;

import android.content.Context;

/**
 * Hands out the application context to the classes that have none of their own. Set once by the
 * Application (app.AppContext) when it starts.
 */
public class AppContextUtil {

    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static Context getInstance() {
        return sContext;
    }
}
