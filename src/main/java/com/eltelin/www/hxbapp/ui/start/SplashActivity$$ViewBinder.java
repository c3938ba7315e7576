/*
 * Fills SplashActivity's view pager, image and text fields. Each id is looked up in the given
 * source and cast to the field's type, and unbind clears the fields again.
 */
package com.eltelin.www.hxbapp.ui.start;

import android.view.View;

import butterknife.ButterKnife;

import com.eltelin.www.hxbapp.R;

public class SplashActivity$$ViewBinder<T extends com.eltelin.www.hxbapp.ui.start.SplashActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so if the id is missing the lookup fails, and the message names the
    // quoted field.
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.img, "field 'mImg'");
    target.mImg = finder.castView(view, R.id.img, "field 'mImg'");
    view = finder.findRequiredView(source, R.id.tv, "field 'mTv'");
    target.mTv = finder.castView(view, R.id.tv, "field 'mTv'");
  }

  @Override
  public void unbind(T target) {
    target.mViewPager = null;
    target.mImg = null;
    target.mTv = null;
  }
}
