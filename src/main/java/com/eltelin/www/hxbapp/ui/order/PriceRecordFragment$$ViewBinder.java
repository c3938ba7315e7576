/*
 * Fills the eight view fields of PriceRecordFragment from the layout and clears them again. bind
 * finds each view by resource id inside source and casts it to the field's type. unbind sets the
 * same eight fields back to null.
 */
package com.eltelin.www.hxbapp.ui.order;

import android.view.View;

import butterknife.ButterKnife;

import com.eltelin.www.hxbapp.R;

public class PriceRecordFragment$$ViewBinder<T extends com.eltelin.www.hxbapp.ui.order.PriceRecordFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each required lookup fails with the quoted field description if the id is missing from source.
   * The cast then adapts the view to the declared field type, for example ViewGroup for mToolbar
   * and LineChartView for mChart. The img_ignore id feeds the mImgPhone field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.img_ignore, "field 'mImgPhone'");
    target.mImgPhone = finder.castView(view, R.id.img_ignore, "field 'mImgPhone'");
    view = finder.findRequiredView(source, R.id.tv_phone_price, "field 'mTvPhonePrice'");
    target.mTvPhonePrice = finder.castView(view, R.id.tv_phone_price, "field 'mTvPhonePrice'");
    view = finder.findRequiredView(source, R.id.tv_phone_name, "field 'mTvPhoneName'");
    target.mTvPhoneName = finder.castView(view, R.id.tv_phone_name, "field 'mTvPhoneName'");
    view = finder.findRequiredView(source, R.id.chart, "field 'mChart'");
    target.mChart = finder.castView(view, R.id.chart, "field 'mChart'");
    view = finder.findRequiredView(source, R.id.tv_1, "field 'mTv1'");
    target.mTv1 = finder.castView(view, R.id.tv_1, "field 'mTv1'");
    view = finder.findRequiredView(source, R.id.tv_2, "field 'mTv2'");
    target.mTv2 = finder.castView(view, R.id.tv_2, "field 'mTv2'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
  }

  /**
   * Nulls exactly the fields bind set. After this call the fragment must not touch them until bind
   * runs again.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mImgPhone = null;
    target.mTvPhonePrice = null;
    target.mTvPhoneName = null;
    target.mChart = null;
    target.mTv1 = null;
    target.mTv2 = null;
    target.mRecyclerView = null;
  }
}
