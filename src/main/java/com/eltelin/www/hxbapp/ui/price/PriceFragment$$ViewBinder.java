/*
 * Connects PriceFragment's seven view fields to their views: bind looks up each id in the source
 * and casts it to the field's type, and unbind nulls them all so the fragment no longer holds the
 * view tree.
 */
package com.eltelin.www.hxbapp.ui.price;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eltelin.www.hxbapp.R;

public class PriceFragment$$ViewBinder<T extends PriceFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field if an id is missing from the bound
    // layout, so every id here must exist in it.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    // The tv_type view is bound to the field named mTvName; id and field name differ, so both must
    // be kept in step when renaming either.
    view = finder.findRequiredView(source, R.id.tv_type, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_type, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tab_layout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.tv_1, "field 'mTv1'");
    target.mTv1 = finder.castView(view, R.id.tv_1, "field 'mTv1'");
    view = finder.findRequiredView(source, R.id.tv_2, "field 'mTv2'");
    target.mTv2 = finder.castView(view, R.id.tv_2, "field 'mTv2'");
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mTvName = null;
    target.mTvPrice = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mTv1 = null;
    target.mTv2 = null;
  }
}
