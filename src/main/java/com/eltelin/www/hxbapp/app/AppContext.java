package com.eltelin.www.hxbapp.app;

import android.app.Application;

import com.eltelin.www.hxbapp.util.AppContextUtil;

/**
 * The application. It sets up the context that util.AppContextUtil hands to the managers.
 */
public class AppContext extends Application {

    private static AppContext sInstance;

    public static AppContext getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        AppContextUtil.init(this);
    }
}
