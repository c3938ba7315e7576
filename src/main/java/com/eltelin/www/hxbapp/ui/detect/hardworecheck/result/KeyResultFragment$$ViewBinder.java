/*
 * Wires the key result layout into its fragment: bind finds the toolbar and the up, down and home
 * score text views in the source by id, casts each to its field type and stores it on the target,
 * and unbind nulls all four fields.
 */
package com.eltelin.www.hxbapp.ui.detect.hardworecheck.result;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eltelin.www.hxbapp.R;

public class KeyResultFragment$$ViewBinder<T extends com.eltelin.www.hxbapp.ui.detect.hardworecheck.result.KeyResultFragment>
    implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target,
      Object source) {
    View view;
    // Every lookup is required, so a missing id stops binding with the quoted field name instead
    // of leaving the field null.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_up, "field 'mTvUp'");
    target.mTvUp = finder.castView(view, R.id.tv_up, "field 'mTvUp'");
    view = finder.findRequiredView(source, R.id.tv_down, "field 'mTvDown'");
    target.mTvDown = finder.castView(view, R.id.tv_down, "field 'mTvDown'");
    view = finder.findRequiredView(source, R.id.tv_home, "field 'mTvHome'");
    target.mTvHome = finder.castView(view, R.id.tv_home, "field 'mTvHome'");
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mTvUp = null;
    target.mTvDown = null;
    target.mTvHome = null;
  }
}
