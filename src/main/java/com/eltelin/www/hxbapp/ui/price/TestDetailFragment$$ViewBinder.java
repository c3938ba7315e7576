/*
 * Connects TestDetailFragment's mRecyclerView to the recycler_view view: bind finds it in the
 * source, failing if it is absent, and casts it; unbind sets the field back to null.
 */
package com.eltelin.www.hxbapp.ui.price;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.eltelin.www.hxbapp.R;

public class TestDetailFragment$$ViewBinder<T extends TestDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
