/*
 * Links the toolbar, tab strip and pager of a CheckFragment layout to that fragment's fields by
 * id, then clears them on unbind. Each lookup is required, so a layout without one of these ids
 * fails binding with the quoted field name.
 */
package com.eltelin.www.hxbapp.ui.detect.hardworecheck;

import android.view.View;

import butterknife.ButterKnife;

import com.eltelin.www.hxbapp.R;

public class CheckFragment$$ViewBinder<T extends com.eltelin.www.hxbapp.ui.detect.hardworecheck.CheckFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tablayout, "field 'mTablayout'");
    target.mTablayout = finder.castView(view, R.id.tablayout, "field 'mTablayout'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'mViewpager'");
    target.mViewpager = finder.castView(view, R.id.viewpager, "field 'mViewpager'");
  }

  /**
   * After unbind the fields are null, so the fragment must not touch these views until bind runs
   * again.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mTablayout = null;
    target.mViewpager = null;
  }
}
