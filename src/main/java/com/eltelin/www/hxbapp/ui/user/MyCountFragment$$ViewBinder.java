/*
 * Copies the wallet layout's views into the fields of a MyCountFragment, each looked up by id and
 * cast to the field's declared type, and unbind nulls them again. The toolbar, five amount texts,
 * three action texts and four detail rows are among them. MyCountFragment reads only those: it
 * writes amounts into the texts and attaches click listeners to the action texts and detail rows.
 * A missing id or a view of the wrong type makes bind fail with the quoted field name in the
 * message.
 */
package com.eltelin.www.hxbapp.ui.user;

import android.view.View;

import butterknife.ButterKnife;

import com.eltelin.www.hxbapp.R;

public class MyCountFragment$$ViewBinder<T extends MyCountFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local holds each found view until it is cast into its field on the next line.
    View view;
    // The toolbar is a ViewGroup field, so any layout container with this id passes the cast.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.imageView11, "field 'mImageView11'");
    target.mImageView11 = finder.castView(view, R.id.imageView11, "field 'mImageView11'");
    view = finder.findRequiredView(source, R.id.textView13, "field 'mTextView13'");
    target.mTextView13 = finder.castView(view, R.id.textView13, "field 'mTextView13'");
    // tv_balance must be a TextView, because MyCountFragment writes the formatted account amount
    // into it.
    view = finder.findRequiredView(source, R.id.tv_balance, "field 'mTvBalance'");
    target.mTvBalance = finder.castView(view, R.id.tv_balance, "field 'mTvBalance'");
    // These three texts are the charge, withdraw and exchange actions that MyCountFragment
    // registers for clicks.
    view = finder.findRequiredView(source, R.id.tv_charge, "field 'mTvCharge'");
    target.mTvCharge = finder.castView(view, R.id.tv_charge, "field 'mTvCharge'");
    view = finder.findRequiredView(source, R.id.tv_take, "field 'mTvTake'");
    target.mTvTake = finder.castView(view, R.id.tv_take, "field 'mTvTake'");
    view = finder.findRequiredView(source, R.id.tv_exchange, "field 'mTvExchange'");
    target.mTvExchange = finder.castView(view, R.id.tv_exchange, "field 'mTvExchange'");
    view = finder.findRequiredView(source, R.id.imageView13, "field 'mImageView13'");
    target.mImageView13 = finder.castView(view, R.id.imageView13, "field 'mImageView13'");
    view = finder.findRequiredView(source, R.id.tv_income, "field 'mTvIncome'");
    target.mTvIncome = finder.castView(view, R.id.tv_income, "field 'mTvIncome'");
    view = finder.findRequiredView(source, R.id.imageView12, "field 'mImageView12'");
    target.mImageView12 = finder.castView(view, R.id.imageView12, "field 'mImageView12'");
    // The detail entries are bound as RelativeLayout fields, so the layout must use RelativeLayout
    // for in_detail, out_detail, charge_detail and take_detail. The whole row is the click target.
    view = finder.findRequiredView(source, R.id.in_detail, "field 'mInDetail'");
    target.mInDetail = finder.castView(view, R.id.in_detail, "field 'mInDetail'");
    view = finder.findRequiredView(source, R.id.imageView14, "field 'mImageView14'");
    target.mImageView14 = finder.castView(view, R.id.imageView14, "field 'mImageView14'");
    // tv_pay receives the consumption amount, and tv_income above receives the income amount.
    view = finder.findRequiredView(source, R.id.tv_pay, "field 'mTvPay'");
    target.mTvPay = finder.castView(view, R.id.tv_pay, "field 'mTvPay'");
    view = finder.findRequiredView(source, R.id.imageView15, "field 'mImageView15'");
    target.mImageView15 = finder.castView(view, R.id.imageView15, "field 'mImageView15'");
    view = finder.findRequiredView(source, R.id.out_detail, "field 'mOutDetail'");
    target.mOutDetail = finder.castView(view, R.id.out_detail, "field 'mOutDetail'");
    view = finder.findRequiredView(source, R.id.imageView16, "field 'mImageView16'");
    target.mImageView16 = finder.castView(view, R.id.imageView16, "field 'mImageView16'");
    // tv_recharge and tv_takeout receive the recharge and withdrawal totals on each money event.
    view = finder.findRequiredView(source, R.id.tv_recharge, "field 'mTvRecharge'");
    target.mTvRecharge = finder.castView(view, R.id.tv_recharge, "field 'mTvRecharge'");
    view = finder.findRequiredView(source, R.id.imageView17, "field 'mImageView17'");
    target.mImageView17 = finder.castView(view, R.id.imageView17, "field 'mImageView17'");
    view = finder.findRequiredView(source, R.id.charge_detail, "field 'mChargeDetail'");
    target.mChargeDetail = finder.castView(view, R.id.charge_detail, "field 'mChargeDetail'");
    view = finder.findRequiredView(source, R.id.imageView18, "field 'mImageView18'");
    target.mImageView18 = finder.castView(view, R.id.imageView18, "field 'mImageView18'");
    view = finder.findRequiredView(source, R.id.tv_takeout, "field 'mTvTakeout'");
    target.mTvTakeout = finder.castView(view, R.id.tv_takeout, "field 'mTvTakeout'");
    view = finder.findRequiredView(source, R.id.imageView19, "field 'mImageView19'");
    target.mImageView19 = finder.castView(view, R.id.imageView19, "field 'mImageView19'");
    view = finder.findRequiredView(source, R.id.take_detail, "field 'mTakeDetail'");
    target.mTakeDetail = finder.castView(view, R.id.take_detail, "field 'mTakeDetail'");
  }

  /**
   * Clears every field that bind set, in the same order, so no view outlives its layout through
   * this fragment.
   */
  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.mImageView11 = null;
    target.mTextView13 = null;
    target.mTvBalance = null;
    target.mTvCharge = null;
    target.mTvTake = null;
    target.mTvExchange = null;
    target.mImageView13 = null;
    target.mTvIncome = null;
    target.mImageView12 = null;
    target.mInDetail = null;
    target.mImageView14 = null;
    target.mTvPay = null;
    target.mImageView15 = null;
    target.mOutDetail = null;
    target.mImageView16 = null;
    target.mTvRecharge = null;
    target.mImageView17 = null;
    target.mChargeDetail = null;
    target.mImageView18 = null;
    target.mTvTakeout = null;
    target.mImageView19 = null;
    target.mTakeDetail = null;
  }
}
