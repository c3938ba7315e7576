/*
 * Connects the four view fields of a RecycleCarFargment to views found by id, and clears them in
 * unbind. Each view is required and is cast to its field's type.
 */
package com.eltelin.www.hxbapp.ui.user.recyclecar;

import android.view.View;

import butterknife.ButterKnife;

import com.eltelin.www.hxbapp.R;

public class RecycleCarFargment$$ViewBinder<T extends com.eltelin.www.hxbapp.ui.user.recyclecar.RecycleCarFargment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.img1, "field 'mImg1'");
    target.mImg1 = finder.castView(view, R.id.img1, "field 'mImg1'");
    view = finder.findRequiredView(source, R.id.tv1, "field 'mTv1'");
    target.mTv1 = finder.castView(view, R.id.tv1, "field 'mTv1'");
    // The field mBtnOk is bound to the id btn_get_money, so the two names differ; the description
    // string uses the field name.
    view = finder.findRequiredView(source, R.id.btn_get_money, "field 'mBtnOk'");
    target.mBtnOk = finder.castView(view, R.id.btn_get_money, "field 'mBtnOk'");
  }

  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.mImg1 = null;
    target.mTv1 = null;
    target.mBtnOk = null;
  }
}
