/*
 * Wires a TaskListFragment to its layout: bind looks up fifteen views by id in the source, casts
 * each to the type of its field and stores it there, and unbind sets the same fifteen fields back
 * to null. Besides the toolbar, the views form three rows of four text views, with an image view
 * after the first and second rows. In each row TaskListFragment fills two texts from a GsonTask
 * reply and listens to one for taps. bind must run before the fragment reads these fields, since
 * its afterCreate attaches click listeners to three of them.
 */
package com.eltelin.www.hxbapp.ui.user;

import android.view.View;

import butterknife.ButterKnife;

import com.eltelin.www.hxbapp.R;

public class TaskListFragment$$ViewBinder<T extends com.eltelin.www.hxbapp.ui.user.TaskListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each quoted text names its field in the error Butter Knife raises when the id is missing or
    // the view doesn't fit the field's type, so a layout change shows up here.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    // First row: mTvEveryDayMoney and mTvEveryDayResult get the sign figures, and mTvCheckIn posts
    // TaskManager.SIGN when tapped.
    view = finder.findRequiredView(source, R.id.tv_every_day, "field 'mTvEveryDay'");
    target.mTvEveryDay = finder.castView(view, R.id.tv_every_day, "field 'mTvEveryDay'");
    view = finder.findRequiredView(source, R.id.tv_every_day_money, "field 'mTvEveryDayMoney'");
    target.mTvEveryDayMoney = finder.castView(view, R.id.tv_every_day_money, "field 'mTvEveryDayMoney'");
    view = finder.findRequiredView(source, R.id.tv_every_day_result, "field 'mTvEveryDayResult'");
    target.mTvEveryDayResult = finder.castView(view, R.id.tv_every_day_result, "field 'mTvEveryDayResult'");
    view = finder.findRequiredView(source, R.id.tv_check_in, "field 'mTvCheckIn'");
    target.mTvCheckIn = finder.castView(view, R.id.tv_check_in, "field 'mTvCheckIn'");
    view = finder.findRequiredView(source, R.id.imageView2, "field 'mImageView2'");
    target.mImageView2 = finder.castView(view, R.id.imageView2, "field 'mImageView2'");
    // Second row: its two result texts get the WeChat friend-share figures, and mTvWechatShare
    // starts a WeChat share.
    view = finder.findRequiredView(source, R.id.tv_wechat, "field 'mTvWechat'");
    target.mTvWechat = finder.castView(view, R.id.tv_wechat, "field 'mTvWechat'");
    view = finder.findRequiredView(source, R.id.tv_wechat_every_day, "field 'mTvWechatEveryDay'");
    target.mTvWechatEveryDay = finder.castView(view, R.id.tv_wechat_every_day, "field 'mTvWechatEveryDay'");
    view = finder.findRequiredView(source, R.id.tv_wechat_day_result, "field 'mTvWechatDayResult'");
    target.mTvWechatDayResult = finder.castView(view, R.id.tv_wechat_day_result, "field 'mTvWechatDayResult'");
    view = finder.findRequiredView(source, R.id.tv_wechat_share, "field 'mTvWechatShare'");
    target.mTvWechatShare = finder.castView(view, R.id.tv_wechat_share, "field 'mTvWechatShare'");
    view = finder.findRequiredView(source, R.id.imageView21, "field 'mImageView21'");
    target.mImageView21 = finder.castView(view, R.id.imageView21, "field 'mImageView21'");
    // Third row: same shape, filled from the QQ share figures, with mTvQqShare starting a QQ
    // share.
    view = finder.findRequiredView(source, R.id.tv_qq, "field 'mTvQq'");
    target.mTvQq = finder.castView(view, R.id.tv_qq, "field 'mTvQq'");
    view = finder.findRequiredView(source, R.id.tv_qq_day_money, "field 'mTvQqDayMoney'");
    target.mTvQqDayMoney = finder.castView(view, R.id.tv_qq_day_money, "field 'mTvQqDayMoney'");
    view = finder.findRequiredView(source, R.id.tv_qq_result, "field 'mTvQqResult'");
    target.mTvQqResult = finder.castView(view, R.id.tv_qq_result, "field 'mTvQqResult'");
    view = finder.findRequiredView(source, R.id.tv_qq_share, "field 'mTvQqShare'");
    target.mTvQqShare = finder.castView(view, R.id.tv_qq_share, "field 'mTvQqShare'");
  }

  /**
   * Clears the fields in the order bind set them; the fragment must not read them afterwards.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mTvEveryDay = null;
    target.mTvEveryDayMoney = null;
    target.mTvEveryDayResult = null;
    target.mTvCheckIn = null;
    target.mImageView2 = null;
    target.mTvWechat = null;
    target.mTvWechatEveryDay = null;
    target.mTvWechatDayResult = null;
    target.mTvWechatShare = null;
    target.mImageView21 = null;
    target.mTvQq = null;
    target.mTvQqDayMoney = null;
    target.mTvQqResult = null;
    target.mTvQqShare = null;
  }
}
