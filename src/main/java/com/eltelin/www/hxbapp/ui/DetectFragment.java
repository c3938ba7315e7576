/*
 * Drives a screen that shows the device model, Android release, available memory, an SD card
 * figure and battery temperature. Taps on its tiles and buttons launch DetectContainer with a type
 * extra, run a memory cleanup, or play a sound for ten seconds. afterCreate wires the listeners
 * and registers a battery receiver that onDestroy unregisters. onStart and onResume reread a
 * stored test flag and check the user token. Sound state is shared by showDialot, startSound,
 * stopSound, a delayed Runnable and onHiddenChanged through isPlaySound and the callbacks pending
 * on the right-hand button.
 */
package com.eltelin.www.hxbapp.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseFragment;
import com.eltelin.www.hxbapp.manager.UserManager;
import com.eltelin.www.hxbapp.ui.detect.DetectContainer;
import com.eltelin.www.hxbapp.util.DateUtil;
import com.eltelin.www.hxbapp.util.MemoryCleanUtil;
import com.eltelin.www.hxbapp.util.SpUtil;
import com.eltelin.www.hxbapp.util.VoicePlayUtil;
import com.eltelin.www.hxbapp.view.MvpView;

public class DetectFragment extends BaseFragment implements View.OnClickListener, MvpView {
    private static final String TAG = "DetectFragment";
    /**
     * Filled by DetectFragment$$ViewBinder, which assigns these package-visible fields directly,
     * so they cannot be made private; they are null before binding and after unbinding.
     */
    @Bind(R.id.tv_phone_name)
    TextView mTvPhoneType;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_get_test)
    TextView mTvGetTest;
    @Bind(R.id.textView_t_r)
    TextView mTextViewTR;

    @Bind(R.id.textView)
    TextView mTextView;
    @Bind(R.id.img_check)
    ImageView mImgCheck;
    @Bind(R.id.tv_check_result)
    TextView mTvCheckResult;
    @Bind(R.id.top)
    LinearLayout mTop;
    @Bind(R.id.imb_top_left)
    ImageView mImbTopLeft;
    @Bind(R.id.tv_top_left)
    TextView mTvTopLeft;
    @Bind(R.id.top_left)
    RelativeLayout mTopLeft;
    @Bind(R.id.imb_top_right)
    ImageView mImbTopRight;
    @Bind(R.id.tv_top_right)
    TextView mTvTopRight;
    @Bind(R.id.tv_top_right_temp)
    TextView mTvTopRightTemp;
    @Bind(R.id.textView2)
    TextView mTextView2;
    @Bind(R.id.top_right)
    RelativeLayout mTopRight;
    @Bind(R.id.imb_middle_left)
    ImageView mImbMiddleLeft;
    @Bind(R.id.tv_middle_left)
    TextView mTvMiddleLeft;
    @Bind(R.id.tv_middle_left_space)
    TextView mTvMiddleLeftSpace;
    @Bind(R.id.middle_left)
    RelativeLayout mMiddleLeft;
    @Bind(R.id.imb_middle_right)
    ImageView mImbMiddleRight;
    @Bind(R.id.tv_middle_right)
    TextView mTvMiddleRight;
    @Bind(R.id.tv_middle_right_space)
    TextView mTvMiddleRightSpace;
    @Bind(R.id.middle_right_btn_clear)
    Button mMiddleRightBtnClear;
    @Bind(R.id.middle_right)
    RelativeLayout mMiddleRight;
    @Bind(R.id.imb_button_left)
    ImageView mImbButtonLeft;
    @Bind(R.id.tv_button_left)
    TextView mTvButtonLeft;
    @Bind(R.id.button_left_btn)
    Button mButtonLeftBtn;
    @Bind(R.id.button_left)
    RelativeLayout mButtonLeft;
    @Bind(R.id.imb_button_right)
    ImageView mImbButtonRight;
    @Bind(R.id.tv_button_right)
    TextView mTvButtonRight;
    @Bind(R.id.button_right_btn)
    Button mButtonRightBtn;
    @Bind(R.id.button_right)
    RelativeLayout mButtonRight;
    @Bind(R.id.middle_left_btn_clean)
    Button mMiddleLeftBtnClean;

    /**
     * Created and registered in afterCreate and unregistered in onDestroy, so it receives
     * broadcasts for the fragment's whole lifetime, not just while the fragment is visible.
     */
    BatteryBroadcast mBatteryBroadcast;
    /**
     * True from startSound until stopSound; showDialot reads it to decide whether a tap on the
     * right button starts or stops the sound.
     */
    private boolean isPlaySound;
    /**
     * Read from SpUtil under AREADLY_TEST in onStart; onResume uses the value from the most recent
     * onStart.
     */
    private boolean mAreadlyJudge;

    /**
     * Posted on mButtonRightBtn by startSound to end playback after ten seconds; it is held in one
     * field so that removeCallbacks can cancel exactly this posting.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            stopSound();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_detect2;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        // The cast requires the host to be an AppCompatActivity. initView, called below, sets the
        // toolbar title again, to the device model.
        setHasOptionsMenu(true);
        mToolbar.setTitle("示例应用");
        mToolbar.setLogo(R.drawable.logo);
        ((AppCompatActivity) getActivity()).setSupportActionBar(mToolbar);
        initView();
        mBatteryBroadcast = new BatteryBroadcast();
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current battery
        // state right after registering and the temperature appears without waiting for a change.
        getActivity().registerReceiver(mBatteryBroadcast, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    @Override
    public void onStart() {
        super.onStart();
        mAreadlyJudge = SpUtil.findBoolean("AREADLY_TEST");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG, "onResume: ");
        // Runs on every resume, including each return from the screens opened in onClick.
        UserManager.getInstance(getActivity()).checkToken();
        // Only ever sets the text; when the flag is false, the label keeps whatever it already
        // showed.
        if (mAreadlyJudge) {
            mTvCheckResult.setText("已经测试");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registerReceiver call made in afterCreate on the same host activity.
        getActivity().unregisterReceiver(mBatteryBroadcast);
    }

    /**
     * Dereferences bound fields, so it must run after binding. Values get plain suffixes: an
     * available-memory reading of 812 shows as "812M" and an SD card figure of 12.5 as "12.5 G".
     */
    private void initView() {
        mTop.setOnClickListener(this);
        mTopLeft.setOnClickListener(this);
        mTopRight.setOnClickListener(this);
        mMiddleLeftBtnClean.setOnClickListener(this);
        mMiddleRightBtnClear.setOnClickListener(this);
        mButtonLeftBtn.setOnClickListener(this);
        mButtonRightBtn.setOnClickListener(this);
        mToolbar.setOnClickListener(this);
        mTvMiddleRightSpace.setText(String.format("%sM",String.valueOf(MemoryCleanUtil.getAvailMemory(getActivity()))));
        mToolbar.setTitle(android.os.Build.MODEL);
        mTvPhoneType.setText(String.format("Android %s", android.os.Build.VERSION.RELEASE));
        mTvGetTest.setOnClickListener(this);
        mTvMiddleLeftSpace.setText(String.format("%s G", DateUtil.getSdcardInfo()));
    }

    /**
     * Dispatches on the clicked view's id. Top, top_left and button_left_btn launch
     * DetectContainer with request code 1. The toolbar and top_right launch it without asking for
     * a result, and tv_get_test opens TempActivity. Any other id falls through and does nothing.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.top:
                intent = new Intent(getActivity(), DetectContainer.class);
                intent.putExtra(DetectContainer.EXTRA_TYPE, DetectContainer.ONE_CHECK);
                startActivityForResult(intent, 1);
                break;
            case R.id.toolbar:
                intent = new Intent(getActivity(), DetectContainer.class);
                intent.putExtra(DetectContainer.EXTRA_TYPE, DetectContainer.HARDWARE_DETAIL);
                startActivity(intent);
                break;
            case R.id.tv_get_test:
                intent = new Intent(getActivity(), TempActivity.class);
                startActivity(intent);
                break;
            case R.id.button_left_btn:
                intent = new Intent(getActivity(), DetectContainer.class);
                intent.putExtra(DetectContainer.EXTRA_TYPE, DetectContainer.SEREEN);
                startActivityForResult(intent, 1);
                break;
            case R.id.button_right_btn: //清洁
                showDialot();
                break;
            case R.id.middle_left_btn_clean:
                // Only shows a notice; no work starts here, and the button just dismisses the
                // dialog.
                new android.support.v7.app.AlertDialog.Builder(getActivity())
                        .setMessage("正在后台进行处理")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
                break;
            case R.id.middle_right_btn_clear:
                // The label is reread 800 ms later, posted on the label itself, so it shows memory
                // after the kill call took effect rather than the value from before it.
                MemoryCleanUtil.killMemory(getActivity());
                mTvMiddleRightSpace.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mTvMiddleRightSpace.setText(String.format("%sM",String.valueOf(MemoryCleanUtil.getAvailMemory(getActivity()))));
                    }
                },800);
                break;
            case R.id.top_left:
                intent = new Intent(getActivity(), DetectContainer.class);
                intent.putExtra(DetectContainer.EXTRA_TYPE, DetectContainer.ORIGINAL);
                startActivityForResult(intent, 1);
                break;
            case R.id.top_right:
                intent = new Intent(getActivity(), DetectContainer.class);
                intent.putExtra(DetectContainer.EXTRA_TYPE, DetectContainer.BATTERY);
                startActivity(intent);
                break;
        }
    }

    /**
     * Toggles the right button. While sound plays, a tap stops it at once without a dialog.
     * Otherwise a dialog asks for full volume, and only its confirm button starts playback; cancel
     * just logs.
     */
    private void showDialot() {
        if (!isPlaySound) {
            new AlertDialog.Builder(getActivity())
                    .setMessage("请将音量开最大")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            startSound();
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Log.w("AlertDialog", "onClick: " + getActivity());
                        }
                    }).show();
        } else {
            stopSound();
        }
    }

    /**
     * Sets the label and flag before starting R.raw.clean_dust through VoicePlayUtil, so the next
     * tap reaching showDialot sees the playing state.
     */
    private void startSound() {
        mButtonRightBtn.setText("停止");
        isPlaySound = true;
        VoicePlayUtil.play(getActivity(), R.raw.clean_dust,true);
        //10秒后停止播放
        mButtonRightBtn.removeCallbacks(mRunnable);
        // Removing first keeps at most one stop pending, so the ten seconds count from the latest
        // start; if startSound ran at 0 s and again at 4 s, playback would stop at 14 s.
        mButtonRightBtn.postDelayed(mRunnable, 10 * 1000);
    }

    /**
     * Reached from the timer, from a tap while playing, and from hiding the fragment; it resets
     * the label, flag and timer the same way whether or not anything is playing.
     */
    private void stopSound() {
        mButtonRightBtn.setText("修复");
        mButtonRightBtn.removeCallbacks(mRunnable);
        isPlaySound = false;
        VoicePlayUtil.stop();
    }

    /**
     * Fragments switched with show/hide do not get onPause, so this stop keeps the sound from
     * playing on behind another screen.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            stopSound();
        }
    }

    /**
     * A non-static inner receiver, so it can write to mTvTopRightTemp; it relabels on every
     * battery broadcast while registered.
     */
    public class BatteryBroadcast extends BroadcastReceiver {
        public BatteryBroadcast() {

        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
                // The extra is in tenths of a degree Celsius, and integer division drops the
                // fraction: 367 shows as "36.C", and a missing extra gives 0 and "0.C".
                int temperature = intent.getIntExtra("temperature", 0);
                mTvTopRightTemp.setText(String.format("%d.C", (temperature / 10)));
            }
        }
    }

    /**
     * Returns the host activity, so the result is null whenever the fragment is not attached.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Forwards the MvpView show callback to showTestResultView.
     */
    @Override
    public void show() {
        showTestResultView();
    }

    private void showTestResultView() {
    }
}
