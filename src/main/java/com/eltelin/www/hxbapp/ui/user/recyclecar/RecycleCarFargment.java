/*
 * Shows a fixed recycle-car page whose only action opens the recycle-car list. afterCreate sets
 * the toolbar title and wires the button to push a new RecycleCarListFragment through the hosting
 * BaseActivity.
 */
package com.eltelin.www.hxbapp.ui.user.recyclecar;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseActivity;
import com.eltelin.www.hxbapp.base.BaseFragment;
import com.eltelin.www.hxbapp.util.ToolbarUtil;

public class RecycleCarFargment extends BaseFragment {

    @Bind(R.id.toolbar)
    ViewGroup mToolbar;
    @Bind(R.id.img1)
    ImageView mImg1;
    @Bind(R.id.tv1)
    TextView mTv1;
    @Bind(R.id.btn_get_money)
    Button mBtnOk;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recycle_car;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        ToolbarUtil.set(this, mToolbar, "回收车");

        // The host activity is cast to BaseActivity, so this fragment must sit inside one for the
        // click to work.
        mBtnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity)getActivity()).showFragment(new RecycleCarListFragment());
            }
        });
    }
}
