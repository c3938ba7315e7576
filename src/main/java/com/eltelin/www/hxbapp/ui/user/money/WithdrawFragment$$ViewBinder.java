/*
 * Connects the seven view fields of a WithdrawFragment to views found by id under a source, and
 * clears them again. bind looks up each required view and casts it to the field's declared type,
 * so the layout must contain every listed id. unbind sets the same fields to null so the fragment
 * no longer holds its views.
 */
package com.eltelin.www.hxbapp.ui.user.money;

import android.view.View;

import butterknife.ButterKnife;

import com.eltelin.www.hxbapp.R;

public class WithdrawFragment$$ViewBinder<T extends com.eltelin.www.hxbapp.ui.user.money.WithdrawFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is absent. castView then
    // converts the view to the field's type, for example a ViewGroup for mToolbar.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_count_balance, "field 'mTvCountBalance'");
    target.mTvCountBalance = finder.castView(view, R.id.tv_count_balance, "field 'mTvCountBalance'");
    view = finder.findRequiredView(source, R.id.ed_input_money, "field 'mEdInputMoney'");
    target.mEdInputMoney = finder.castView(view, R.id.ed_input_money, "field 'mEdInputMoney'");
    view = finder.findRequiredView(source, R.id.tv_count_type, "field 'mTvCountType'");
    target.mTvCountType = finder.castView(view, R.id.tv_count_type, "field 'mTvCountType'");
    view = finder.findRequiredView(source, R.id.btn_next, "field 'mBtnNext'");
    target.mBtnNext = finder.castView(view, R.id.btn_next, "field 'mBtnNext'");
    view = finder.findRequiredView(source, R.id.btn_choice_account, "field 'mBtnChoiceAccount'");
    target.mBtnChoiceAccount = finder.castView(view, R.id.btn_choice_account, "field 'mBtnChoiceAccount'");
    view = finder.findRequiredView(source, R.id.tv_detail, "field 'mTvDetail'");
    target.mTvDetail = finder.castView(view, R.id.tv_detail, "field 'mTvDetail'");
  }

  @Override
  public void unbind(T target) {
    // Nulls every field that bind sets, so a field added to bind needs a matching line here.
    target.mToolbar = null;
    target.mTvCountBalance = null;
    target.mEdInputMoney = null;
    target.mTvCountType = null;
    target.mBtnNext = null;
    target.mBtnChoiceAccount = null;
    target.mTvDetail = null;
  }
}
