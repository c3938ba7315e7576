/*
 * Wires the shake test layout into its fragment: bind looks up the start button and the toolbar in
 * the source by id and stores them in the target's fields, and unbind clears both fields so the
 * fragment stops holding the views.
 */
package com.eltelin.www.hxbapp.ui.detect.hardworecheck.detail;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.eltelin.www.hxbapp.R;

public class ShakeDetailFragment$$ViewBinder<T extends com.eltelin.www.hxbapp.ui.detect.hardworecheck.detail.ShakeDetailFragment>
    implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target,
      Object source) {
    View view;
    // Each lookup is required, so binding fails with the quoted field name if the layout lacks
    // this id.
    view = finder.findRequiredView(source, R.id.btn_start_test, "field 'mBtnStartTest'");
    target.mBtnStartTest = finder.castView(view, R.id.btn_start_test, "field 'mBtnStartTest'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
  }

  @Override public void unbind(T target) {
    target.mBtnStartTest = null;
    target.mToolbar = null;
  }
}
