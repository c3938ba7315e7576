/*
 * Connects SealToolAty's animated image to the layout view with id img_head, and clears the field
 * on unbind.
 */
package com.eltelin.www.hxbapp.ui.detect.hardworecheck.tool;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.eltelin.www.hxbapp.R;

public class SealToolAty$$ViewBinder<T extends SealToolAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_head, "field 'mImg'");
    // A missing or wrongly typed view fails bind here.
    target.mImg = finder.castView(view, R.id.img_head, "field 'mImg'");
  }

  @Override
  public void unbind(T target) {
    target.mImg = null;
  }
}
