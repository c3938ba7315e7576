/*
 * Binds the views of a company-detail layout to the ten view fields of a CompanyDetailFragment,
 * and clears those fields again. bind looks up each id in source and assigns the cast view to its
 * field. unbind sets the same fields back to null, so each field that bind sets is also cleared
 * there.
 */
package com.eltelin.www.hxbapp.ui.user.earn;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.eltelin.www.hxbapp.R;

public class CompanyDetailFragment$$ViewBinder<T extends CompanyDetailFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is located with findRequiredView, which fails with the quoted field description if
   * the id is absent from source. castView then converts the view to the declared field type, so
   * mSave becomes an ImageView and mBtnGetLocation a Button.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.save, "field 'mSave'");
    target.mSave = finder.castView(view, R.id.save, "field 'mSave'");
    view = finder.findRequiredView(source, R.id.ed_name, "field 'mEdName'");
    target.mEdName = finder.castView(view, R.id.ed_name, "field 'mEdName'");
    view = finder.findRequiredView(source, R.id.ed_content, "field 'mEdContent'");
    target.mEdContent = finder.castView(view, R.id.ed_content, "field 'mEdContent'");
    view = finder.findRequiredView(source, R.id.ed_phone, "field 'mEdPhone'");
    target.mEdPhone = finder.castView(view, R.id.ed_phone, "field 'mEdPhone'");
    view = finder.findRequiredView(source, R.id.ed_location, "field 'mEdLocation'");
    target.mEdLocation = finder.castView(view, R.id.ed_location, "field 'mEdLocation'");
    view = finder.findRequiredView(source, R.id.btn_get_location, "field 'mBtnGetLocation'");
    target.mBtnGetLocation = finder.castView(view, R.id.btn_get_location, "field 'mBtnGetLocation'");
    view = finder.findRequiredView(source, R.id.ed_bus_line, "field 'mEdBusLine'");
    target.mEdBusLine = finder.castView(view, R.id.ed_bus_line, "field 'mEdBusLine'");
    view = finder.findRequiredView(source, R.id.ed_city, "field 'mEdCity'");
    target.mEdCity = finder.castView(view, R.id.ed_city, "field 'mEdCity'");
    view = finder.findRequiredView(source, R.id.ed_address, "field 'mEdAddress'");
    target.mEdAddress = finder.castView(view, R.id.ed_address, "field 'mEdAddress'");
  }

  /**
   * Drops every reference taken in bind, in the same order, so the fragment holds no views once
   * its layout is torn down.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mSave = null;
    target.mEdName = null;
    target.mEdContent = null;
    target.mEdPhone = null;
    target.mEdLocation = null;
    target.mBtnGetLocation = null;
    target.mEdBusLine = null;
    target.mEdCity = null;
    target.mEdAddress = null;
  }
}
