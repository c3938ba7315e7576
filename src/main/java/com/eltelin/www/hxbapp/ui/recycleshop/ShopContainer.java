/*
 * Host activity that shows one recycle shop screen, chosen by the EXTRA_TYPE intent extra, in its
 * fragment container and keeps it as mCurrentFragment.
 */
package com.eltelin.www.hxbapp.ui.recycleshop;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.eltelin.www.hxbapp.Constant;
import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseActivity;

public class ShopContainer extends BaseActivity {

	public static final String EXTRA_TYPE = "TYPE_EXTRA";
	public static final int EXTRA_MAP = 0;
	public static final int EXTRA_SHOP_DETAIL = 1;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_container;
	}

	@Override
	protected int getFragmentContainerID() {
		return R.id.fragment_container;
	}

	@Override
	protected void afterCreate(Bundle savedInstanceState) {
		// A missing EXTRA_TYPE defaults to -1, which getFragment rejects with a RuntimeException.
		// Callers must always set it. A recreated activity keeps the screens its fragment manager
		// restored.
		if (savedInstanceState == null) {
			mCurrentFragment = getFragment(getIntent().getIntExtra(EXTRA_TYPE, -1));
			getSupportFragmentManager().beginTransaction().add(getFragmentContainerID(), mCurrentFragment).commit();
		} else {
			mCurrentFragment = getSupportFragmentManager().findFragmentById(getFragmentContainerID());
		}
	}

	/**
	 * EXTRA_MAP gives a new MapFragment, and EXTRA_SHOP_DETAIL gives a ShopDetailFragment for the
	 * Constant.INDEX extra. That extra defaults to 0, so a detail launch without an index shows
	 * the first shop in the list.
	 */
	private Fragment getFragment(int type) {
		Fragment fragment;
		switch (type) {
			case EXTRA_MAP:
				fragment = new MapFragment();
				break;
			case EXTRA_SHOP_DETAIL:
				fragment = ShopDetailFragment.newInstance(getIntent().getIntExtra(Constant.INDEX, 0));
				break;
			default:
				throw new RuntimeException(" undefine fragment " + type);
		}
		return fragment;
	}
}
