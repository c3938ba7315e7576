/*
 * Links BatteryDetailFragment's @Bind fields to views in its inflated layout. bind looks up each
 * view by resource id through the Finder and stores it, cast, into the matching field. unbind sets
 * the same twenty fields back to null. The order matters: bind must run after the layout is
 * inflated, because required views are looked up in source, and unbind runs when the views go
 * away.
 */
package com.eltelin.www.hxbapp.ui.detect.batterytest;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eltelin.www.hxbapp.R;

/**
 * The type parameter lets the same binder fill any subclass of BatteryDetailFragment, since only
 * the fields declared there are touched.
 */
public class BatteryDetailFragment$$ViewBinder<T extends BatteryDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each value is read back immediately by the castView
    // that follows.
    View view;
    // findRequiredView fails with an exception naming the field when the id is absent, so the
    // layout must contain all twenty ids.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    // castView converts the found View to the field's declared type, such as ViewGroup here and
    // ImageView, TextView, FrameLayout or RelativeLayout below. The description text appears in
    // the error if the view has a different type.
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.img_line, "field 'mImgLine'");
    target.mImgLine = finder.castView(view, R.id.img_line, "field 'mImgLine'");
    view = finder.findRequiredView(source, R.id.battery, "field 'mBattery'");
    // mBattery's drawable is later animated through its level, so this view must hold a drawable
    // in the layout.
    target.mBattery = finder.castView(view, R.id.battery, "field 'mBattery'");
    view = finder.findRequiredView(source, R.id.framelayout, "field 'mFramelayout'");
    target.mFramelayout = finder.castView(view, R.id.framelayout, "field 'mFramelayout'");
    view = finder.findRequiredView(source, R.id.textView4, "field 'mTextView4'");
    target.mTextView4 = finder.castView(view, R.id.textView4, "field 'mTextView4'");
    view = finder.findRequiredView(source, R.id.tv_output, "field 'mTvOutput'");
    target.mTvOutput = finder.castView(view, R.id.tv_output, "field 'mTvOutput'");
    view = finder.findRequiredView(source, R.id.textView3, "field 'mTextView3'");
    target.mTextView3 = finder.castView(view, R.id.textView3, "field 'mTextView3'");
    view = finder.findRequiredView(source, R.id.tv_duration, "field 'mTvDuration'");
    target.mTvDuration = finder.castView(view, R.id.tv_duration, "field 'mTvDuration'");
    view = finder.findRequiredView(source, R.id.textView5, "field 'mTextView5'");
    target.mTextView5 = finder.castView(view, R.id.textView5, "field 'mTextView5'");
    view = finder.findRequiredView(source, R.id.textView6, "field 'mTextView6'");
    target.mTextView6 = finder.castView(view, R.id.textView6, "field 'mTextView6'");
    view = finder.findRequiredView(source, R.id.img_view_temperature, "field 'mImgViewTemperature'");
    target.mImgViewTemperature = finder.castView(view, R.id.img_view_temperature, "field 'mImgViewTemperature'");
    view = finder.findRequiredView(source, R.id.img_view_point, "field 'mImgViewPoint'");
    target.mImgViewPoint = finder.castView(view, R.id.img_view_point, "field 'mImgViewPoint'");
    view = finder.findRequiredView(source, R.id.tv_1, "field 'mTv1'");
    target.mTv1 = finder.castView(view, R.id.tv_1, "field 'mTv1'");
    view = finder.findRequiredView(source, R.id.tv_temperature, "field 'mTvTemperature'");
    target.mTvTemperature = finder.castView(view, R.id.tv_temperature, "field 'mTvTemperature'");
    view = finder.findRequiredView(source, R.id.relativelayout, "field 'mRelativelayout'");
    // mRelativelayout must sit inside a RelativeLayout parent, because the fragment casts its
    // LayoutParams to RelativeLayout.LayoutParams to move it.
    target.mRelativelayout = finder.castView(view, R.id.relativelayout, "field 'mRelativelayout'");
    view = finder.findRequiredView(source, R.id.imageView, "field 'mImageView'");
    target.mImageView = finder.castView(view, R.id.imageView, "field 'mImageView'");
    view = finder.findRequiredView(source, R.id.textView8, "field 'mTextView8'");
    target.mTextView8 = finder.castView(view, R.id.textView8, "field 'mTextView8'");
    view = finder.findRequiredView(source, R.id.textView7, "field 'mTextView7'");
    target.mTextView7 = finder.castView(view, R.id.textView7, "field 'mTextView7'");
    view = finder.findRequiredView(source, R.id.textView9, "field 'mTextView9'");
    target.mTextView9 = finder.castView(view, R.id.textView9, "field 'mTextView9'");
    view = finder.findRequiredView(source, R.id.batteryInfoListener, "field 'mBatteryInfoListener'");
    target.mBatteryInfoListener = finder.castView(view, R.id.batteryInfoListener, "field 'mBatteryInfoListener'");
  }

  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.mImgLine = null;
    target.mBattery = null;
    target.mFramelayout = null;
    target.mTextView4 = null;
    target.mTvOutput = null;
    target.mTextView3 = null;
    target.mTvDuration = null;
    target.mTextView5 = null;
    target.mTextView6 = null;
    target.mImgViewTemperature = null;
    target.mImgViewPoint = null;
    target.mTv1 = null;
    target.mTvTemperature = null;
    target.mRelativelayout = null;
    target.mImageView = null;
    target.mTextView8 = null;
    target.mTextView7 = null;
    target.mTextView9 = null;
    target.mBatteryInfoListener = null;
  }
}
