/*
 * Wires a RegisterFragment to its layout: bind looks up seven views by id in the source, casts
 * each to the type of the matching field and stores it there, and unbind sets the same seven
 * fields back to null. bind has to run before the fragment reads those fields, and unbind only
 * after it stops using them.
 */
package com.eltelin.www.hxbapp.ui.user;

import android.view.View;

import butterknife.ButterKnife;

import com.eltelin.www.hxbapp.R;

public class RegisterFragment$$ViewBinder<T extends com.eltelin.www.hxbapp.ui.user.RegisterFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field in the error Butter Knife raises when the id has no view, so
    // a layout lacking any of these ids fails here rather than later.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'");
    target.mEtPhone = finder.castView(view, R.id.et_phone, "field 'mEtPhone'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'mEtPassword'");
    target.mEtPassword = finder.castView(view, R.id.et_password, "field 'mEtPassword'");
    view = finder.findRequiredView(source, R.id.checkBox, "field 'mCheckBox'");
    target.mCheckBox = finder.castView(view, R.id.checkBox, "field 'mCheckBox'");
    view = finder.findRequiredView(source, R.id.et_coupon, "field 'mEtCoupon'");
    target.mEtCoupon = finder.castView(view, R.id.et_coupon, "field 'mEtCoupon'");
    view = finder.findRequiredView(source, R.id.btn_post, "field 'mBtnPost'");
    target.mBtnPost = finder.castView(view, R.id.btn_post, "field 'mBtnPost'");
    view = finder.findRequiredView(source, R.id.tv_q_input, "field 'mTvQInput'");
    target.mTvQInput = finder.castView(view, R.id.tv_q_input, "field 'mTvQInput'");
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mEtPhone = null;
    target.mEtPassword = null;
    target.mCheckBox = null;
    target.mEtCoupon = null;
    target.mBtnPost = null;
    target.mTvQInput = null;
  }
}
