/*
 * Shows a member introduction screen whose apply button routes the user by sign-in state.
 * afterCreate first sets the toolbar title, then attaches the click listener. On each click, if
 * user info is present, it starts UserContainer in TOGETHER mode. Otherwise it starts
 * UserContainer in LOGIN mode and waits for a result.
 */
package com.eltelin.www.hxbapp.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.manager.UserManager;
import com.eltelin.www.hxbapp.base.BaseFragment;
import com.eltelin.www.hxbapp.util.ToolbarUtil;

/**
 * 会员简介
 */
public class MenberInfoFragment extends BaseFragment {


    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.real_toolbar)
    Toolbar mRealToolbar;
    @Bind(R.id.toolbar)
    FrameLayout mToolbar;
    @Bind(R.id.tv_apply)
    TextView mTvApply;

    public MenberInfoFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_menber_info;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        ToolbarUtil.set(this, mToolbar, "会员介绍");
        // Signed-in users open UserContainer with TYPE_EXTRA 2; everyone else goes through
        // openLoginForResult.
        mTvApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null getUserInfo counts as signed out. The check runs on every click, so a
                // user who signs in later takes the TOGETHER route on the next tap.
                if (UserManager.getInstance(getActivity()).getUserInfo() != null) {
                    startActivity(new Intent(getActivity(),UserContainer.class).putExtra(UserContainer.EXTRA_TYPE, UserContainer.TOGETHER));
                } else {
                    openLoginForResult();
                }
            }
        });
    }
    /**
     * Opens UserContainer with TYPE_EXTRA 0 under request code 1. Any result handler must match
     * that code.
     */
    private void openLoginForResult() {
        // Launching from the fragment rather than the activity routes the result back to this
        // fragment, with request code 1.
        startActivityForResult(new Intent(getActivity(), UserContainer.class).putExtra(UserContainer.EXTRA_TYPE, UserContainer.LOGIN), 1);
    }

}
