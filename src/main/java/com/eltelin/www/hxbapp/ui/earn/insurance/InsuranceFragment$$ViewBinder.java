/*
 * Binds InsuranceFragment's toolbar, recycler view, title, real toolbar and fail panel to the
 * views with matching ids in its layout, and nulls those five fields in unbind. All lookups are
 * required, so the layout must contain every id.
 */
package com.eltelin.www.hxbapp.ui.earn.insurance;

import android.view.View;

import butterknife.ButterKnife;

import com.eltelin.www.hxbapp.R;

public class InsuranceFragment$$ViewBinder<T extends InsuranceFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // mToolbar is declared as a ViewGroup, so any ViewGroup with id toolbar passes the cast, while
    // a missing id throws.
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.real_toolbar, "field 'mRealToolbar'");
    target.mRealToolbar = finder.castView(view, R.id.real_toolbar, "field 'mRealToolbar'");
    view = finder.findRequiredView(source, R.id.fail_result, "field 'mFailResult'");
    target.mFailResult = finder.castView(view, R.id.fail_result, "field 'mFailResult'");
  }

  @Override
  public void unbind(T target) {
    // Once these fields are null, showLoading's null check on mToolbar skips the post.
    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mTvTitle = null;
    target.mRealToolbar = null;
    target.mFailResult = null;
  }
}
