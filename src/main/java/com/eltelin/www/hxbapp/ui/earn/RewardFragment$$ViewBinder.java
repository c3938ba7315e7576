/*
 * Binds the reward screen's title, both toolbar views and six pairs of an amount label and its row
 * to the fragment's fields by id, each cast to the type the field declares. unbind nulls all
 * fifteen fields in the same order, so the fragment drops every view reference once its layout
 * goes away. A field added to one method must be added to the other.
 */
package com.eltelin.www.hxbapp.ui.earn;

import android.view.View;

import butterknife.ButterKnife;

import com.eltelin.www.hxbapp.R;

public class RewardFragment$$ViewBinder<T extends RewardFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup names its field in the description string, so a layout missing one of these ids
   * reports which field could not be bound.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.real_toolbar, "field 'mRealToolbar'");
    target.mRealToolbar = finder.castView(view, R.id.real_toolbar, "field 'mRealToolbar'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    // From here on the ids come in pairs, an amount label followed by the row that RewardFragment
    // listens on for clicks.
    view = finder.findRequiredView(source, R.id.tv_add_count, "field 'mTvAddCount'");
    target.mTvAddCount = finder.castView(view, R.id.tv_add_count, "field 'mTvAddCount'");
    view = finder.findRequiredView(source, R.id.add_detail, "field 'mAddDetail'");
    target.mAddDetail = finder.castView(view, R.id.add_detail, "field 'mAddDetail'");
    view = finder.findRequiredView(source, R.id.tv_task_count, "field 'mTvTaskCount'");
    target.mTvTaskCount = finder.castView(view, R.id.tv_task_count, "field 'mTvTaskCount'");
    view = finder.findRequiredView(source, R.id.task_detail, "field 'mTaskDetail'");
    target.mTaskDetail = finder.castView(view, R.id.task_detail, "field 'mTaskDetail'");
    view = finder.findRequiredView(source, R.id.tv_invate_count, "field 'mTvInvateCount'");
    target.mTvInvateCount = finder.castView(view, R.id.tv_invate_count, "field 'mTvInvateCount'");
    view = finder.findRequiredView(source, R.id.invite_detail, "field 'mInviteDetail'");
    target.mInviteDetail = finder.castView(view, R.id.invite_detail, "field 'mInviteDetail'");
    view = finder.findRequiredView(source, R.id.tv_other_count, "field 'mTvOtherCount'");
    target.mTvOtherCount = finder.castView(view, R.id.tv_other_count, "field 'mTvOtherCount'");
    view = finder.findRequiredView(source, R.id.other_detail, "field 'mOtherDetail'");
    target.mOtherDetail = finder.castView(view, R.id.other_detail, "field 'mOtherDetail'");
    // The today and take pairs bind like the others; RewardFragment fills their labels from the
    // today and exchange totals.
    view = finder.findRequiredView(source, R.id.tv_today_detail, "field 'mTvTodayDetail'");
    target.mTvTodayDetail = finder.castView(view, R.id.tv_today_detail, "field 'mTvTodayDetail'");
    view = finder.findRequiredView(source, R.id.today_detail, "field 'mTodayDetail'");
    target.mTodayDetail = finder.castView(view, R.id.today_detail, "field 'mTodayDetail'");
    view = finder.findRequiredView(source, R.id.tv_take_detail, "field 'mTvTakeDetail'");
    target.mTvTakeDetail = finder.castView(view, R.id.tv_take_detail, "field 'mTvTakeDetail'");
    view = finder.findRequiredView(source, R.id.take_detail, "field 'mTakeDetail'");
    target.mTakeDetail = finder.castView(view, R.id.take_detail, "field 'mTakeDetail'");
  }

  /**
   * Clears the references only; listeners set on the views are not removed here.
   */
  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mRealToolbar = null;
    target.mToolbar = null;
    target.mTvAddCount = null;
    target.mAddDetail = null;
    target.mTvTaskCount = null;
    target.mTaskDetail = null;
    target.mTvInvateCount = null;
    target.mInviteDetail = null;
    target.mTvOtherCount = null;
    target.mOtherDetail = null;
    target.mTvTodayDetail = null;
    target.mTodayDetail = null;
    target.mTvTakeDetail = null;
    target.mTakeDetail = null;
  }
}
