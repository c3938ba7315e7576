/*
 * Binds SelfOrderResultFragment's fourteen view fields to the views in its layout and clears them
 * again. bind looks each id up in source through the Finder, casts the view to the field's
 * declared type and stores it on the target. unbind nulls the same fields. The fragment's
 * afterCreate dereferences these fields, such as mImg, mTv1 to mTv5 and both buttons, so bind has
 * to complete before afterCreate runs.
 */
package com.eltelin.www.hxbapp.ui.order;

import butterknife.ButterKnife;

import com.eltelin.www.hxbapp.R;

/**
 * The bound on T lets the binder assign the fragment's package-private fields directly. That works
 * only because the binder sits in the same package as the fragment.
 */
public class SelfOrderResultFragment$$ViewBinder<T extends com.eltelin.www.hxbapp.ui.order.SelfOrderResultFragment>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    // findRequiredView makes every listed id mandatory, so a layout missing one fails at bind
    // time. castView also fails if the view's type differs from the field's type.
    target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    // mToolbar, a FrameLayout, is the view that afterCreate passes to ToolbarUtil.set.
    // mRealToolbar is a separate Toolbar bound from real_toolbar.
    target.mRealToolbar = finder.castView(finder.findRequiredView(source, R.id.real_toolbar, "field 'mRealToolbar'"), R.id.real_toolbar, "field 'mRealToolbar'");
    target.mToolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
    target.mTv1 = finder.castView(finder.findRequiredView(source, R.id.tv_1, "field 'mTv1'"), R.id.tv_1, "field 'mTv1'");
    target.mTv2 = finder.castView(finder.findRequiredView(source, R.id.tv_2, "field 'mTv2'"), R.id.tv_2, "field 'mTv2'");
    target.mTv3 = finder.castView(finder.findRequiredView(source, R.id.tv_3, "field 'mTv3'"), R.id.tv_3, "field 'mTv3'");
    target.mTv4 = finder.castView(finder.findRequiredView(source, R.id.tv_4, "field 'mTv4'"), R.id.tv_4, "field 'mTv4'");
    target.mTv5 = finder.castView(finder.findRequiredView(source, R.id.tv_5, "field 'mTv5'"), R.id.tv_5, "field 'mTv5'");
    target.mBtnCheckOrder = finder.castView(finder.findRequiredView(source, R.id.btn_check_order, "field 'mBtnCheckOrder'"), R.id.btn_check_order, "field 'mBtnCheckOrder'");
    target.mBtnGetMoney = finder.castView(finder.findRequiredView(source, R.id.btn_get_money, "field 'mBtnGetMoney'"), R.id.btn_get_money, "field 'mBtnGetMoney'");
    target.mImg = finder.castView(finder.findRequiredView(source, R.id.img, "field 'mImg'"), R.id.img, "field 'mImg'");
    // group1 and group2 are the two layouts that afterCreate swaps: when a shop index is given, it
    // hides group1 and shows group2.
    target.mGroup1 = finder.castView(finder.findRequiredView(source, R.id.group1, "field 'mGroup1'"), R.id.group1, "field 'mGroup1'");
    target.mGroup2 = finder.castView(finder.findRequiredView(source, R.id.group2, "field 'mGroup2'"), R.id.group2, "field 'mGroup2'");
    target.mTvShowOnShop = finder.castView(finder.findRequiredView(source, R.id.tv_show_on_shop, "field 'mTvShowOnShop'"), R.id.tv_show_on_shop, "field 'mTvShowOnShop'");
  }
  
  @Override
  public void unbind(T target)
  {
    // Nulls every bound field so the fragment keeps no references to a discarded view hierarchy. A
    // field added to bind needs a matching line here.
    target.mTvTitle = null;
    target.mRealToolbar = null;
    target.mToolbar = null;
    target.mTv1 = null;
    target.mTv2 = null;
    target.mTv3 = null;
    target.mTv4 = null;
    target.mTv5 = null;
    target.mBtnCheckOrder = null;
    target.mBtnGetMoney = null;
    target.mImg = null;
    target.mGroup1 = null;
    target.mGroup2 = null;
    target.mTvShowOnShop = null;
  }
}
