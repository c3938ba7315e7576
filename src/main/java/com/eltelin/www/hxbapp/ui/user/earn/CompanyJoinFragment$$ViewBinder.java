/*
 * Binds the join button of the company-join layout to mBtnJoin and clears it on unbind, failing on
 * bind if the id is missing.
 */
package com.eltelin.www.hxbapp.ui.user.earn;

import android.view.View;
import android.widget.Button;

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
