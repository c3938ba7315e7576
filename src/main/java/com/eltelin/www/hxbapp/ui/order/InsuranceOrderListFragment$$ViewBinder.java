/*
 * Copies the views of the inflated layout into the fragment's view fields by resource id, and
 * clears the same fields again. bind looks up each id in source with findRequiredView, which
 * throws if the id is absent and quotes the field name in its message, then castView casts the
 * view to the field's declared type. unbind nulls the twelve fields that bind set.
 */
package com.eltelin.www.hxbapp.ui.order;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eltelin.www.hxbapp.R;

public class InsuranceOrderListFragment$$ViewBinder<T extends InsuranceOrderListFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup stands alone, so the order of these lines does not matter. A view found under an
   * id but of another type than its field fails at castView during bind, not later when the
   * fragment uses it.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.mTvRecycle = finder.castView(finder.findRequiredView(source, R.id.tv_recycle, "field 'mTvRecycle'"), R.id.tv_recycle, "field 'mTvRecycle'");
    target.mTvPhoneName = finder.castView(finder.findRequiredView(source, R.id.tv_phone_name, "field 'mTvPhoneName'"), R.id.tv_phone_name, "field 'mTvPhoneName'");
    target.mTvInsurancePrice = finder.castView(finder.findRequiredView(source, R.id.tv_insurance_price, "field 'mTvInsurancePrice'"), R.id.tv_insurance_price, "field 'mTvInsurancePrice'");
    target.mTvPhoneCurrentPrice = finder.castView(finder.findRequiredView(source, R.id.tv_phone_current_price, "field 'mTvPhoneCurrentPrice'"), R.id.tv_phone_current_price, "field 'mTvPhoneCurrentPrice'");
    target.mTvRecyclePrice = finder.castView(finder.findRequiredView(source, R.id.tv_recycle_price, "field 'mTvRecyclePrice'"), R.id.tv_recycle_price, "field 'mTvRecyclePrice'");
    target.mTvImei = finder.castView(finder.findRequiredView(source, R.id.tv_imei, "field 'mTvImei'"), R.id.tv_imei, "field 'mTvImei'");
    target.mTvTime = finder.castView(finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'"), R.id.tv_time, "field 'mTvTime'");
    target.mTvOrderNum = finder.castView(finder.findRequiredView(source, R.id.tv_order_num, "field 'mTvOrderNum'"), R.id.tv_order_num, "field 'mTvOrderNum'");
    target.mTvOrderTime = finder.castView(finder.findRequiredView(source, R.id.tv_order_time, "field 'mTvOrderTime'"), R.id.tv_order_time, "field 'mTvOrderTime'");
    target.mTvRecycleDiscount = finder.castView(finder.findRequiredView(source, R.id.tv_recycle_discount, "field 'mTvRecycleDiscount'"), R.id.tv_recycle_discount, "field 'mTvRecycleDiscount'");
    target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    // mGroup is the only field cast to LinearLayout rather than TextView, so its layout view must
    // be a LinearLayout or a subclass.
    target.mGroup = finder.castView(finder.findRequiredView(source, R.id.group, "field 'mGroup'"), R.id.group, "field 'mGroup'");
  }

  /**
   * Nulls each field that bind assigned, so the fragment keeps no views once its view is gone, and
   * code that reads these fields after unbind sees null.
   */
  @Override public void unbind(T target) {
    target.mTvRecycle = null;
    target.mTvPhoneName = null;
    target.mTvInsurancePrice = null;
    target.mTvPhoneCurrentPrice = null;
    target.mTvRecyclePrice = null;
    target.mTvImei = null;
    target.mTvTime = null;
    target.mTvOrderNum = null;
    target.mTvOrderTime = null;
    target.mTvRecycleDiscount = null;
    target.mTvTitle = null;
    target.mGroup = null;
  }
}
