/*
 * Copies four views from an IncomeListFragment layout into its fields by id and nulls them on
 * unbind. This layout binds no title or inner toolbar views.
 */
package com.eltelin.www.hxbapp.ui.user.money;

import android.view.View;

import butterknife.ButterKnife;

import com.eltelin.www.hxbapp.R;

@SuppressWarnings("ConstantConditions")
public class IncomeListFragment$$ViewBinder<T extends IncomeListFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Views are found and cast one at a time, in field order. The first absent or mistyped id ends
   * binding with an error that names that field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, android.R.id.list, "field 'mList'");
    target.mList = finder.castView(view, android.R.id.list, "field 'mList'");
    view = finder.findRequiredView(source, android.R.id.empty, "field 'mEmpty'");
    target.mEmpty = finder.castView(view, android.R.id.empty, "field 'mEmpty'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'mRefresh'");
    target.mRefresh = finder.castView(view, R.id.refresh, "field 'mRefresh'");
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mList = null;
    target.mEmpty = null;
    target.mRefresh = null;
  }
}
