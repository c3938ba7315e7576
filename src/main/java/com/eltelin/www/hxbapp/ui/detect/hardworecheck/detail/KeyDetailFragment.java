/*
 * Runs the key check by handing it to KeyToolAty. The start button opens that screen for a result.
 * When it returns, this fragment reads the stored up, down and home values from SpUtil and shows
 * them in a KeyResultFragment.
 */
package com.eltelin.www.hxbapp.ui.detect.hardworecheck.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Bind;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseActivity;
import com.eltelin.www.hxbapp.base.BaseFragment;
import com.eltelin.www.hxbapp.ui.detect.hardworecheck.result.KeyResultFragment;
import com.eltelin.www.hxbapp.ui.detect.hardworecheck.tool.KeyToolAty;
import com.eltelin.www.hxbapp.util.SpUtil;
import com.eltelin.www.hxbapp.util.ToolbarUtil;

public class KeyDetailFragment extends BaseFragment {
    @Bind(R.id.btn_start_test)
    Button mBtnStartTest;
    @Bind(R.id.toolbar)
    FrameLayout mToolbar;
    @Bind(R.id.img_hardware)
    ImageView mImgHardware;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_detail_key;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        ToolbarUtil.set(this,mToolbar);
        mBtnStartTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), KeyToolAty.class);
                // Request code 0 is the one onActivityResult checks for.
                startActivityForResult(i,0);
                getActivity().overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode and data are ignored. Even a cancelled tool screen leads to the result
        // screen, showing whatever values are stored under those keys.
        if (requestCode == 0){
            ((BaseActivity) getActivity()).showNoBackFragment(KeyResultFragment.newInstance(SpUtil.findInt("up"), SpUtil.findInt("down"), SpUtil.findInt("home")));
        }
    }
}
