/*
 * Fills the view fields of a RecycleCarListFragment from its layout and clears them again. bind
 * looks up seven views by id in source and stores each cast view in the matching field. unbind
 * sets the same seven fields back to null. bind has to run before the fragment touches any of
 * those fields.
 */
package com.eltelin.www.hxbapp.ui.user.recyclecar;

import android.view.View;

import butterknife.ButterKnife;

import com.eltelin.www.hxbapp.R;

public class RecycleCarListFragment$$ViewBinder<T extends RecycleCarListFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a layout that lacks one of these ids, or holds a view of the
   * wrong type, stops binding with an error naming the field from the given description string.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.btn_get_money, "field 'mBtnGetMoney'");
    target.mBtnGetMoney = finder.castView(view, R.id.btn_get_money, "field 'mBtnGetMoney'");
    view = finder.findRequiredView(source, R.id.btn_choice_all, "field 'mRadioBtnChoiceAll'");
    target.mRadioBtnChoiceAll = finder.castView(view, R.id.btn_choice_all, "field 'mRadioBtnChoiceAll'");
    view = finder.findRequiredView(source, R.id.img_choice, "field 'mImgChoice'");
    target.mImgChoice = finder.castView(view, R.id.img_choice, "field 'mImgChoice'");
    view = finder.findRequiredView(source, R.id.tv_sum_price, "field 'mTvSumPrice'");
    target.mTvSumPrice = finder.castView(view, R.id.tv_sum_price, "field 'mTvSumPrice'");
    view = finder.findRequiredView(source, R.id.btn_add, "field 'mBtnAdd'");
    target.mBtnAdd = finder.castView(view, R.id.btn_add, "field 'mBtnAdd'");
  }

  /**
   * Once this runs, code that checks mRecyclerView for null, such as the fragment's retry
   * runnable, sees the views as gone.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mBtnGetMoney = null;
    target.mRadioBtnChoiceAll = null;
    target.mImgChoice = null;
    target.mTvSumPrice = null;
    target.mBtnAdd = null;
  }
}
