/*
 * Runs the proximity check. While the screen is resumed it listens to the proximity sensor, and a
 * reading of exactly 0 stores 正常 under DISTANCE and replaces the screen with the test result. If
 * no such reading comes, the start button fades in 3 s after each resume; tapping it stores 异常 and
 * closes the activity. onResume and onPause pair up the sensor listener and the delayed reveal.
 */
package com.eltelin.www.hxbapp.ui.detect.hardworecheck.detail;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.Bind;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseActivity;
import com.eltelin.www.hxbapp.base.BaseFragment;
import com.eltelin.www.hxbapp.ui.detect.hardworecheck.result.ResultAty;
import com.eltelin.www.hxbapp.ui.detect.hardworecheck.result.TestResultFragment;
import com.eltelin.www.hxbapp.util.SpUtil;
import com.eltelin.www.hxbapp.util.ToolbarUtil;

public class DistanceDetailFragment extends BaseFragment {
    private static final String TAG = "DistanceDetailFragment";
    @Bind(R.id.toolbar)
    FrameLayout mToolbar;
    @Bind(R.id.btn_start_test)
    Button mBtnStartTest;

    private SensorManager mManager;
    /**
     * Built in afterCreate and registered in onResume, so afterCreate must have run before the
     * first resume.
     */
    private SensorEventListener mSensorEventListener;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_detail_distance;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        ToolbarUtil.set(this, mToolbar);
        mManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        mSensorEventListener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                Log.w(TAG, "onSensorChanged() called with: event = [" + event.values[0] + "]");
                // Only an exact 0 passes. Every other value is only logged.
                if (event.values[0] == 0.0) {
                    Log.d(TAG, "onSensorChanged() called with: " + getActivity().toString());
                    // The check is saved under the key DISTANCE before the result screen is shown
                    // with ResultAty.OK.
                    SpUtil.saveOrUpdate("DISTANCE","正常");
                    ((BaseActivity) getActivity()).showNoBackFragment(TestResultFragment.newInstance(ResultAty.OK, ResultAty.DISTANCE));
                }
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {

            }
        };
        mBtnStartTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the button is the failing path. It stores 异常 under the same key and ends
                // the activity without a result screen.
                SpUtil.saveOrUpdate("DISTANCE","异常");
                getActivity().finish();
            }
        });
    }

    /**
     * Posted on the button from onResume. It makes the button visible and fades it in with
     * alpha_0_1.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            mBtnStartTest.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.alpha_0_1);
            mBtnStartTest.startAnimation(animation);
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // The sensor is null when the device has no proximity sensor. Then no reading arrives, and
        // only the button ends the test.
        Sensor sensor = mManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        mManager.registerListener(mSensorEventListener, sensor, SensorManager.SENSOR_DELAY_NORMAL);

        // The button is revealed 3 s (3 * 1000 ms) after the screen shows, with a fade-in.
        mBtnStartTest.postDelayed(mRunnable, 3 * 1000);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops sensor readings and drops the pending reveal, so neither one acts while paused;
        // onResume starts both again.
        mManager.unregisterListener(mSensorEventListener);
        mBtnStartTest.removeCallbacks(mRunnable);
    }
}
