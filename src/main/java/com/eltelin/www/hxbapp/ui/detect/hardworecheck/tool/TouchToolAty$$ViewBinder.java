/*
 * Connects TouchToolAty's drawing view, a PrintPathView, to the layout view with id view_path, and
 * clears it on unbind.
 */
package com.eltelin.www.hxbapp.ui.detect.hardworecheck.tool;

import android.view.View;

import butterknife.ButterKnife;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.PrintPathView;

public class TouchToolAty$$ViewBinder<T extends TouchToolAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_path, "field 'mViewPath'");
    // The cast requires the layout view to be a PrintPathView.
    target.mViewPath = finder.castView(view, R.id.view_path, "field 'mViewPath'");
  }

  @Override
  public void unbind(T target) {
    target.mViewPath = null;
  }
}
