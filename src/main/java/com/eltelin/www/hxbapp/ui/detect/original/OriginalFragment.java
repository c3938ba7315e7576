/*
 * Runs a timed demonstration on one screen. A tap on the start button fades the button out, fades
 * a background image in, starts a sound through VoicePlayUtil and shrinks the frame layout. A
 * runnable posted 3000 ms later reverses all four steps. The runnable is posted on mImbViewMove
 * and removed from it again. The button's visibility is the only record that a sequence is still
 * running, and onPause and onResume rely on it.
 */
package com.eltelin.www.hxbapp.ui.detect.original;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Bind;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseFragment;
import com.eltelin.www.hxbapp.util.ToolbarUtil;
import com.eltelin.www.hxbapp.util.VoicePlayUtil;

public class OriginalFragment extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.toolbar)
    ViewGroup mToolbar;
    @Bind(R.id.btn_start)
    Button mBtnStart;
    @Bind(R.id.img_background)
    ImageView mImgBackground;
    @Bind(R.id.img_view_back)
    ImageView mImgViewBack;
    @Bind(R.id.img_view2_front)
    ImageView mImgView2Front;
    @Bind(R.id.imb_view_move)
    ImageView mImbViewMove;
    @Bind(R.id.framelayout)
    FrameLayout mFramelayout;
    /**
     * Undoes each step of startAnima in the opposite direction and stops the sound, so the start
     * button is visible again.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            alphain(mBtnStart);
            alphaout(mImgBackground);
            scaleTo(mFramelayout, R.anim.scale_80_100);
            VoicePlayUtil.stop();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_original;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        ToolbarUtil.set(this, mToolbar);
        mBtnStart.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        startAnima();
        // The 3000 ms delay is how long the screen stays shrunk with the sound playing; onPause
        // removes this pending post.
        mImbViewMove.postDelayed(mRunnable,3000);

    }

    private void startAnima() {
        alphaout(mBtnStart);
        alphain(mImgBackground);
        VoicePlayUtil.play(getActivity(),R.raw.test_auto,true);
        scaleTo(mFramelayout, R.anim.scale_100_80);
    }

    private void alphain(View view) {
        view.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.alpha_in);
        view.startAnimation(animation);
    }

    /**
     * The fade starts before the view becomes INVISIBLE; a view with a running Animation is still
     * drawn, so the fade plays out and the view then stays hidden.
     */
    private void alphaout(View view) {
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.alpha_out);
        view.startAnimation(animation);
        view.setVisibility(View.INVISIBLE);
    }

    private void scaleTo(View view, int scaleAnima) {
        Animation animation = AnimationUtils.loadAnimation(getActivity(), scaleAnima);
        view.startAnimation(animation);
    }

    /**
     * A sequence that onPause cut short (the button still hidden) plays again: its sound, then the
     * restore 3000 ms later.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mBtnStart.getVisibility() != View.VISIBLE) {
            VoicePlayUtil.play(getActivity(), R.raw.test_auto, true);
            mImbViewMove.postDelayed(mRunnable, 3000);
        }
    }

    /**
     * Stops the sound and drops any pending runnable, so the restore never runs while the fragment
     * is paused; onResume starts both again.
     */
    @Override
    public void onPause() {
        super.onPause();
        VoicePlayUtil.stop();
        mImbViewMove.removeCallbacks(mRunnable);
    }
}
