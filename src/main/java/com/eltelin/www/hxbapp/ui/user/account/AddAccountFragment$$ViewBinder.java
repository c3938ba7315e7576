/*
 * Looks up the toolbar, tab strip and view pager of an AddAccountFragment in its layout and stores
 * them in the fragment's annotated fields, then clears those fields again on unbind.
 */
package com.eltelin.www.hxbapp.ui.user.account;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.eltelin.www.hxbapp.R;

public class AddAccountFragment$$ViewBinder<T extends AddAccountFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is first found by id and then cast to the field's type. The quoted field name is
   * passed along so that a missing or mismatched view can be reported under that name.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tab_layout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
  }

  /**
   * Nulls all three references so the fragment stops holding its views once unbind is called.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
