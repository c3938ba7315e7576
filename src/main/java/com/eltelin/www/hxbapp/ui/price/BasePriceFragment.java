/*
 * Supplies the fragment_base_price layout id to BaseFragment and leaves the afterCreate hook
 * empty, so it adds no behaviour of its own.
 */
package com.eltelin.www.hxbapp.ui.price;

import android.os.Bundle;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseFragment;

public class BasePriceFragment extends BaseFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_price;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {

    }
}
