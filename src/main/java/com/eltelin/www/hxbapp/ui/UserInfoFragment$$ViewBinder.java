/*
 * Copies the views that the fragment's @Bind fields name out of an inflated layout into those
 * fields, and clears them again on unbind. Each field is handled in two steps: find the view by
 * its resource id, then cast it to the field's declared type. ButterKnife calls bind once the view
 * source exists and unbind when the fragment lets its views go. The field list and ids must match
 * the fragment's annotations exactly, or a lookup or cast fails at run time.
 */
package com.eltelin.www.hxbapp.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.eltelin.www.hxbapp.R;

/**
 * ViewBinder for UserInfoFragment or a subclass; it writes the package-private fields directly,
 * which is why it sits in the same package.
 */
public class UserInfoFragment$$ViewBinder<T extends UserInfoFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it only carries each found view into the cast that
    // follows.
    View view;
    // findRequiredView throws instead of returning null when the id is absent, and the quoted text
    // names the field in that error message.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    // castView casts to the field's type (a ViewGroup here) and reports a mismatch between layout
    // and field as an error that names this field, not as a bare ClassCastException.
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    // The id tv_type feeds the field mTvName; id and field name differ, so a rename must change
    // the annotation and this pair together.
    view = finder.findRequiredView(source, R.id.tv_type, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_type, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_detail, "field 'mTvDetail'");
    target.mTvDetail = finder.castView(view, R.id.tv_detail, "field 'mTvDetail'");
    view = finder.findRequiredView(source, R.id.login, "field 'mLogin'");
    target.mLogin = finder.castView(view, R.id.login, "field 'mLogin'");
    view = finder.findRequiredView(source, R.id.recycle_car, "field 'mRecycleCar'");
    target.mRecycleCar = finder.castView(view, R.id.recycle_car, "field 'mRecycleCar'");
    view = finder.findRequiredView(source, R.id.together, "field 'mTogether'");
    target.mTogether = finder.castView(view, R.id.together, "field 'mTogether'");
    view = finder.findRequiredView(source, R.id.share, "field 'mShare'");
    target.mShare = finder.castView(view, R.id.share, "field 'mShare'");
    view = finder.findRequiredView(source, R.id.keeper, "field 'mKeeper'");
    target.mKeeper = finder.castView(view, R.id.keeper, "field 'mKeeper'");
    view = finder.findRequiredView(source, R.id.more, "field 'mMore'");
    target.mMore = finder.castView(view, R.id.more, "field 'mMore'");
    view = finder.findRequiredView(source, R.id.order, "field 'mOrder'");
    target.mOrder = finder.castView(view, R.id.order, "field 'mOrder'");
    view = finder.findRequiredView(source, R.id.balance, "field 'mBalance'");
    target.mBalance = finder.castView(view, R.id.balance, "field 'mBalance'");
    view = finder.findRequiredView(source, R.id.info, "field 'mInfo'");
    target.mInfo = finder.castView(view, R.id.info, "field 'mInfo'");
    view = finder.findRequiredView(source, R.id.balance_detail, "field 'mBalanceDetail'");
    target.mBalanceDetail = finder.castView(view, R.id.balance_detail, "field 'mBalanceDetail'");
    view = finder.findRequiredView(source, R.id.balance_left, "field 'mBalanceLeft'");
    target.mBalanceLeft = finder.castView(view, R.id.balance_left, "field 'mBalanceLeft'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'mTvCount'");
    target.mTvCount = finder.castView(view, R.id.tv_count, "field 'mTvCount'");
    // The image views below are bound in the fragment's declaration order, not in numeric order;
    // any order works because each lookup is independent.
    view = finder.findRequiredView(source, R.id.q_left, "field 'mQLeft'");
    target.mQLeft = finder.castView(view, R.id.q_left, "field 'mQLeft'");
    view = finder.findRequiredView(source, R.id.tv_coupon, "field 'mTvCoupon'");
    target.mTvCoupon = finder.castView(view, R.id.tv_coupon, "field 'mTvCoupon'");
    view = finder.findRequiredView(source, R.id.img_head, "field 'mImgHead'");
    target.mImgHead = finder.castView(view, R.id.img_head, "field 'mImgHead'");
    view = finder.findRequiredView(source, R.id.imageView2, "field 'mImageView2'");
    target.mImageView2 = finder.castView(view, R.id.imageView2, "field 'mImageView2'");
    view = finder.findRequiredView(source, R.id.imageView8, "field 'mImageView8'");
    target.mImageView8 = finder.castView(view, R.id.imageView8, "field 'mImageView8'");
    view = finder.findRequiredView(source, R.id.imageView9, "field 'mImageView9'");
    target.mImageView9 = finder.castView(view, R.id.imageView9, "field 'mImageView9'");
    view = finder.findRequiredView(source, R.id.imageView10, "field 'mImageView10'");
    target.mImageView10 = finder.castView(view, R.id.imageView10, "field 'mImageView10'");
    view = finder.findRequiredView(source, R.id.imageView3, "field 'mImageView3'");
    target.mImageView3 = finder.castView(view, R.id.imageView3, "field 'mImageView3'");
    view = finder.findRequiredView(source, R.id.imageView4, "field 'mImageView4'");
    target.mImageView4 = finder.castView(view, R.id.imageView4, "field 'mImageView4'");
    view = finder.findRequiredView(source, R.id.imageView7, "field 'mImageView7'");
    target.mImageView7 = finder.castView(view, R.id.imageView7, "field 'mImageView7'");
    view = finder.findRequiredView(source, R.id.imageView5, "field 'mImageView5'");
    target.mImageView5 = finder.castView(view, R.id.imageView5, "field 'mImageView5'");
    view = finder.findRequiredView(source, R.id.imageView6, "field 'mImageView6'");
    target.mImageView6 = finder.castView(view, R.id.imageView6, "field 'mImageView6'");
    view = finder.findRequiredView(source, R.id.tv_more_set, "field 'mTvMoreSet'");
    target.mTvMoreSet = finder.castView(view, R.id.tv_more_set, "field 'mTvMoreSet'");
    view = finder.findRequiredView(source, R.id.task, "field 'mTask'");
    target.mTask = finder.castView(view, R.id.task, "field 'mTask'");
  }

  /**
   * Drops every reference that bind set, so the fragment keeps no destroyed view hierarchy alive.
   * Any use of these fields after this point sees null.
   */
  @Override
  public void unbind(T target) {
    // The order does not matter here, but every field bound above must be cleared, or its view
    // outlives the layout.
    target.mToolbar = null;
    target.mTvName = null;
    target.mTvDetail = null;
    target.mLogin = null;
    target.mRecycleCar = null;
    target.mTogether = null;
    target.mShare = null;
    target.mKeeper = null;
    target.mMore = null;
    target.mOrder = null;
    target.mBalance = null;
    target.mInfo = null;
    target.mBalanceDetail = null;
    target.mBalanceLeft = null;
    target.mTvCount = null;
    target.mQLeft = null;
    target.mTvCoupon = null;
    target.mImgHead = null;
    target.mImageView2 = null;
    target.mImageView8 = null;
    target.mImageView9 = null;
    target.mImageView10 = null;
    target.mImageView3 = null;
    target.mImageView4 = null;
    target.mImageView7 = null;
    target.mImageView5 = null;
    target.mImageView6 = null;
    target.mTvMoreSet = null;
    target.mTask = null;
  }
}
