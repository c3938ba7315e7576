/*
 * Shows the intro of the touch check, whose start button opens TouchToolAty. afterCreate reads
 * both bound fields, so it depends on binding having run before it.
 */
package com.eltelin.www.hxbapp.ui.detect.hardworecheck.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.Bind;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseFragment;
import com.eltelin.www.hxbapp.ui.detect.hardworecheck.tool.TouchToolAty;
import com.eltelin.www.hxbapp.util.ToolbarUtil;

/**
 * Touch check intro. The start button hands over to TouchToolAty.
 */
public class TouchDetailFragment extends BaseFragment {
    @Bind(R.id.btn_start_test)
    Button mBtnStartTest;
    @Bind(R.id.toolbar)
    FrameLayout mToolbar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_detail_touch;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        ToolbarUtil.set(this,mToolbar);
        mBtnStartTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), TouchToolAty.class);
                startActivityForResult(i,0);
                // Android only applies this slide animation when it is called right after starting
                // the new activity.
                getActivity().overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
                // Finishing the host activity takes the intro off the back stack, so going back
                // from the tool does not return here.
                getActivity().finish();
            }
        });
    }
}
