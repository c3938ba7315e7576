package com.eltelin.www.hxbapp.util;

import android.os.CountDownTimer;

/**
 * A CountDownTimer that runs one Runnable on each tick and another at the end.
 */
public class CountTimerUtil extends CountDownTimer {

    private final Runnable mOnTick;
    private final Runnable mOnFinish;

    public CountTimerUtil(long millisInFuture, long countDownInterval, Runnable onTick, Runnable onFinish) {
        super(millisInFuture, countDownInterval);
        mOnTick = onTick;
        mOnFinish = onFinish;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mOnTick.run();
    }

    @Override
    public void onFinish() {
        mOnFinish.run();
    }
}
