/*
 * Shows the intro for the screen check with a looping frame animation, and hands the test itself
 * to ScreenToolAty. The animation runs only while the fragment is resumed and not hidden.
 */
package com.eltelin.www.hxbapp.ui.detect.hardworecheck.detail;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Bind;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseFragment;
import com.eltelin.www.hxbapp.ui.detect.hardworecheck.tool.ScreenToolAty;
import com.eltelin.www.hxbapp.util.ToolbarUtil;

public class ScreenDetailFragment extends BaseFragment {
    private static final String TAG = "ScreenDetailFragment";
    @Bind(R.id.img_hardware)
    ImageView mImgHardware;
    @Bind(R.id.btn_start_test)
    Button mBtnStartTest;
    @Bind(R.id.toolbar)
    FrameLayout mToolbar;

    private AnimationDrawable animationDrawable;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_detail_screen;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        ToolbarUtil.set(this,mToolbar);
        // The image's drawable must be an AnimationDrawable, or this cast throws. It is kept so
        // the lifecycle methods can start and stop it.
        animationDrawable = (AnimationDrawable) mImgHardware.getDrawable();
        mBtnStartTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), ScreenToolAty.class);
                startActivityForResult(i,0);
                getActivity().overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
                getActivity().finish();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        animationDrawable.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        animationDrawable.stop();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden){
            animationDrawable.stop();
        }else{
            animationDrawable.start();
        }
    }
}
