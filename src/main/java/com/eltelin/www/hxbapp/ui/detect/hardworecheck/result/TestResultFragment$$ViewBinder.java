/*
 * Wires the result screen's views into a TestResultFragment. bind looks up the toolbar, message
 * text, title text and hardware image by resource id and casts each one into its field, and unbind
 * clears the same four fields.
 */
package com.eltelin.www.hxbapp.ui.detect.hardworecheck.result;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eltelin.www.hxbapp.R;

public class TestResultFragment$$ViewBinder<T extends TestResultFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when an id is missing from the
    // inflated layout, so all four views must exist.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_message, "field 'mTvMessage'");
    target.mTvMessage = finder.castView(view, R.id.tv_message, "field 'mTvMessage'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.img_hardware, "field 'mImgHardware'");
    target.mImgHardware = finder.castView(view, R.id.img_hardware, "field 'mImgHardware'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields keeps the fragment from holding references to a torn-down view hierarchy.
    target.mToolbar = null;
    target.mTvMessage = null;
    target.mTvTitle = null;
    target.mImgHardware = null;
  }
}
