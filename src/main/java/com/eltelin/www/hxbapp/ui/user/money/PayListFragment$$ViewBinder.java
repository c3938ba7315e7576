/*
 * Binds six views of a PayListFragment layout to its fields, and releases them. bind finds each id
 * under source, casts it through the finder to the field's type and assigns it. unbind nulls each
 * field bind set. The text passed with each id appears only in the error for a missing view or a
 * wrong type.
 */
package com.eltelin.www.hxbapp.ui.user.money;

import android.view.View;

import butterknife.ButterKnife;

import com.eltelin.www.hxbapp.R;

@SuppressWarnings("ConstantConditions")
public class PayListFragment$$ViewBinder<T extends PayListFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The list and empty views come from android.R ids, and the rest from the app's R. A layout
   * missing any of the six fails here, at that view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, android.R.id.list, "field 'mList'");
    target.mList = finder.castView(view, android.R.id.list, "field 'mList'");
    view = finder.findRequiredView(source, android.R.id.empty, "field 'mEmpty'");
    target.mEmpty = finder.castView(view, android.R.id.empty, "field 'mEmpty'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.real_toolbar, "field 'mRealToolbar'");
    target.mRealToolbar = finder.castView(view, R.id.real_toolbar, "field 'mRealToolbar'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'mRefresh'");
    target.mRefresh = finder.castView(view, R.id.refresh, "field 'mRefresh'");
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mList = null;
    target.mEmpty = null;
    target.mTvTitle = null;
    target.mRealToolbar = null;
    target.mRefresh = null;
  }
}
