/*
 * Connects KeyToolAty's hardware image, countdown text and prompt text to their layout views by id
 * in bind, and clears them in unbind.
 */
package com.eltelin.www.hxbapp.ui.detect.hardworecheck.tool;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eltelin.www.hxbapp.R;

public class KeyToolAty$$ViewBinder<T extends KeyToolAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup requires the view to exist and to match the field's type; the quoted name only
    // labels the failure.
    view = finder.findRequiredView(source, R.id.img_hardware, "field 'mImgHardware'");
    target.mImgHardware = finder.castView(view, R.id.img_hardware, "field 'mImgHardware'");
    view = finder.findRequiredView(source, R.id.tv_timer, "field 'mTvTimer'");
    target.mTvTimer = finder.castView(view, R.id.tv_timer, "field 'mTvTimer'");
    view = finder.findRequiredView(source, R.id.tv_explanation, "field 'mTvExplanation'");
    target.mTvExplanation = finder.castView(view, R.id.tv_explanation, "field 'mTvExplanation'");
  }

  @Override
  public void unbind(T target) {
    // After unbind none of the three fields may be used.
    target.mImgHardware = null;
    target.mTvTimer = null;
    target.mTvExplanation = null;
  }
}
