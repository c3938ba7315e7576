/*
 * Connects ScreenDetailFragment's image, start button and toolbar to the views in its layout. bind
 * looks each one up by id and casts it into its field. unbind clears all three fields. afterCreate
 * reads the image's drawable, so binding must be done before afterCreate runs.
 */
package com.eltelin.www.hxbapp.ui.detect.hardworecheck.detail;

import android.view.View;

import butterknife.ButterKnife;

import com.eltelin.www.hxbapp.R;

public class ScreenDetailFragment$$ViewBinder<T extends com.eltelin.www.hxbapp.ui.detect.hardworecheck.detail.ScreenDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_hardware, "field 'mImgHardware'");
    target.mImgHardware = finder.castView(view, R.id.img_hardware, "field 'mImgHardware'");
    view = finder.findRequiredView(source, R.id.btn_start_test, "field 'mBtnStartTest'");
    target.mBtnStartTest = finder.castView(view, R.id.btn_start_test, "field 'mBtnStartTest'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
  }

  @Override
  public void unbind(T target) {
    target.mImgHardware = null;
    target.mBtnStartTest = null;
    target.mToolbar = null;
  }
}
