/*
 * Connects InsuranceCheckResultFragment's view fields to the views in its inflated layout, and
 * later clears them. bind looks up each required id in source, casts the view to the field's
 * declared type and stores it on the target. unbind sets the same nine fields back to null. So
 * bind must run before the fragment touches its views, and after unbind every one of these fields
 * reads as null.
 */
package com.eltelin.www.hxbapp.ui.earn.insurance;

import android.view.View;

import butterknife.ButterKnife;

import com.eltelin.www.hxbapp.R;

public class InsuranceCheckResultFragment$$ViewBinder<T extends InsuranceCheckResultFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each findRequiredView call throws if its id is missing from source, so a layout without one
    // of these nine ids fails here rather than leaving a null field.
    View view;
    // castView casts to the field's type, so the view with id tv_user_name must be an EditText and
    // the one with id toolbar a FrameLayout, or the cast fails.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.real_toolbar, "field 'mRealToolbar'");
    target.mRealToolbar = finder.castView(view, R.id.real_toolbar, "field 'mRealToolbar'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_phone_name, "field 'mTvPhoneName'");
    target.mTvPhoneName = finder.castView(view, R.id.tv_phone_name, "field 'mTvPhoneName'");
    view = finder.findRequiredView(source, R.id.tv_imei, "field 'mTvImei'");
    target.mTvImei = finder.castView(view, R.id.tv_imei, "field 'mTvImei'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'mTvUserName'");
    target.mTvUserName = finder.castView(view, R.id.tv_user_name, "field 'mTvUserName'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'mTvNumber'");
    target.mTvNumber = finder.castView(view, R.id.tv_number, "field 'mTvNumber'");
    view = finder.findRequiredView(source, R.id.btn_get_money, "field 'mBtnGetMoney'");
    target.mBtnGetMoney = finder.castView(view, R.id.btn_get_money, "field 'mBtnGetMoney'");
    view = finder.findRequiredView(source, R.id.success_result, "field 'mSuccessResult'");
    target.mSuccessResult = finder.castView(view, R.id.success_result, "field 'mSuccessResult'");
  }

  @Override
  public void unbind(T target) {
    // After this the target no longer holds the views, so they can be collected even while the
    // fragment object itself is kept.
    target.mTvTitle = null;
    target.mRealToolbar = null;
    target.mToolbar = null;
    target.mTvPhoneName = null;
    target.mTvImei = null;
    target.mTvUserName = null;
    target.mTvNumber = null;
    target.mBtnGetMoney = null;
    target.mSuccessResult = null;
  }
}
