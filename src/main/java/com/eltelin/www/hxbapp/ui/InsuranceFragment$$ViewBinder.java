/*
 * Binds the five views that InsuranceFragment reads from its layout into the fragment's fields by
 * resource id, and clears them again on unbind.
 */
package com.eltelin.www.hxbapp.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.eltelin.www.hxbapp.R;

// Generated code from Butter Knife. Do not modify!
public class InsuranceFragment$$ViewBinder<T extends com.eltelin.www.hxbapp.ui.InsuranceFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up with findRequiredView, which throws if the id is absent, then cast to
   * the field's declared type; the quoted field name only labels the error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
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

  /**
   * Nulling every bound field drops the fragment's references to the old view tree, so none
   * outlives it.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mTvTitle = null;
    target.mRealToolbar = null;
    target.mFailResult = null;
  }
}
