/*
 * Runs a timed test of the volume-up, volume-down and Home keys and scores how quickly each is
 * pressed. Each score comes from getResultValue, which measures the time since mLastTime: the
 * moment the screen resumed or the previous key was pressed. onKeyDown takes the two volume
 * scores, restarts the seven-second countdown and moves the prompt on. The first onPause, reached
 * by pressing Home or by any other way of leaving, takes the third score and saves all three
 * through SpUtil.
 */
package com.eltelin.www.hxbapp.ui.detect.hardworecheck.tool;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseActivity;
import com.eltelin.www.hxbapp.util.SpUtil;

/**
 * 按键测试工具类
 *
 */
public class KeyToolAty extends BaseActivity {

    private static final String TAG = "KeyToolAty";

    private static final int KEY_DOWN = 0;
    private static final int key_HOME = 1;

    // 测试时间
    private static final int ONE_SECOND = 1000;
    /**
     * Seven seconds is both the countdown length and the delay that scores zero.
     */
    private static final int TEST_TIME = 7000;

    // 上次按键的时间
    private long mLastTime;

    // 倒计时
    private CountDownTimer timer;


    @Bind(R.id.img_hardware)
    ImageView mImgHardware;

    @Bind(R.id.tv_timer)
    TextView mTvTimer;

    private Animation animation;

    @Bind(R.id.tv_explanation)
    TextView mTvExplanation;

    /**
     * Set by the first pause of this run, so later pauses of the same screen save nothing more.
     */
    private boolean homePause;  // 标志是否主动点了home键
    /**
     * Preference keys under which returnResult stores the three scores.
     */
    public static final String up = "up";
    public static final String down = "down";
    public static final String home = "home";
    /**
     * A key that was never pressed before the first pause keeps the score 0.
     */
    private int upKeyTestResult;
    private int downKeyTestResult;
    private int homeKeyTestResult;

    /**
     * 返回当前Activity的布局id
     *
     * @return int
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_check_key;
    }

    /**
     * 当Activity的布局文件加载完毕后会调用此方法
     * 所以该方法是初始化相关数据的最好位置
     *
     * @param savedInstanceState Bundle
     */
    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        mImgHardware.setBackgroundResource(R.drawable.anmation_button0001);
        // Loaded once here and replayed on the timer text at every countdown tick.
        animation = AnimationUtils.loadAnimation(this,R.anim.scale_alpha);
    }

    /**
     * 按下按键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the first back event leaves the screen; repeats from a held back key fall through
        // to the switch, match no case and are swallowed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        } else {
            switch (keyCode) {
                case KeyEvent.KEYCODE_VOLUME_UP: //音量上键
                    upKeyTestResult = getResultValue();
                    startTimer();
                    mTvExplanation.setText("按下减小音量键");
                    break;
                case KeyEvent.KEYCODE_VOLUME_DOWN: //音量下键
                    downKeyTestResult = getResultValue();
                    startTimer();
                    mTvExplanation.setText("按下HOME键");
                    break;
                default:
                    break;
            }
            startImgAnim(keyCode);
        }
        // Returning true consumes every key here, so the volume keys score the test instead of
        // changing the volume.
        return true;
    }

    /**
     * 返回当前Fragment的布局中FragmentContainer的id
     *
     * @return int
     */
    @Override
    protected int getFragmentContainerID() {
        return 0;
    }

    /**
     * 获取当前的分数
     *
     * @return int
     */
    private int getResultValue() {
        // Example: 3500 ms after the last mark gives 100 - 50 = 50; 1000 ms gives 100 - 14.28,
        // truncated to 86; past 7000 ms the score goes negative, so 10500 ms gives -50.
        long currentTime = System.currentTimeMillis();
        long timeEscape = currentTime - mLastTime;
        // Resetting the mark here makes every score the gap since the previous scored event, not
        // since the test began.
        mLastTime = currentTime;
        return 100 - (int) (timeEscape * 100f / TEST_TIME);
    }

    /**
     * onResume
     */
    @Override
    public void onResume() {
        super.onResume();
        // Resuming restarts both the countdown and the timing mark, so the volume-up score counts
        // from here.
        startTimer();
        mLastTime = System.currentTimeMillis();
    }

    /**
     * 开始按键测试的倒计时
     */
    private void startTimer() {
        // Cancelling the old countdown first keeps one timer writing to mTvTimer.
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(TEST_TIME, ONE_SECOND) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division shows whole seconds left; for example, 5400 ms remaining shows
                // 5.
                mTvTimer.setText(String.valueOf(millisUntilFinished / ONE_SECOND));
                mTvTimer.startAnimation(animation);
            }

            @Override
            public void onFinish() {
                mTvTimer.setText("");
            }
        };
        timer.start();
    }

    /**
     * 停止计时器
     */
    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * 开始图案动画
     *
     * @param keyCode
     */
    private void startImgAnim(int keyCode) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                mImgHardware.setBackgroundResource(R.drawable.anima_button_voice);
                startAnimaDrawable();
                break;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                mImgHardware.setBackgroundResource(R.drawable.anima_button_home);
                startAnimaDrawable();
                break;
            default:
                break;
        }
    }

    /**
     * 开始动画
     */
    private void startAnimaDrawable() {
        // The cast requires the background that was just set to be an animation drawable; any
        // other drawable type throws here.
        AnimationDrawable animationDrawable = (AnimationDrawable) mImgHardware.getBackground();
        animationDrawable.start();
    }

    /**
     * onPause，当点击Home键的时候会触发这个方法，因此在这个方法中统计结果
     */
    @Override
    public void onPause() {
        super.onPause();
        Log.d(TAG, "onPause() called with: " + this.toString());
        stopTimer();
        // Results are saved once per instance; later pauses, such as a second Home press after
        // returning, change nothing stored.
        if (!homePause) {
            homeKeyTestResult = getResultValue();
            returnResult(upKeyTestResult, downKeyTestResult, homeKeyTestResult);
            homePause = true;
        }
    }

    /**
     * 保存3个按键最终的结果值
     *
     * @param upKeyTestResult   int 上键
     * @param downKeyTestResult int 下键
     * @param homeKeyTestResult int 主页键
     */
    private void returnResult(int upKeyTestResult, int downKeyTestResult, int homeKeyTestResult) {
        // The KEY status is written as normal whatever the three scores are.
        SpUtil.saveOrUpdate("KEY","正常");
        SpUtil.saveOrUpdate(up,upKeyTestResult);
        SpUtil.saveOrUpdate(down,downKeyTestResult);
        SpUtil.saveOrUpdate(home,homeKeyTestResult);

    }


}
