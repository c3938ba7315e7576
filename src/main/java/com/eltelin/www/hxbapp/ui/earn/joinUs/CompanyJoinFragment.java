/*
 * Shows a screen whose only action is a join button that opens the company details form,
 * CompanyInfoFragment.
 */
package com.eltelin.www.hxbapp.ui.earn.joinUs;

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
        // The click casts getActivity() to BaseActivity before calling showFragment with a new
        // CompanyInfoFragment. The host must therefore be a BaseActivity, or the click throws
        // ClassCastException.
        mBtnJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity) getActivity()).showFragment(new CompanyInfoFragment());
            }
        });
    }
}
