/*
 * Fills CommunicationFragment's five view fields from a view hierarchy through Butter Knife's
 * Finder in bind, and clears the same five in unbind.
 */
package com.eltelin.www.hxbapp.ui.user.message;

import android.view.View;

import butterknife.ButterKnife;

import com.eltelin.www.hxbapp.R;

public class CommunicationFragment$$ViewBinder<T extends CommunicationFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout missing one of these ids fails here, and the quoted
    // field name goes into that error message.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'mRefresh'");
    target.mRefresh = finder.castView(view, R.id.refresh, "field 'mRefresh'");
    view = finder.findRequiredView(source, R.id.ed_input, "field 'mEdInput'");
    target.mEdInput = finder.castView(view, R.id.ed_input, "field 'mEdInput'");
    view = finder.findRequiredView(source, R.id.btn_send, "field 'mBtnSend'");
    target.mBtnSend = finder.castView(view, R.id.btn_send, "field 'mBtnSend'");
  }

  @Override public void unbind(T target) {
    // After unbind every bound field is null, so fragment code running later must not read them.
    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mRefresh = null;
    target.mEdInput = null;
    target.mBtnSend = null;
  }
}
