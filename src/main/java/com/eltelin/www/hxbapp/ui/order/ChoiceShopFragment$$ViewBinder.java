/*
 * Connects the six view fields of ChoiceShopFragment to views in an inflated layout, and releases
 * them again. bind looks up each id with the ButterKnife Finder's findRequiredView and casts the
 * found view to the field's declared type. unbind nulls the same fields so the fragment stops
 * holding views from a layout that is gone.
 */
package com.eltelin.www.hxbapp.ui.order;

import android.view.View;

import butterknife.ButterKnife;

import com.eltelin.www.hxbapp.R;

public class ChoiceShopFragment$$ViewBinder<T extends ChoiceShopFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup passes a field description, which the Finder uses in its message when a required
    // id is not found.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.real_toolbar, "field 'mRealToolbar'");
    target.mRealToolbar = finder.castView(view, R.id.real_toolbar, "field 'mRealToolbar'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.spinner, "field 'mSpinner'");
    target.mSpinner = finder.castView(view, R.id.spinner, "field 'mSpinner'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'mRefresh'");
    target.mRefresh = finder.castView(view, R.id.refresh, "field 'mRefresh'");
  }

  /**
   * Must mirror bind: every field assigned there is cleared here, and nothing else is touched.
   */
  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mRealToolbar = null;
    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mSpinner = null;
    target.mRefresh = null;
  }
}
