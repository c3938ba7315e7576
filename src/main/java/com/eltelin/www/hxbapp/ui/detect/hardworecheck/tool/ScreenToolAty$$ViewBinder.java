/*
 * Connects ScreenToolAty's marker layer, block layer, flashing image and color pager to their
 * layout views by id, and clears all four on unbind.
 */
package com.eltelin.www.hxbapp.ui.detect.hardworecheck.tool;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.eltelin.www.hxbapp.R;

public class ScreenToolAty$$ViewBinder<T extends ScreenToolAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required: a missing id or a view of another type fails bind, with the quoted
    // field name in the message.
    view = finder.findRequiredView(source, R.id.relativelayout, "field 'mRelativelayout'");
    target.mRelativelayout = finder.castView(view, R.id.relativelayout, "field 'mRelativelayout'");
    view = finder.findRequiredView(source, R.id.framelayout_block, "field 'mFramelayoutBlock'");
    target.mFramelayoutBlock = finder.castView(view, R.id.framelayout_block, "field 'mFramelayoutBlock'");
    view = finder.findRequiredView(source, R.id.img_repair, "field 'mImgRepair'");
    target.mImgRepair = finder.castView(view, R.id.img_repair, "field 'mImgRepair'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'mViewpager'");
    target.mViewpager = finder.castView(view, R.id.viewpager, "field 'mViewpager'");
  }

  @Override
  public void unbind(T target) {
    // Once cleared, the fields are null, so code must not reach them after unbind.
    target.mRelativelayout = null;
    target.mFramelayoutBlock = null;
    target.mImgRepair = null;
    target.mViewpager = null;
  }
}
