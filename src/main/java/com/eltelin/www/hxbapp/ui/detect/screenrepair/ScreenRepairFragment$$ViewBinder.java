/*
 * Connects ScreenRepairFragment's toolbar and two button fields to their views by id. It fails
 * with the quoted field description if a view is absent or has the wrong type, and unbind sets all
 * three fields to null again.
 */
package com.eltelin.www.hxbapp.ui.detect.screenrepair;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.ButterKnife;

import com.eltelin.www.hxbapp.R;

public class ScreenRepairFragment$$ViewBinder<T extends ScreenRepairFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.btn_repair, "field 'mBtnRepair'");
    target.mBtnRepair = finder.castView(view, R.id.btn_repair, "field 'mBtnRepair'");
    view = finder.findRequiredView(source, R.id.btn_maintain, "field 'mBtnMaintain'");
    target.mBtnMaintain = finder.castView(view, R.id.btn_maintain, "field 'mBtnMaintain'");
  }

  /**
   * Clearing the fields releases the fragment's hold on a view hierarchy it no longer shows.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mBtnRepair = null;
    target.mBtnMaintain = null;
  }
}
