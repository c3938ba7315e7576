/*
 * Fills the view fields of a CompanyInfoFragment from its layout and clears them again. bind looks
 * up each id in source, casts the view to the type of the matching field and stores it on the
 * target. unbind nulls the same ten fields so the fragment no longer holds those views.
 */
package com.eltelin.www.hxbapp.ui.earn.joinUs;

import android.view.View;

import butterknife.ButterKnife;

import com.eltelin.www.hxbapp.R;

public class CompanyInfoFragment$$ViewBinder<T extends CompanyInfoFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an error carrying the quoted field description when the id is absent
    // from source, so every id used here must exist in the layout the fragment inflates.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    // castView converts to the declared type of the field (a ViewGroup for mToolbar). A layout
    // whose view under this id has another type fails here, naming the field, rather than at first
    // use.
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
   * Clears exactly the fields that bind sets. A field added to bind needs a matching line here, or
   * the fragment keeps a reference to a view that no longer exists.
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
