/*
 * First page of the start-up guide: it inflates the shared start layout, treats the layout's root
 * as an ImageView and shows the first splash image in it.
 */
package com.eltelin.www.hxbapp.ui.start;

import android.os.Bundle;
import android.widget.ImageView;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseFragment;

public class Fragment1 extends BaseFragment {

  @Override protected int getLayoutId() {
    return R.layout.fragment_start;
  }

  @Override protected void afterCreate(Bundle savedInstanceState) {
    ((ImageView) getView()).setImageResource(R.drawable.splash_1);
  }
}
