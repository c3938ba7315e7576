/*
 * Connects each annotated view field of the pay-result activity to its view in the layout when
 * bound, and clears the same fields when unbound; the activity's view fields hold nothing until
 * bind has run.
 */
package com.eltelin.www.hxbapp.wxapi;

import android.view.View;

import butterknife.ButterKnife;

import com.eltelin.www.hxbapp.R;

public class WXPayEntryActivity$$ViewBinder<T extends com.eltelin.www.hxbapp.wxapi.WXPayEntryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each view is looked up by id and then cast to the target field's type; the quoted field name
    // is the description ButterKnife puts in its error when the view is missing or of the wrong
    // type.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.real_toolbar, "field 'mRealToolbar'");
    target.mRealToolbar = finder.castView(view, R.id.real_toolbar, "field 'mRealToolbar'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.img_result, "field 'mImgResult'");
    target.mImgResult = finder.castView(view, R.id.img_result, "field 'mImgResult'");
    view = finder.findRequiredView(source, R.id.tv_result, "field 'mTvResult'");
    target.mTvResult = finder.castView(view, R.id.tv_result, "field 'mTvResult'");
    view = finder.findRequiredView(source, R.id.btn_goto, "field 'mBtnGoto'");
    target.mBtnGoto = finder.castView(view, R.id.btn_goto, "field 'mBtnGoto'");
  }

  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mRealToolbar = null;
    target.mToolbar = null;
    target.mImgResult = null;
    target.mTvResult = null;
    target.mBtnGoto = null;
  }
}
