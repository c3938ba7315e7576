/*
 * Binds MainActivity's page container, its four tab labels and its four tab buttons from the
 * layout by id, and clears them on unbind.
 */
package com.eltelin.www.hxbapp.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.eltelin.www.hxbapp.R;

// Generated code from Butter Knife. Do not modify!
public class MainActivity$$ViewBinder<T extends com.eltelin.www.hxbapp.ui.MainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a layout lacking any of the nine ids throws at bind
   * time; castView then casts the view to the field's declared type, such as ViewPager for the
   * container or LinearLayout for the buttons.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_container, "field 'mFragmentContainer'");
    target.mFragmentContainer = finder.castView(view, R.id.fragment_container, "field 'mFragmentContainer'");
    view = finder.findRequiredView(source, R.id.tv_detect, "field 'mTvDetect'");
    target.mTvDetect = finder.castView(view, R.id.tv_detect, "field 'mTvDetect'");
    view = finder.findRequiredView(source, R.id.tv_shop, "field 'mTvShop'");
    target.mTvShop = finder.castView(view, R.id.tv_shop, "field 'mTvShop'");
    view = finder.findRequiredView(source, R.id.tv_insurance, "field 'mTvInsurance'");
    target.mTvInsurance = finder.castView(view, R.id.tv_insurance, "field 'mTvInsurance'");
    view = finder.findRequiredView(source, R.id.tv_user, "field 'mTvUser'");
    target.mTvUser = finder.castView(view, R.id.tv_user, "field 'mTvUser'");
    view = finder.findRequiredView(source, R.id.btn_1, "field 'mBtn1'");
    target.mBtn1 = finder.castView(view, R.id.btn_1, "field 'mBtn1'");
    view = finder.findRequiredView(source, R.id.btn_2, "field 'mBtn2'");
    target.mBtn2 = finder.castView(view, R.id.btn_2, "field 'mBtn2'");
    view = finder.findRequiredView(source, R.id.btn_3, "field 'mBtn3'");
    target.mBtn3 = finder.castView(view, R.id.btn_3, "field 'mBtn3'");
    view = finder.findRequiredView(source, R.id.btn_4, "field 'mBtn4'");
    target.mBtn4 = finder.castView(view, R.id.btn_4, "field 'mBtn4'");
  }

  /**
   * Setting all nine fields to null releases the activity's hold on the view tree once it is
   * unbound.
   */
  @Override public void unbind(T target) {
    target.mFragmentContainer = null;
    target.mTvDetect = null;
    target.mTvShop = null;
    target.mTvInsurance = null;
    target.mTvUser = null;
    target.mBtn1 = null;
    target.mBtn2 = null;
    target.mBtn3 = null;
    target.mBtn4 = null;
  }
}
