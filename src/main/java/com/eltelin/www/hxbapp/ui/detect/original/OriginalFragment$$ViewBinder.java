/*
 * Connects OriginalFragment's seven view fields to the views of an inflated layout, and later
 * drops those references. For each field, bind runs the same two steps through the Finder.
 * findRequiredView looks up the id in source and fails with the quoted field description if the
 * view is absent. castView then converts the view to the field's declared type and fails with the
 * same description if the type does not match. unbind sets every one of those fields back to null,
 * so the fragment no longer holds a discarded view hierarchy.
 */
package com.eltelin.www.hxbapp.ui.detect.original;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.eltelin.www.hxbapp.R;

public class OriginalFragment$$ViewBinder<T extends OriginalFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.btn_start, "field 'mBtnStart'");
    target.mBtnStart = finder.castView(view, R.id.btn_start, "field 'mBtnStart'");
    view = finder.findRequiredView(source, R.id.img_background, "field 'mImgBackground'");
    target.mImgBackground = finder.castView(view, R.id.img_background, "field 'mImgBackground'");
    view = finder.findRequiredView(source, R.id.img_view_back, "field 'mImgViewBack'");
    target.mImgViewBack = finder.castView(view, R.id.img_view_back, "field 'mImgViewBack'");
    view = finder.findRequiredView(source, R.id.img_view2_front, "field 'mImgView2Front'");
    target.mImgView2Front = finder.castView(view, R.id.img_view2_front, "field 'mImgView2Front'");
    view = finder.findRequiredView(source, R.id.imb_view_move, "field 'mImbViewMove'");
    target.mImbViewMove = finder.castView(view, R.id.imb_view_move, "field 'mImbViewMove'");
    view = finder.findRequiredView(source, R.id.framelayout, "field 'mFramelayout'");
    target.mFramelayout = finder.castView(view, R.id.framelayout, "field 'mFramelayout'");
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mBtnStart = null;
    target.mImgBackground = null;
    target.mImgViewBack = null;
    target.mImgView2Front = null;
    target.mImbViewMove = null;
    target.mFramelayout = null;
  }
}
