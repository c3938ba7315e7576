/*
 * Binds the two input fields, the save button and the bank spinner of an AddBankFragment from its
 * layout, and nulls them again on unbind.
 */
package com.eltelin.www.hxbapp.ui.user.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.ButterKnife;

import com.eltelin.www.hxbapp.R;

public class AddBankFragment$$ViewBinder<T extends AddBankFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Views are looked up by id and cast to each field's type in turn. The quoted field name
   * identifies the view in any lookup or cast error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ed_input_id, "field 'mEdInputId'");
    target.mEdInputId = finder.castView(view, R.id.ed_input_id, "field 'mEdInputId'");
    view = finder.findRequiredView(source, R.id.ed_input_name, "field 'mEdInputName'");
    target.mEdInputName = finder.castView(view, R.id.ed_input_name, "field 'mEdInputName'");
    view = finder.findRequiredView(source, R.id.btn_save, "field 'mBtnSave'");
    target.mBtnSave = finder.castView(view, R.id.btn_save, "field 'mBtnSave'");
    view = finder.findRequiredView(source, R.id.spinner, "field 'mSpinner'");
    target.mSpinner = finder.castView(view, R.id.spinner, "field 'mSpinner'");
  }

  /**
   * Clears the four references so the fragment keeps none of these views after unbind.
   */
  @Override public void unbind(T target) {
    target.mEdInputId = null;
    target.mEdInputName = null;
    target.mBtnSave = null;
    target.mSpinner = null;
  }
}
