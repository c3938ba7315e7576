/*
 * Binds three views of the one-key check screen to the activity's fields. bind finds each view by
 * resource id in the source, fails with the quoted field name if it is absent, and casts it to the
 * field's type. unbind sets all three fields back to null.
 */
package com.eltelin.www.hxbapp.ui.detect.hardworecheck;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import com.eltelin.www.hxbapp.R;

public class OneKeyCheckAty$$ViewBinder<T extends com.eltelin.www.hxbapp.ui.detect.hardworecheck.OneKeyCheckAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_background, "field 'mImgBackground'");
    target.mImgBackground = finder.castView(view, R.id.img_background, "field 'mImgBackground'");
    view = finder.findRequiredView(source, R.id.relativelayout, "field 'mRelativelayout'");
    target.mRelativelayout = finder.castView(view, R.id.relativelayout, "field 'mRelativelayout'");
    view = finder.findRequiredView(source, R.id.scrollview, "field 'mScrollview'");
    target.mScrollview = finder.castView(view, R.id.scrollview, "field 'mScrollview'");
  }

  /**
   * Clears the same three fields that bind set, so the activity no longer refers to these views.
   */
  @Override public void unbind(T target) {
    target.mImgBackground = null;
    target.mRelativelayout = null;
    target.mScrollview = null;
  }
}
