/*
 * Copies the ten views of the login layout into the fields of a LoginFragment, each looked up by
 * id in the source and cast to the field's declared type. unbind clears the same fields. The
 * quoted field name in each call is the name ButterKnife reports when a required view is missing
 * or has the wrong type.
 */
package com.eltelin.www.hxbapp.ui.user;

import android.view.View;

import butterknife.ButterKnife;

import com.eltelin.www.hxbapp.R;

public class LoginFragment$$ViewBinder<T extends LoginFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup: each view is found by id first and then cast to the
    // field's type on the next line.
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.logo, "field 'mLogo'");
    target.mLogo = finder.castView(view, R.id.logo, "field 'mLogo'");
    view = finder.findRequiredView(source, R.id.user_name, "field 'mUserName'");
    target.mUserName = finder.castView(view, R.id.user_name, "field 'mUserName'");
    view = finder.findRequiredView(source, R.id.tv_1, "field 'mTv1'");
    target.mTv1 = finder.castView(view, R.id.tv_1, "field 'mTv1'");
    view = finder.findRequiredView(source, R.id.password, "field 'mPassword'");
    target.mPassword = finder.castView(view, R.id.password, "field 'mPassword'");
    view = finder.findRequiredView(source, R.id.tv_2, "field 'mTv2'");
    target.mTv2 = finder.castView(view, R.id.tv_2, "field 'mTv2'");
    view = finder.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin'");
    target.mBtnLogin = finder.castView(view, R.id.btn_login, "field 'mBtnLogin'");
    view = finder.findRequiredView(source, R.id.tv_agreement, "field 'mTvAgreement'");
    target.mTvAgreement = finder.castView(view, R.id.tv_agreement, "field 'mTvAgreement'");
    view = finder.findRequiredView(source, R.id.tv_forget, "field 'mTvForget'");
    target.mTvForget = finder.castView(view, R.id.tv_forget, "field 'mTvForget'");
    view = finder.findRequiredView(source, R.id.register, "field 'mRegister'");
    target.mRegister = finder.castView(view, R.id.register, "field 'mRegister'");
  }

  /**
   * Nulls exactly the ten fields that bind set, so the fragment keeps no references to the views
   * of a layout that has been torn down.
   */
  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.mLogo = null;
    target.mUserName = null;
    target.mTv1 = null;
    target.mPassword = null;
    target.mTv2 = null;
    target.mBtnLogin = null;
    target.mTvAgreement = null;
    target.mTvForget = null;
    target.mRegister = null;
  }
}
