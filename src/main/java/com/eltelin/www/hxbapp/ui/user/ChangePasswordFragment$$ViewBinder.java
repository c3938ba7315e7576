/*
 * Connects ChangePasswordFragment's view fields to its layout. bind looks up each view by id in
 * the source and casts it to the field's type, and unbind clears the same eight fields to null.
 * bind must run before the fragment touches these fields, and after unbind they are null again.
 */
package com.eltelin.www.hxbapp.ui.user;

import butterknife.ButterKnife;

import com.eltelin.www.hxbapp.R;

public class ChangePasswordFragment$$ViewBinder<T extends com.eltelin.www.hxbapp.ui.user.ChangePasswordFragment>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    // findRequiredView fails with the quoted field name when the id is missing, instead of leaving
    // the field null; castView then casts the view to the field's type.
    target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    target.mRealToolbar = finder.castView(finder.findRequiredView(source, R.id.real_toolbar, "field 'mRealToolbar'"), R.id.real_toolbar, "field 'mRealToolbar'");
    target.mToolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
    target.mEtPhone = finder.castView(finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'"), R.id.et_phone, "field 'mEtPhone'");
    target.mEtVerificode = finder.castView(finder.findRequiredView(source, R.id.et_verificode, "field 'mEtVerificode'"), R.id.et_verificode, "field 'mEtVerificode'");
    target.mEtNewPassword = finder.castView(finder.findRequiredView(source, R.id.et_new_password, "field 'mEtNewPassword'"), R.id.et_new_password, "field 'mEtNewPassword'");
    target.mTvOk = finder.castView(finder.findRequiredView(source, R.id.tv_ok, "field 'mTvOk'"), R.id.tv_ok, "field 'mTvOk'");
    target.mTvGetVerifyCode = finder.castView(finder.findRequiredView(source, R.id.tv_get_verify_code, "field 'mTvGetVerifyCode'"), R.id.tv_get_verify_code, "field 'mTvGetVerifyCode'");
  }
  
  @Override
  public void unbind(T target)
  {
    // Nulling the fields drops the fragment's references to the old view tree. unbind mirrors bind
    // field for field, so a field added to one must be added to the other.
    target.mTvTitle = null;
    target.mRealToolbar = null;
    target.mToolbar = null;
    target.mEtPhone = null;
    target.mEtVerificode = null;
    target.mEtNewPassword = null;
    target.mTvOk = null;
    target.mTvGetVerifyCode = null;
  }
}
