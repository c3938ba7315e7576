package com.eltelin.www.hxbapp.view;

import android.content.Context;

/**
 * A tab that MainActivityPresent loads data for: it shows a loading state, then its content.
 */
public interface MvpView {

    Context getContext();

    void show();

    void showLoading();

    void hideLoading();
}
