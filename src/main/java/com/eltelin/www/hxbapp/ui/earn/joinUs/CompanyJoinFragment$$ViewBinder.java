/*
 * Binds the single join button of CompanyJoinFragment. bind finds R.id.btn_join in source, casts
 * it to Button and stores it in mBtnJoin, and unbind clears that field.
 */
package com.eltelin.www.hxbapp.ui.earn.joinUs;

import android.view.View;

import butterknife.ButterKnife;

import com.eltelin.www.hxbapp.R;

public class CompanyJoinFragment$$ViewBinder<T extends CompanyJoinFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_join, "field 'mBtnJoin'");
    target.mBtnJoin = finder.castView(view, R.id.btn_join, "field 'mBtnJoin'");
  }

  @Override public void unbind(T target) {
    target.mBtnJoin = null;
  }
}
