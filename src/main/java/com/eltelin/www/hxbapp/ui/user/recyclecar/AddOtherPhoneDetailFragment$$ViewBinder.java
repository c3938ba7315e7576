/*
 * Connects the five view fields of an AddOtherPhoneDetailFragment to views found by id under a
 * source, casting each one to its field type. unbind sets the same fields back to null.
 */
package com.eltelin.www.hxbapp.ui.user.recyclecar;

import android.view.View;

import butterknife.ButterKnife;

import com.eltelin.www.hxbapp.R;

public class AddOtherPhoneDetailFragment$$ViewBinder<T extends com.eltelin.www.hxbapp.ui.user.recyclecar.AddOtherPhoneDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each id must exist in the layout, or findRequiredView fails with the quoted field name.
    // mToolbar and mRealToolbar come from two different ids.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.real_toolbar, "field 'mRealToolbar'");
    target.mRealToolbar = finder.castView(view, R.id.real_toolbar, "field 'mRealToolbar'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.search_view, "field 'mSearchView'");
    target.mSearchView = finder.castView(view, R.id.search_view, "field 'mSearchView'");
    view = finder.findRequiredView(source, R.id.gridview, "field 'mGridview'");
    target.mGridview = finder.castView(view, R.id.gridview, "field 'mGridview'");
  }

  @Override
  public void unbind(T target) {
    // Clears the same set of fields that bind fills, so none of the views outlive it.
    target.mTvTitle = null;
    target.mRealToolbar = null;
    target.mToolbar = null;
    target.mSearchView = null;
    target.mGridview = null;
  }
}
