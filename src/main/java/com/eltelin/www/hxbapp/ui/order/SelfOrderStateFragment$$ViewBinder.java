/*
 * Looks up the twelve views that SelfOrderStateFragment needs by resource id and stores each in
 * the matching fragment field, and clears those same fields again on unbind. Each lookup goes
 * through the ButterKnife Finder, so one source object (a view or an activity) serves for all
 * fields. bind must run before the fragment reads any of these fields, and unbind must come after
 * the fragment stops using them.
 */
package com.eltelin.www.hxbapp.ui.order;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eltelin.www.hxbapp.R;

public class SelfOrderStateFragment$$ViewBinder<T extends SelfOrderStateFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each pair of steps finds the view and then casts it to the field's declared type. A missing id
   * or a wrong view type fails at once. The quoted field name is passed along so that the
   * resulting error names the field that could not be bound.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The toolbar title, the real toolbar and its container come first. Then six text rows, two
    // buttons and one image follow, in the same order as the fields are declared in the fragment.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.real_toolbar, "field 'mRealToolbar'");
    target.mRealToolbar = finder.castView(view, R.id.real_toolbar, "field 'mRealToolbar'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_1, "field 'mTv1'");
    target.mTv1 = finder.castView(view, R.id.tv_1, "field 'mTv1'");
    view = finder.findRequiredView(source, R.id.tv_2, "field 'mTv2'");
    target.mTv2 = finder.castView(view, R.id.tv_2, "field 'mTv2'");
    view = finder.findRequiredView(source, R.id.tv_3, "field 'mTv3'");
    target.mTv3 = finder.castView(view, R.id.tv_3, "field 'mTv3'");
    view = finder.findRequiredView(source, R.id.tv_4, "field 'mTv4'");
    target.mTv4 = finder.castView(view, R.id.tv_4, "field 'mTv4'");
    view = finder.findRequiredView(source, R.id.tv_5, "field 'mTv5'");
    target.mTv5 = finder.castView(view, R.id.tv_5, "field 'mTv5'");
    view = finder.findRequiredView(source, R.id.tv_6, "field 'mTv6'");
    target.mTv6 = finder.castView(view, R.id.tv_6, "field 'mTv6'");
    view = finder.findRequiredView(source, R.id.btn_check_order, "field 'mBtnCheckOrder'");
    target.mBtnCheckOrder = finder.castView(view, R.id.btn_check_order, "field 'mBtnCheckOrder'");
    view = finder.findRequiredView(source, R.id.btn_get_money, "field 'mBtnGetMoney'");
    target.mBtnGetMoney = finder.castView(view, R.id.btn_get_money, "field 'mBtnGetMoney'");
    view = finder.findRequiredView(source, R.id.img, "field 'mImg'");
    target.mImg = finder.castView(view, R.id.img, "field 'mImg'");
  }

  /**
   * Setting the same twelve fields to null lets the fragment stop holding views that belong to a
   * layout that is already gone.
   */
  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mRealToolbar = null;
    target.mToolbar = null;
    target.mTv1 = null;
    target.mTv2 = null;
    target.mTv3 = null;
    target.mTv4 = null;
    target.mTv5 = null;
    target.mTv6 = null;
    target.mBtnCheckOrder = null;
    target.mBtnGetMoney = null;
    target.mImg = null;
  }
}
