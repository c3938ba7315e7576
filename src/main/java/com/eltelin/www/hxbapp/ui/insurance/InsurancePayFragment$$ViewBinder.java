/*
 * Wires InsurancePayFragment's seventeen annotated fields to views in the source hierarchy: bind
 * looks up each id in turn and casts it to the field's declared type, while unbind sets the same
 * seventeen fields back to null. The first absent id throws and stops binding, so the order of
 * lookups only decides which missing view gets reported.
 */
package com.eltelin.www.hxbapp.ui.insurance;

import android.view.View;

import butterknife.ButterKnife;

import com.eltelin.www.hxbapp.R;

public class InsurancePayFragment$$ViewBinder<T extends com.eltelin.www.hxbapp.ui.insurance.InsurancePayFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * One view local is reused for every lookup, and each pair of lines stores its cast result at
   * once, so fields assigned before a failing lookup stay set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.real_toolbar, "field 'mRealToolbar'");
    target.mRealToolbar = finder.castView(view, R.id.real_toolbar, "field 'mRealToolbar'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'mTvNumber'");
    target.mTvNumber = finder.castView(view, R.id.tv_number, "field 'mTvNumber'");
    view = finder.findRequiredView(source, R.id.tv_insurance_name, "field 'mTvInsuranceName'");
    target.mTvInsuranceName = finder.castView(view, R.id.tv_insurance_name, "field 'mTvInsuranceName'");
    view = finder.findRequiredView(source, R.id.tv_phone_name, "field 'mTvPhoneName'");
    target.mTvPhoneName = finder.castView(view, R.id.tv_phone_name, "field 'mTvPhoneName'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
    view = finder.findRequiredView(source, R.id.tv_imei, "field 'mTvImei'");
    target.mTvImei = finder.castView(view, R.id.tv_imei, "field 'mTvImei'");
    view = finder.findRequiredView(source, R.id.tv_validity, "field 'mTvValidity'");
    target.mTvValidity = finder.castView(view, R.id.tv_validity, "field 'mTvValidity'");
    // castView infers the target type from the field, so this view must be a CheckBox; a
    // mismatched layout element fails here with the given description rather than later when the
    // fragment uses it.
    view = finder.findRequiredView(source, R.id.checkBox, "field 'mCheckBox'");
    target.mCheckBox = finder.castView(view, R.id.checkBox, "field 'mCheckBox'");
    view = finder.findRequiredView(source, R.id.tv_balance, "field 'mTvBalance'");
    target.mTvBalance = finder.castView(view, R.id.tv_balance, "field 'mTvBalance'");
    view = finder.findRequiredView(source, R.id.btn_alipay, "field 'mBtnAlipay'");
    target.mBtnAlipay = finder.castView(view, R.id.btn_alipay, "field 'mBtnAlipay'");
    view = finder.findRequiredView(source, R.id.btn_wechat, "field 'mBtnWechat'");
    target.mBtnWechat = finder.castView(view, R.id.btn_wechat, "field 'mBtnWechat'");
    view = finder.findRequiredView(source, R.id.group, "field 'mGroup'");
    target.mGroup = finder.castView(view, R.id.group, "field 'mGroup'");
    view = finder.findRequiredView(source, R.id.btn_group1, "field 'mBtnGroup1'");
    target.mBtnGroup1 = finder.castView(view, R.id.btn_group1, "field 'mBtnGroup1'");
    // btn_group2 is cast to TextView while btn_group1 is a LinearLayout; both must exist, since
    // the fragment toggles their visibility against each other.
    view = finder.findRequiredView(source, R.id.btn_group2, "field 'mBtnGroup2'");
    target.mBtnGroup2 = finder.castView(view, R.id.btn_group2, "field 'mBtnGroup2'");
  }

  /**
   * Nulling every field drops the fragment's references to the old view hierarchy; these fields
   * must not be used again until bind runs.
   */
  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mRealToolbar = null;
    target.mToolbar = null;
    target.mTvName = null;
    target.mTvNumber = null;
    target.mTvInsuranceName = null;
    target.mTvPhoneName = null;
    target.mTvPrice = null;
    target.mTvImei = null;
    target.mTvValidity = null;
    target.mCheckBox = null;
    target.mTvBalance = null;
    target.mBtnAlipay = null;
    target.mBtnWechat = null;
    target.mGroup = null;
    target.mBtnGroup1 = null;
    target.mBtnGroup2 = null;
  }
}
