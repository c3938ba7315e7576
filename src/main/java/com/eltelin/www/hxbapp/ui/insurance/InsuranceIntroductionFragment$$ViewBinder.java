/*
 * Attaches InsuranceIntroductionFragment's title, both toolbars, tab layout, view pager and
 * confirm button to the views with matching ids in its layout, and nulls all six fields in unbind.
 * Every lookup is required, so the layout must contain each id.
 */
package com.eltelin.www.hxbapp.ui.insurance;

import android.view.View;

import butterknife.ButterKnife;

import com.eltelin.www.hxbapp.R;

public class InsuranceIntroductionFragment$$ViewBinder<T extends InsuranceIntroductionFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.real_toolbar, "field 'mRealToolbar'");
    target.mRealToolbar = finder.castView(view, R.id.real_toolbar, "field 'mRealToolbar'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tab_layout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
    // mBtnOk takes the view with id btn_get_money, so here the field name and the id differ.
    view = finder.findRequiredView(source, R.id.btn_get_money, "field 'mBtnOk'");
    target.mBtnOk = finder.castView(view, R.id.btn_get_money, "field 'mBtnOk'");
  }

  @Override
  public void unbind(T target) {
    // After this, a click handler or tab setup that reaches these fields finds null.
    target.mTvTitle = null;
    target.mRealToolbar = null;
    target.mToolbar = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mBtnOk = null;
  }
}
