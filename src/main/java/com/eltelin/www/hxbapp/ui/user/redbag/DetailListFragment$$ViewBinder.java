/*
 * Fills the six view fields of a DetailListFragment by id and clears them again. bind finds each
 * required view in source and casts it into its field, and unbind sets all six back to null. mList
 * and mEmpty use the platform ids android.R.id.list and android.R.id.empty rather than app ids.
 */
package com.eltelin.www.hxbapp.ui.user.redbag;

import android.view.View;

import butterknife.ButterKnife;

import com.eltelin.www.hxbapp.R;

public class DetailListFragment$$ViewBinder<T extends DetailListFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id or a wrong view type ends binding with an error naming the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.real_toolbar, "field 'mRealToolbar'");
    target.mRealToolbar = finder.castView(view, R.id.real_toolbar, "field 'mRealToolbar'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, android.R.id.list, "field 'mList'");
    target.mList = finder.castView(view, android.R.id.list, "field 'mList'");
    view = finder.findRequiredView(source, android.R.id.empty, "field 'mEmpty'");
    target.mEmpty = finder.castView(view, android.R.id.empty, "field 'mEmpty'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'mRefresh'");
    target.mRefresh = finder.castView(view, R.id.refresh, "field 'mRefresh'");
  }

  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mRealToolbar = null;
    target.mToolbar = null;
    target.mList = null;
    target.mEmpty = null;
    target.mRefresh = null;
  }
}
