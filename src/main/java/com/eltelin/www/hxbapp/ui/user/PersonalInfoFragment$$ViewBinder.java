/*
 * Copies six views from the inflated layout into the fragment's annotated fields and clears them
 * again. bind has to run before the fragment reads any of those fields, and unbind leaves each of
 * them null.
 */
package com.eltelin.www.hxbapp.ui.user;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.eltelin.www.hxbapp.R;

public class PersonalInfoFragment$$ViewBinder<T extends PersonalInfoFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair finds the view by id and then casts it to the field's declared type, such as
   * ImageView for the save button. If the id is missing or the type does not match, binding fails
   * with the quoted field description.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.save, "field 'mSave'");
    target.mSave = finder.castView(view, R.id.save, "field 'mSave'");
    view = finder.findRequiredView(source, R.id.ed_name, "field 'mEdName'");
    target.mEdName = finder.castView(view, R.id.ed_name, "field 'mEdName'");
    view = finder.findRequiredView(source, R.id.ed_phone, "field 'mEdPhone'");
    target.mEdPhone = finder.castView(view, R.id.ed_phone, "field 'mEdPhone'");
    view = finder.findRequiredView(source, R.id.ed_address, "field 'mEdAddress'");
    target.mEdAddress = finder.castView(view, R.id.ed_address, "field 'mEdAddress'");
    view = finder.findRequiredView(source, R.id.ed_area, "field 'mEdArea'");
    target.mEdArea = finder.castView(view, R.id.ed_area, "field 'mEdArea'");
  }

  /**
   * Nulls exactly the six fields set in bind, so the fragment keeps no references to the views
   * once it is unbound.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mSave = null;
    target.mEdName = null;
    target.mEdPhone = null;
    target.mEdAddress = null;
    target.mEdArea = null;
  }
}
