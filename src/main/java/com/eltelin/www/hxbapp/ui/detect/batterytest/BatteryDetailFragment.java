/*
 * Shows live battery details: temperature, voltage, an animated charge level and a charge or
 * discharge line animation, along with a time figure. afterCreate registers a receiver for the
 * sticky ACTION_BATTERY_CHANGED broadcast, which the system delivers at registration and again
 * whenever the battery changes. Each delivery copies level, voltage, temperature and plug state
 * into the shared mInfo, then setView redraws the values and the charging branch picks the
 * animation. onDestroy unregisters the receiver that afterCreate registered, so the two calls must
 * stay paired.
 */
package com.eltelin.www.hxbapp.ui.detect.batterytest;

import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseFragment;
import com.eltelin.www.hxbapp.manager.hardware.BatteryInfo;
import com.eltelin.www.hxbapp.util.DateUtil;
import com.eltelin.www.hxbapp.util.DisplayUtil;
import com.eltelin.www.hxbapp.util.ToolbarUtil;

public class BatteryDetailFragment extends BaseFragment {

    private static final String TAG = "BatteryDetailFragment";
    @Bind(R.id.toolbar)
    ViewGroup mToolbar;
    @Bind(R.id.img_line)
    ImageView mImgLine;
    @Bind(R.id.battery)
    ImageView mBattery;
    @Bind(R.id.framelayout)
    FrameLayout mFramelayout;
    @Bind(R.id.textView4)
    TextView mTextView4;
    @Bind(R.id.tv_output)
    TextView mTvOutput;
    @Bind(R.id.textView3)
    TextView mTextView3;
    @Bind(R.id.tv_duration)
    TextView mTvDuration;
    @Bind(R.id.textView5)
    TextView mTextView5;
    @Bind(R.id.textView6)
    TextView mTextView6;
    @Bind(R.id.img_view_temperature)
    ImageView mImgViewTemperature;
    @Bind(R.id.img_view_point)
    ImageView mImgViewPoint;
    @Bind(R.id.tv_1)
    TextView mTv1;
    @Bind(R.id.tv_temperature)
    TextView mTvTemperature;
    @Bind(R.id.relativelayout)
    RelativeLayout mRelativelayout;
    @Bind(R.id.imageView)
    ImageView mImageView;
    @Bind(R.id.textView8)
    TextView mTextView8;
    @Bind(R.id.textView7)
    TextView mTextView7;
    @Bind(R.id.textView9)
    TextView mTextView9;
    @Bind(R.id.batteryInfoListener)
    RelativeLayout mBatteryInfoListener;

    private BatteryInfo mInfo;
    /**
     * Created and registered in afterCreate and unregistered in onDestroy. It must be non-null by
     * the time onDestroy runs.
     */
    BatteryBroadcast mBatteryBroadcast;

    /**
     * Stores info in the arguments under the key "BatteryInfo".
     */
    public static Fragment newInstance(BatteryInfo info) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("BatteryInfo", info);
        Fragment fragment = new BatteryDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_batttery_detail;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        ToolbarUtil.set(this, mToolbar);

        // A fresh BatteryInfo is filled entirely from broadcasts. The receiver writes into it, so
        // it must exist before registerReceiver.
        mInfo = new BatteryInfo();
        mBatteryBroadcast = new BatteryBroadcast();
        // Registering on the activity ties delivery to the activity's context. Because the
        // broadcast is sticky, the current battery state arrives without waiting for a change.
        getActivity().registerReceiver(mBatteryBroadcast, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    private void setView() {
        if (mInfo != null) {
            // Temperature arrives in tenths of a degree and integer division drops the fraction:
            // 315 becomes "31.C".
            String t = mInfo.temperature / 10 + ".C";
            mTvTemperature.setText(t);
            String v = mInfo.voltage + "mV";
            mTvOutput.setText(v);

            // Drawable levels run from 0 to 10000, so the percent level is multiplied by 100. A
            // level of 57 animates the "Level" property to 5700.
            ObjectAnimator animator = ObjectAnimator.ofInt(mBattery.getDrawable(), "Level", mInfo.level * 100);
            animator.setInterpolator(new AnticipateOvershootInterpolator());
            animator.setDuration(2000).start();

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRelativelayout.getLayoutParams();
            // The marker moves right as temperature rises. At 315 the margin is 63 + 315*5/10 = 63
            // + 157 = 220 dip before conversion to pixels.
            layoutParams.leftMargin = DisplayUtil.dip2px(getActivity(),(63 + mInfo.temperature * 5 / 10));
            mRelativelayout.setLayoutParams(layoutParams);

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        getActivity().unregisterReceiver(mBatteryBroadcast);
    }

    /**
     * The drawable resource must be an animation list, because the background is cast to
     * AnimationDrawable before it starts.
     */
    private void startChargeAnima(int drawable) {
        mImgLine.setBackgroundResource(drawable);
        AnimationDrawable animationDrawable = (AnimationDrawable) mImgLine.getBackground();
        animationDrawable.start();
    }

    /**
     * An inner class, so it writes straight into the fragment's mInfo and views. It runs on the
     * main thread.
     */
    private class BatteryBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            if (Intent.ACTION_BATTERY_CHANGED.equals(action)) {
                mInfo.level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
                mInfo.voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);       // 电池电压参数
                mInfo.temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);   // 电池温度参数
                mInfo.plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);   //获取充电类型参数

                // The views refresh before the branch below, so temperature, voltage and level
                // update in both charging states.
                setView();
                // 充电的状态
                if (intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) == 0) {
                    startChargeAnima(R.drawable.battery_discharging);
                    // The level 100 check keeps 100 - level from being zero in the division that
                    // follows.
                    if (mInfo != null && mInfo.level != 100) {
                        // Integer arithmetic on milliseconds since boot: at level 60,
                        // elapsedRealtime() is divided by 40 and the result multiplied by 60, then
                        // formatted by DateUtil.
                        String time = DateUtil.GetStringFromLong(SystemClock.elapsedRealtime() / (100 - mInfo.level) * (mInfo.level));
                        mTvDuration.setText(time);
                    }
                } else {
                    startChargeAnima(R.drawable.battery_charging);
                    // While a charger is connected, no time figure is computed and the field shows
                    // "--".
                    mTvDuration.setText("--");
                }
            }
        }
    }

}
