/*
 * Links the toolbar of a MaintainFragment layout to its field by id and clears it on unbind. A
 * missing toolbar id fails binding and names the field.
 */
package com.eltelin.www.hxbapp.ui.detect.hardworecheck;

import android.view.View;

import butterknife.ButterKnife;

import com.eltelin.www.hxbapp.R;

public class MaintainFragment$$ViewBinder<T extends com.eltelin.www.hxbapp.ui.detect.hardworecheck.MaintainFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
  }
}
