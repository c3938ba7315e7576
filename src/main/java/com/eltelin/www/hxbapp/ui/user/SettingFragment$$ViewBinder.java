/*
 * Wires a SettingFragment to its layout: bind finds eight views by id in the source, casts each to
 * its field's type and stores it, and unbind nulls the same eight fields. bind must run before the
 * fragment reads these fields, since its setup attaches listeners to the switch and the four row
 * layouts.
 */
package com.eltelin.www.hxbapp.ui.user;

import android.view.View;

import butterknife.ButterKnife;

import com.eltelin.www.hxbapp.R;

public class SettingFragment$$ViewBinder<T extends com.eltelin.www.hxbapp.ui.user.SettingFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each quoted text names its field in the error raised when the id is missing from the layout
    // or the view doesn't fit the field's type.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.real_toolbar, "field 'mRealToolbar'");
    target.mRealToolbar = finder.castView(view, R.id.real_toolbar, "field 'mRealToolbar'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.switch_, "field 'mSwitch'");
    target.mSwitch = finder.castView(view, R.id.switch_, "field 'mSwitch'");
    view = finder.findRequiredView(source, R.id.linerlayout_1, "field 'mLinerlayout1'");
    target.mLinerlayout1 = finder.castView(view, R.id.linerlayout_1, "field 'mLinerlayout1'");
    view = finder.findRequiredView(source, R.id.linerlayout_2, "field 'mLinerlayout2'");
    target.mLinerlayout2 = finder.castView(view, R.id.linerlayout_2, "field 'mLinerlayout2'");
    view = finder.findRequiredView(source, R.id.linerlayout_3, "field 'mLinerlayout3'");
    target.mLinerlayout3 = finder.castView(view, R.id.linerlayout_3, "field 'mLinerlayout3'");
    view = finder.findRequiredView(source, R.id.linerlayout_4, "field 'mLinerlayout4'");
    target.mLinerlayout4 = finder.castView(view, R.id.linerlayout_4, "field 'mLinerlayout4'");
  }

  /**
   * Nulling drops the fragment's hold on the views, so these fields must not be read after unbind.
   */
  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mRealToolbar = null;
    target.mToolbar = null;
    target.mSwitch = null;
    target.mLinerlayout1 = null;
    target.mLinerlayout2 = null;
    target.mLinerlayout3 = null;
    target.mLinerlayout4 = null;
  }
}
