/*
 * Screen holding only a toolbar area and a title view: getLayoutId names its layout, its
 * ViewBinder fills the three annotated fields, and afterCreate hands the toolbar container to
 * ToolbarUtil.
 */
package com.eltelin.www.hxbapp.ui.earn.insurance;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseFragment;
import com.eltelin.www.hxbapp.util.ToolbarUtil;

public class ServiceFailFragment extends BaseFragment {

    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.real_toolbar)
    Toolbar mRealToolbar;
    @Bind(R.id.toolbar)
    FrameLayout mToolbar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_service_fail;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        // The FrameLayout container, not mRealToolbar, is what ToolbarUtil receives here.
        ToolbarUtil.set(this, mToolbar, "");
    }
}
