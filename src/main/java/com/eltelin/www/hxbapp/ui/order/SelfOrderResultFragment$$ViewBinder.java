package com.eltelin.www.hxbapp.ui.order;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eltelin.www.hxbapp.R;

public class SelfOrderResultFragment$$ViewBinder<T extends com.eltelin.www.hxbapp.ui.order.SelfOrderResultFragment>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    // findRequiredView makes every listed id mandatory, so a layout missing one fails at bind
    // time. castView also fails if the view's type differs from the field's type.
    target.mTvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    target.mRealToolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.real_toolbar, "field 'mRealToolbar'"), R.id.real_toolbar, "field 'mRealToolbar'");
    target.mToolbar = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
    target.mTv1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_1, "field 'mTv1'"), R.id.tv_1, "field 'mTv1'");
    target.mTv2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_2, "field 'mTv2'"), R.id.tv_2, "field 'mTv2'");
    target.mTv3 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_3, "field 'mTv3'"), R.id.tv_3, "field 'mTv3'");
    target.mTv4 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_4, "field 'mTv4'"), R.id.tv_4, "field 'mTv4'");
    target.mTv5 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_5, "field 'mTv5'"), R.id.tv_5, "field 'mTv5'");
    target.mBtnCheckOrder = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_check_order, "field 'mBtnCheckOrder'"), R.id.btn_check_order, "field 'mBtnCheckOrder'");
    target.mBtnGetMoney = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_get_money, "field 'mBtnGetMoney'"), R.id.btn_get_money, "field 'mBtnGetMoney'");
    target.mImg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img, "field 'mImg'"), R.id.img, "field 'mImg'");
    target.mGroup1 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.group1, "field 'mGroup1'"), R.id.group1, "field 'mGroup1'");
    target.mGroup2 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.group2, "field 'mGroup2'"), R.id.group2, "field 'mGroup2'");
    target.mTvShowOnShop = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_show_on_shop, "field 'mTvShowOnShop'"), R.id.tv_show_on_shop, "field 'mTvShowOnShop'");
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
