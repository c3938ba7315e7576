/*
 * Binds four views of a TakeOutListFragment layout into its fields and nulls them in unbind. This
 * layout takes no title or inner toolbar views.
 */
package com.eltelin.www.hxbapp.ui.user.money;

import android.view.View;

import butterknife.ButterKnife;

import com.eltelin.www.hxbapp.R;

@SuppressWarnings("ConstantConditions")
public class TakeOutListFragment$$ViewBinder<T extends TakeOutListFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in field order, each followed by its cast. The first id that is absent, or of the
   * wrong view type, stops binding with an error naming that field.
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
