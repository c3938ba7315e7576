/*
 * Binds each of RecycleShopFragment's twelve view fields to the view with its id through
 * ButterKnife's Finder, and unbind clears them again. In bind, each field takes two steps:
 * findRequiredView looks the view up in source, then castView casts it to the field's declared
 * type. The quoted string names the field so a failure message says which one broke. bind has to
 * run on a source that already holds the fragment_shop views.
 */
package com.eltelin.www.hxbapp.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.eltelin.www.hxbapp.R;

public class RecycleShopFragment$$ViewBinder<T extends RecycleShopFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * A view missing from source makes findRequiredView throw at once, so the fragment never runs
   * with a null bound field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    // The cast target comes from the field's declared type, so changing a field's type here must
    // match the layout's widget.
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv1, "field 'mTv1'");
    target.mTv1 = finder.castView(view, R.id.tv1, "field 'mTv1'");
    view = finder.findRequiredView(source, R.id.tv_location, "field 'mTvLocation'");
    target.mTvLocation = finder.castView(view, R.id.tv_location, "field 'mTvLocation'");
    view = finder.findRequiredView(source, R.id.map_mode, "field 'mMapMode'");
    target.mMapMode = finder.castView(view, R.id.map_mode, "field 'mMapMode'");
    view = finder.findRequiredView(source, R.id.tv3, "field 'mTv3'");
    target.mTv3 = finder.castView(view, R.id.tv3, "field 'mTv3'");
    view = finder.findRequiredView(source, R.id.img_location, "field 'mImgLocation'");
    target.mImgLocation = finder.castView(view, R.id.img_location, "field 'mImgLocation'");
    view = finder.findRequiredView(source, R.id.tv4, "field 'mTv4'");
    target.mTv4 = finder.castView(view, R.id.tv4, "field 'mTv4'");
    view = finder.findRequiredView(source, R.id.img_band, "field 'mImgBand'");
    target.mImgBand = finder.castView(view, R.id.img_band, "field 'mImgBand'");
    view = finder.findRequiredView(source, R.id.img_sort, "field 'mImgSort'");
    target.mImgSort = finder.castView(view, R.id.img_sort, "field 'mImgSort'");
    view = finder.findRequiredView(source, R.id.textView12, "field 'mTextView12'");
    target.mTextView12 = finder.castView(view, R.id.textView12, "field 'mTextView12'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.img_recycle, "field 'mImgRecycle'");
    target.mImgRecycle = finder.castView(view, R.id.img_recycle, "field 'mImgRecycle'");
  }

  /**
   * Nulls the same fields bind set, so the fragment no longer holds views that outlive their
   * layout.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mTv1 = null;
    target.mTvLocation = null;
    target.mMapMode = null;
    target.mTv3 = null;
    target.mImgLocation = null;
    target.mTv4 = null;
    target.mImgBand = null;
    target.mImgSort = null;
    target.mTextView12 = null;
    target.mRecyclerView = null;
    target.mImgRecycle = null;
  }
}
