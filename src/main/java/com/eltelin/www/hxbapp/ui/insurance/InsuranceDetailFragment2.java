/*
 * Displays the layout fragment_insurance_detail_2 as it is; afterCreate is empty, so all content
 * comes from that layout.
 */
package com.eltelin.www.hxbapp.ui.insurance;

import android.os.Bundle;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseFragment;

public class InsuranceDetailFragment2 extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_insurance_detail_2;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {

    }
}
