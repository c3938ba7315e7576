/*
 * Binds the toolbar, the account list and the add button of a ChoiceAccountFragment from its
 * layout, and clears them on unbind.
 */
package com.eltelin.www.hxbapp.ui.user.account;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.ButterKnife;

import com.eltelin.www.hxbapp.R;

public class ChoiceAccountFragment$$ViewBinder<T extends ChoiceAccountFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is found in the source and cast to the matching field's type. The quoted field name is
   * used to name the view in any error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.btn_add, "field 'mBtnAdd'");
    target.mBtnAdd = finder.castView(view, R.id.btn_add, "field 'mBtnAdd'");
  }

  /**
   * Nulls the three references so the fragment keeps no views after unbind.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mBtnAdd = null;
  }
}
