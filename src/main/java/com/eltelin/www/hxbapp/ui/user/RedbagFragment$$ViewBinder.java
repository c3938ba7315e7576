/*
 * Binds 34 views of the red-packet layout into the fragment's fields and clears the same fields on
 * unbind. Each lookup fails with the quoted field description when the id is absent or the view
 * has the wrong type. So a layout that drops or retypes one of these ids breaks binding at once
 * rather than leaving a null field. The fragment's code reads these fields, so bind must run
 * before it does.
 */
package com.eltelin.www.hxbapp.ui.user;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eltelin.www.hxbapp.R;

public class RedbagFragment$$ViewBinder<T extends RedbagFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The local view is reused for every pair. It holds the result of findRequiredView until
   * castView converts it to the target field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    // real_toolbar is cast to the support Toolbar, while toolbar is cast to FrameLayout. These are
    // two separate views, and changing either type in the layout makes its cast fail.
    view = finder.findRequiredView(source, R.id.real_toolbar, "field 'mRealToolbar'");
    target.mRealToolbar = finder.castView(view, R.id.real_toolbar, "field 'mRealToolbar'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.imageView11, "field 'mImageView11'");
    target.mImageView11 = finder.castView(view, R.id.imageView11, "field 'mImageView11'");
    view = finder.findRequiredView(source, R.id.textView13, "field 'mTextView13'");
    target.mTextView13 = finder.castView(view, R.id.textView13, "field 'mTextView13'");
    // tv_balance and the count and detail text views bound below receive the formatted amounts
    // from the fragment's GsonRedbag handler.
    view = finder.findRequiredView(source, R.id.tv_balance, "field 'mTvBalance'");
    target.mTvBalance = finder.castView(view, R.id.tv_balance, "field 'mTvBalance'");
    // tv_charge, tv_take and tv_earn are bound as TextView, and the fragment attaches its click
    // listener to all three.
    view = finder.findRequiredView(source, R.id.tv_charge, "field 'mTvCharge'");
    target.mTvCharge = finder.castView(view, R.id.tv_charge, "field 'mTvCharge'");
    view = finder.findRequiredView(source, R.id.tv_take, "field 'mTvTake'");
    target.mTvTake = finder.castView(view, R.id.tv_take, "field 'mTvTake'");
    view = finder.findRequiredView(source, R.id.tv_earn, "field 'mTvEarn'");
    target.mTvEarn = finder.castView(view, R.id.tv_earn, "field 'mTvEarn'");
    view = finder.findRequiredView(source, R.id.imageView13, "field 'mImageView13'");
    target.mImageView13 = finder.castView(view, R.id.imageView13, "field 'mImageView13'");
    view = finder.findRequiredView(source, R.id.tv_add_count, "field 'mTvAddCount'");
    target.mTvAddCount = finder.castView(view, R.id.tv_add_count, "field 'mTvAddCount'");
    view = finder.findRequiredView(source, R.id.imageView12, "field 'mImageView12'");
    target.mImageView12 = finder.castView(view, R.id.imageView12, "field 'mImageView12'");
    // add_detail and the other five RelativeLayout rows get the fragment as their click listener,
    // so each must exist as a RelativeLayout in the layout.
    view = finder.findRequiredView(source, R.id.add_detail, "field 'mAddDetail'");
    target.mAddDetail = finder.castView(view, R.id.add_detail, "field 'mAddDetail'");
    view = finder.findRequiredView(source, R.id.imageView14, "field 'mImageView14'");
    target.mImageView14 = finder.castView(view, R.id.imageView14, "field 'mImageView14'");
    view = finder.findRequiredView(source, R.id.tv_task_count, "field 'mTvTaskCount'");
    target.mTvTaskCount = finder.castView(view, R.id.tv_task_count, "field 'mTvTaskCount'");
    view = finder.findRequiredView(source, R.id.imageView15, "field 'mImageView15'");
    target.mImageView15 = finder.castView(view, R.id.imageView15, "field 'mImageView15'");
    view = finder.findRequiredView(source, R.id.task_detail, "field 'mTaskDetail'");
    target.mTaskDetail = finder.castView(view, R.id.task_detail, "field 'mTaskDetail'");
    view = finder.findRequiredView(source, R.id.line_1, "field 'mLine1'");
    // The field is declared as plain View, so the found view is assigned directly with no cast
    // step.
    target.mLine1 = view;
    view = finder.findRequiredView(source, R.id.imageView16, "field 'mImageView16'");
    target.mImageView16 = finder.castView(view, R.id.imageView16, "field 'mImageView16'");
    view = finder.findRequiredView(source, R.id.tv_invate_count, "field 'mTvInvateCount'");
    target.mTvInvateCount = finder.castView(view, R.id.tv_invate_count, "field 'mTvInvateCount'");
    view = finder.findRequiredView(source, R.id.imageView17, "field 'mImageView17'");
    target.mImageView17 = finder.castView(view, R.id.imageView17, "field 'mImageView17'");
    view = finder.findRequiredView(source, R.id.invite_detail, "field 'mInviteDetail'");
    target.mInviteDetail = finder.castView(view, R.id.invite_detail, "field 'mInviteDetail'");
    view = finder.findRequiredView(source, R.id.imageView18, "field 'mImageView18'");
    target.mImageView18 = finder.castView(view, R.id.imageView18, "field 'mImageView18'");
    view = finder.findRequiredView(source, R.id.tv_other_count, "field 'mTvOtherCount'");
    target.mTvOtherCount = finder.castView(view, R.id.tv_other_count, "field 'mTvOtherCount'");
    view = finder.findRequiredView(source, R.id.imageView19, "field 'mImageView19'");
    target.mImageView19 = finder.castView(view, R.id.imageView19, "field 'mImageView19'");
    view = finder.findRequiredView(source, R.id.other_detail, "field 'mOtherDetail'");
    target.mOtherDetail = finder.castView(view, R.id.other_detail, "field 'mOtherDetail'");
    view = finder.findRequiredView(source, R.id.imageView20, "field 'mImageView20'");
    target.mImageView20 = finder.castView(view, R.id.imageView20, "field 'mImageView20'");
    view = finder.findRequiredView(source, R.id.tv_today_detail, "field 'mTvTodayDetail'");
    target.mTvTodayDetail = finder.castView(view, R.id.tv_today_detail, "field 'mTvTodayDetail'");
    view = finder.findRequiredView(source, R.id.imageView21, "field 'mImageView21'");
    target.mImageView21 = finder.castView(view, R.id.imageView21, "field 'mImageView21'");
    view = finder.findRequiredView(source, R.id.today_detail, "field 'mTodayDetail'");
    target.mTodayDetail = finder.castView(view, R.id.today_detail, "field 'mTodayDetail'");
    view = finder.findRequiredView(source, R.id.imageView22, "field 'mImageView22'");
    target.mImageView22 = finder.castView(view, R.id.imageView22, "field 'mImageView22'");
    view = finder.findRequiredView(source, R.id.tv_take_detail, "field 'mTvTakeDetail'");
    target.mTvTakeDetail = finder.castView(view, R.id.tv_take_detail, "field 'mTvTakeDetail'");
    view = finder.findRequiredView(source, R.id.imageView23, "field 'mImageView23'");
    target.mImageView23 = finder.castView(view, R.id.imageView23, "field 'mImageView23'");
    view = finder.findRequiredView(source, R.id.take_detail, "field 'mTakeDetail'");
    target.mTakeDetail = finder.castView(view, R.id.take_detail, "field 'mTakeDetail'");
  }

  /**
   * Nulls all 34 fields set in bind, in the same order, so no view reference outlives the binding.
   */
  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mRealToolbar = null;
    target.mToolbar = null;
    target.mImageView11 = null;
    target.mTextView13 = null;
    target.mTvBalance = null;
    target.mTvCharge = null;
    target.mTvTake = null;
    target.mTvEarn = null;
    target.mImageView13 = null;
    target.mTvAddCount = null;
    target.mImageView12 = null;
    target.mAddDetail = null;
    target.mImageView14 = null;
    target.mTvTaskCount = null;
    target.mImageView15 = null;
    target.mTaskDetail = null;
    target.mLine1 = null;
    target.mImageView16 = null;
    target.mTvInvateCount = null;
    target.mImageView17 = null;
    target.mInviteDetail = null;
    target.mImageView18 = null;
    target.mTvOtherCount = null;
    target.mImageView19 = null;
    target.mOtherDetail = null;
    target.mImageView20 = null;
    target.mTvTodayDetail = null;
    target.mImageView21 = null;
    target.mTodayDetail = null;
    target.mImageView22 = null;
    target.mTvTakeDetail = null;
    target.mImageView23 = null;
    target.mTakeDetail = null;
  }
}
