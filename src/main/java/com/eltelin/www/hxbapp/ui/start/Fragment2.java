/*
 * Second page of the start-up guide: it uses the same start layout as the other pages, casts the
 * root view to an ImageView and shows the second splash image.
 */
package com.eltelin.www.hxbapp.ui.start;

import android.os.Bundle;
import android.widget.ImageView;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseFragment;

public class Fragment2 extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_start;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        ((ImageView) getView()).setImageResource(R.drawable.splash_2);
    }
}
