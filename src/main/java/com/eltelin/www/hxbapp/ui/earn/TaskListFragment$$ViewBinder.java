/*
 * Binds the views of a TaskListFragment. For each of fifteen fields, bind finds the view in the
 * given source by id, casts it to the field's declared type and stores it on the target. unbind
 * sets the same fields back to null so the fragment no longer holds them. Bind can only succeed
 * once a view hierarchy with these ids exists. The fields are written directly, so they must stay
 * non-private within the fragment's package.
 */
package com.eltelin.www.hxbapp.ui.earn;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eltelin.www.hxbapp.R;

/**
 * The type parameter lets one binder serve TaskListFragment or any subclass of it, since every
 * field it writes is declared there.
 */
public class TaskListFragment$$ViewBinder<T extends TaskListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it only carries the found view from findRequiredView
    // to castView.
    View view;
    // findRequiredView fails with an exception if source has no view with this id, and the quoted
    // field text is what that error names, so it should match the field assigned on the next line.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    // castView converts the plain View to the type of the field it is assigned to, and it raises
    // an error naming the field if the view is of another type.
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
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
    view = finder.findRequiredView(source, R.id.tv_qq, "field 'mTvQq'");
    target.mTvQq = finder.castView(view, R.id.tv_qq, "field 'mTvQq'");
    view = finder.findRequiredView(source, R.id.tv_qq_day_money, "field 'mTvQqDayMoney'");
    target.mTvQqDayMoney = finder.castView(view, R.id.tv_qq_day_money, "field 'mTvQqDayMoney'");
    view = finder.findRequiredView(source, R.id.tv_qq_result, "field 'mTvQqResult'");
    target.mTvQqResult = finder.castView(view, R.id.tv_qq_result, "field 'mTvQqResult'");
    view = finder.findRequiredView(source, R.id.tv_qq_share, "field 'mTvQqShare'");
    target.mTvQqShare = finder.castView(view, R.id.tv_qq_share, "field 'mTvQqShare'");
  }

  @Override
  public void unbind(T target) {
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
