/*
 * Binds the account id field, the account name field and the save button of an AddAlipayFragment
 * from its layout, and clears them on unbind.
 */
package com.eltelin.www.hxbapp.ui.user.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.eltelin.www.hxbapp.R;

public class AddAlipayFragment$$ViewBinder<T extends AddAlipayFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView looks up each id in the source, and castView converts the result to the
   * field's type. The field name string labels any error raised for that view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.account_id, "field 'mAccountId'");
    target.mAccountId = finder.castView(view, R.id.account_id, "field 'mAccountId'");
    view = finder.findRequiredView(source, R.id.account_name, "field 'mAccountName'");
    target.mAccountName = finder.castView(view, R.id.account_name, "field 'mAccountName'");
    view = finder.findRequiredView(source, R.id.btn_save, "field 'mBtnSave'");
    target.mBtnSave = finder.castView(view, R.id.btn_save, "field 'mBtnSave'");
  }

  /**
   * Drops all three view references so the fragment no longer holds them.
   */
  @Override public void unbind(T target) {
    target.mAccountId = null;
    target.mAccountName = null;
    target.mBtnSave = null;
  }
}
