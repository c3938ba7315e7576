/*
 * Binds the two view fields of AddOtherPhoneFragment to their layout views by id and sets them
 * back to null on unbind. Binding throws if either id is missing or the view is not of the field's
 * type.
 */
package com.eltelin.www.hxbapp.ui.user.recyclecar;

import android.view.View;

import butterknife.ButterKnife;

import com.eltelin.www.hxbapp.R;

/**
 * Binds mToolbar and mListView of AddOtherPhoneFragment to views in its layout.
 */
public class AddOtherPhoneFragment$$ViewBinder<T extends com.eltelin.www.hxbapp.ui.user.recyclecar.AddOtherPhoneFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.list_view, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.list_view, "field 'mListView'");
  }

  @Override
  public void unbind(T target) {
    // Cleared so that the fragment does not keep views after its view is destroyed.
    target.mToolbar = null;
    target.mListView = null;
  }
}
