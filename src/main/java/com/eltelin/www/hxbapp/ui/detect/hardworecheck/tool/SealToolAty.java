/*
 * Plays the default ringtone with a frame animation while the screen is in front. After 15
 * uninterrupted seconds it records the seal test as normal and opens ResultAty. onResume starts
 * the sound and schedules mTask, and onPause undoes both, so leaving the screen restarts the full
 * 15 seconds on return.
 */
package com.eltelin.www.hxbapp.ui.detect.hardworecheck.tool;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import butterknife.Bind;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseActivity;
import com.eltelin.www.hxbapp.ui.detect.hardworecheck.result.ResultAty;
import com.eltelin.www.hxbapp.util.SpUtil;
import com.eltelin.www.hxbapp.util.VoicePlayUtil;

/**
 * 播放系统铃声进行测试的Activity
 */
public class SealToolAty extends BaseActivity {

    private static final String TAG = "SealToolAty";

    @Bind(R.id.img_head)
    ImageView mImg;

    private AnimationDrawable mAnimationDrawable;
    private MediaPlayer mMediaPlayer;

    @Override
    protected int getLayoutId() {
        return R.layout.aty_check_seal;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        // The image's drawable must be an animation drawable, or this cast throws during creation.
        mAnimationDrawable = (AnimationDrawable) mImg.getDrawable();
    }

    /**
     * 开始动画并且播放声音
     */
    private void play() {
        mAnimationDrawable.start();
        VoicePlayUtil.play(this, getSystemDefaultRingtoneUri(), true);
    }

    /**
     * 获得系统默认的铃声
     *
     * @return 铃声的Uri
     */
    private Uri getSystemDefaultRingtoneUri() {
        // The lookup runs on every play, so a changed default ringtone is used from the next
        // resume.
        return RingtoneManager.getActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE);
    }

    /**
     * 停止播放声音
     */
    private void stop() {
        VoicePlayUtil.stop();
    }

    /**
     * 播放15秒后视为正常，并返回结果
     */
    private Handler mHandler = new Handler();
    /**
     * Reaching the end of the wait always stores 正常 and passes OK; no path here records a failure.
     */
    private Runnable mTask = new Runnable() {
        @Override
        public void run() {
            stop();
            // 将测试结果给返回
            SpUtil.saveOrUpdate("SEAL","正常");
            Intent intent = new Intent(SealToolAty.this,ResultAty.class);
            intent.putExtra("FROM",ResultAty.SEAL);
            intent.putExtra("TYPE_EXTRA",ResultAty.OK);
            startActivity(intent);
            finish();
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Posted on each resume and removed by onPause, so only one wait is pending at a time.
        mHandler.postDelayed(mTask, 15 * 1000);
        play();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mHandler.removeCallbacks(mTask);
        stop();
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
}
