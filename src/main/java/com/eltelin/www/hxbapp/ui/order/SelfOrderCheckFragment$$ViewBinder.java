/*
 * Connects each view field of SelfOrderCheckFragment to its view in an inflated layout, and
 * releases those references again. bind looks up one required view per field by resource id, casts
 * it to the field's declared type and stores it on the target; unbind sets the same fields back to
 * null. bind must run after the layout exists, and unbind once the views are gone, so that the
 * fragment no longer holds on to them.
 */
package com.eltelin.www.hxbapp.ui.order;

import android.view.View;

import butterknife.ButterKnife;

import com.eltelin.www.hxbapp.R;

/**
 * Typed on the fragment class or a subclass of it, so the package-visible fields can be assigned
 * directly without reflection.
 */
public class SelfOrderCheckFragment$$ViewBinder<T extends SelfOrderCheckFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The single local view is reused for every lookup. Each pair of calls first finds the view,
   * which fails with the quoted field description if the id is absent from source. It then casts
   * the view to the field's type, which fails in the same way if the view has another class. One
   * missing or mistyped view stops binding at that point, and the fields after it stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text only serves to name the field in the failure message; it must match the
    // field for that message to point at the right member.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.real_toolbar, "field 'mRealToolbar'");
    target.mRealToolbar = finder.castView(view, R.id.real_toolbar, "field 'mRealToolbar'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'mTvType'");
    target.mTvType = finder.castView(view, R.id.tv_type, "field 'mTvType'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone'");
    target.mTvPhone = finder.castView(view, R.id.tv_phone, "field 'mTvPhone'");
    view = finder.findRequiredView(source, R.id.img_choice_1, "field 'mImgChoice1'");
    target.mImgChoice1 = finder.castView(view, R.id.img_choice_1, "field 'mImgChoice1'");
    view = finder.findRequiredView(source, R.id.tv_choice_account, "field 'mTvChoiceAccount'");
    target.mTvChoiceAccount = finder.castView(view, R.id.tv_choice_account, "field 'mTvChoiceAccount'");
    view = finder.findRequiredView(source, R.id.choice_1, "field 'mChoice1'");
    target.mChoice1 = finder.castView(view, R.id.choice_1, "field 'mChoice1'");
    view = finder.findRequiredView(source, R.id.img_account_type, "field 'mImgAccountType'");
    target.mImgAccountType = finder.castView(view, R.id.img_account_type, "field 'mImgAccountType'");
    view = finder.findRequiredView(source, R.id.tv_account, "field 'mTvAccount'");
    target.mTvAccount = finder.castView(view, R.id.tv_account, "field 'mTvAccount'");
    view = finder.findRequiredView(source, R.id.tv_accout_id, "field 'mTvAccoutId'");
    target.mTvAccoutId = finder.castView(view, R.id.tv_accout_id, "field 'mTvAccoutId'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.group_1, "field 'mGroup1'");
    target.mGroup1 = finder.castView(view, R.id.group_1, "field 'mGroup1'");
    view = finder.findRequiredView(source, R.id.img_choice_2, "field 'mImgChoice2'");
    target.mImgChoice2 = finder.castView(view, R.id.img_choice_2, "field 'mImgChoice2'");
    view = finder.findRequiredView(source, R.id.tv_choice_shop, "field 'mTvChoiceShop'");
    target.mTvChoiceShop = finder.castView(view, R.id.tv_choice_shop, "field 'mTvChoiceShop'");
    view = finder.findRequiredView(source, R.id.choice_2, "field 'mChoice2'");
    target.mChoice2 = finder.castView(view, R.id.choice_2, "field 'mChoice2'");
    view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'mTvShopName'");
    target.mTvShopName = finder.castView(view, R.id.tv_shop_name, "field 'mTvShopName'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'mTvAddress'");
    target.mTvAddress = finder.castView(view, R.id.tv_address, "field 'mTvAddress'");
    view = finder.findRequiredView(source, R.id.group_2, "field 'mGroup2'");
    target.mGroup2 = finder.castView(view, R.id.group_2, "field 'mGroup2'");
    view = finder.findRequiredView(source, R.id.order_list, "field 'mOrderList'");
    target.mOrderList = finder.castView(view, R.id.order_list, "field 'mOrderList'");
    view = finder.findRequiredView(source, R.id.tv_deliver_cost, "field 'mTvDeliverCost'");
    target.mTvDeliverCost = finder.castView(view, R.id.tv_deliver_cost, "field 'mTvDeliverCost'");
    // mLine1 is declared as a plain View, so the found view is assigned directly and needs no
    // cast.
    view = finder.findRequiredView(source, R.id.line_1, "field 'mLine1'");
    target.mLine1 = view;
    // This R.id.checkBox lookup goes through the same find-then-cast steps; a view under that id
    // that is not a CheckBox fails at the cast.
    view = finder.findRequiredView(source, R.id.checkBox, "field 'mCheckBox'");
    target.mCheckBox = finder.castView(view, R.id.checkBox, "field 'mCheckBox'");
    view = finder.findRequiredView(source, R.id.tv_account_balance, "field 'mTvAccountBalance'");
    target.mTvAccountBalance = finder.castView(view, R.id.tv_account_balance, "field 'mTvAccountBalance'");
    view = finder.findRequiredView(source, R.id.tv_total, "field 'mTvTotal'");
    target.mTvTotal = finder.castView(view, R.id.tv_total, "field 'mTvTotal'");
    view = finder.findRequiredView(source, R.id.tv_post_order, "field 'mTvPostOrder'");
    target.mTvPostOrder = finder.castView(view, R.id.tv_post_order, "field 'mTvPostOrder'");
    view = finder.findRequiredView(source, R.id.ed_input_name, "field 'mEdInputName'");
    target.mEdInputName = finder.castView(view, R.id.ed_input_name, "field 'mEdInputName'");
    view = finder.findRequiredView(source, R.id.ed_input_phone, "field 'mEdInputPhone'");
    target.mEdInputPhone = finder.castView(view, R.id.ed_input_phone, "field 'mEdInputPhone'");
  }

  /**
   * Clears every field that bind assigned, in the same order. Touching a view field after this
   * call meets null, so any code that uses the views must run between bind and unbind.
   */
  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mRealToolbar = null;
    target.mToolbar = null;
    target.mTvType = null;
    target.mTvPhone = null;
    target.mImgChoice1 = null;
    target.mTvChoiceAccount = null;
    target.mChoice1 = null;
    target.mImgAccountType = null;
    target.mTvAccount = null;
    target.mTvAccoutId = null;
    target.mTvName = null;
    target.mGroup1 = null;
    target.mImgChoice2 = null;
    target.mTvChoiceShop = null;
    target.mChoice2 = null;
    target.mTvShopName = null;
    target.mTvAddress = null;
    target.mGroup2 = null;
    target.mOrderList = null;
    target.mTvDeliverCost = null;
    target.mLine1 = null;
    target.mCheckBox = null;
    target.mTvAccountBalance = null;
    target.mTvTotal = null;
    target.mTvPostOrder = null;
    target.mEdInputName = null;
    target.mEdInputPhone = null;
  }
}
