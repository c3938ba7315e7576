/*
 * Shows a screen whose only logic is setting up the bound toolbar through ToolbarUtil once the
 * layout from getLayoutId is in place.
 */
package com.eltelin.www.hxbapp.ui.detect.hardworecheck;

import android.os.Bundle;
import android.view.ViewGroup;

import butterknife.Bind;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseFragment;
import com.eltelin.www.hxbapp.util.ToolbarUtil;

/**
 * A simple {@link android.support.v4.app.Fragment} subclass.
 */
public class MaintainFragment extends BaseFragment {

    @Bind(R.id.toolbar)
    ViewGroup mToolbar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_maintain;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        // mToolbar must already be bound here, since it is passed on with this fragment.
        ToolbarUtil.set(this, mToolbar);
    }
}
