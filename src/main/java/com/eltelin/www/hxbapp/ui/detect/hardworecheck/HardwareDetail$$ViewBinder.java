/*
 * Links a HardwareDetail layout's toolbar and list view to the fragment's fields by id, and nulls
 * them on unbind. A missing id fails binding and names the field.
 */
package com.eltelin.www.hxbapp.ui.detect.hardworecheck;

import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.eltelin.www.hxbapp.R;

public class HardwareDetail$$ViewBinder<T extends com.eltelin.www.hxbapp.ui.detect.hardworecheck.HardwareDetail> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.list_view, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.list_view, "field 'mListView'");
  }

  /**
   * Once these are null, the list and toolbar must not be used until the next bind.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mListView = null;
  }
}
