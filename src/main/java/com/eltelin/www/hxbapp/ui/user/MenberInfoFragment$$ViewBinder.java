/*
 * Connects MenberInfoFragment's four view fields to its layout. bind looks up each view by id in
 * the source and casts it to the field's type, failing with the field's name if the id is absent.
 * unbind sets the same four fields back to null.
 */
package com.eltelin.www.hxbapp.ui.user;

import butterknife.ButterKnife;

import com.eltelin.www.hxbapp.R;

public class MenberInfoFragment$$ViewBinder<T extends com.eltelin.www.hxbapp.ui.user.MenberInfoFragment>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    target.mRealToolbar = finder.castView(finder.findRequiredView(source, R.id.real_toolbar, "field 'mRealToolbar'"), R.id.real_toolbar, "field 'mRealToolbar'");
    target.mToolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
    target.mTvApply = finder.castView(finder.findRequiredView(source, R.id.tv_apply, "field 'mTvApply'"), R.id.tv_apply, "field 'mTvApply'");
  }
  
  @Override
  public void unbind(T target)
  {
    // unbind clears exactly the fields that bind sets, so the fragment holds no views once it is
    // unbound.
    target.mTvTitle = null;
    target.mRealToolbar = null;
    target.mToolbar = null;
    target.mTvApply = null;
  }
}
