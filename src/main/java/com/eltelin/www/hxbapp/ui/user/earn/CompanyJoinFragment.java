/*
 * Offers a single join button that replaces the current screen with a new CompanyDetailFragment
 * through the host activity's showFragment. The button is set up in afterCreate, once binding has
 * filled mBtnJoin.
 */
package com.eltelin.www.hxbapp.ui.user.earn;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseActivity;
import com.eltelin.www.hxbapp.base.BaseFragment;

public class CompanyJoinFragment extends BaseFragment {

    @Bind(R.id.btn_join)
    Button mBtnJoin;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_company_join;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        mBtnJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast assumes the host is a BaseActivity; any other host throws a
                // ClassCastException when the button is clicked.
                BaseActivity activity = (BaseActivity) getActivity();
                activity.showFragment(new CompanyDetailFragment());
            }
        });
    }
}
