/*
 * Fills ChargeFragment's fields from a view hierarchy through Butter Knife's Finder. These are the
 * four preset amount labels, the amount input, the price line, the two payment rows with their
 * check images, the confirm button and the toolbars. bind looks up each id as a required view and
 * casts it to the field's declared type, and unbind nulls the same fourteen fields.
 */
package com.eltelin.www.hxbapp.ui.user.money;

import android.view.View;

import butterknife.ButterKnife;

import com.eltelin.www.hxbapp.R;

public class ChargeFragment$$ViewBinder<T extends ChargeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Required lookups: if the layout lacks an id, binding stops with an error naming the quoted
    // field, and the fields after it stay unset.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    // castView returns whatever type the field declares, for example Toolbar for mRealToolbar and
    // RelativeLayout for mBtnAlipay, so changing a field's type in ChargeFragment changes the cast
    // made here.
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_choice_1, "field 'mTvChoice1'");
    target.mTvChoice1 = finder.castView(view, R.id.tv_choice_1, "field 'mTvChoice1'");
    view = finder.findRequiredView(source, R.id.tv_choice_2, "field 'mTvChoice2'");
    target.mTvChoice2 = finder.castView(view, R.id.tv_choice_2, "field 'mTvChoice2'");
    view = finder.findRequiredView(source, R.id.tv_choice_3, "field 'mTvChoice3'");
    target.mTvChoice3 = finder.castView(view, R.id.tv_choice_3, "field 'mTvChoice3'");
    view = finder.findRequiredView(source, R.id.tv_choice_4, "field 'mTvChoice4'");
    target.mTvChoice4 = finder.castView(view, R.id.tv_choice_4, "field 'mTvChoice4'");
    view = finder.findRequiredView(source, R.id.ed_input_money, "field 'mEdInputMoney'");
    target.mEdInputMoney = finder.castView(view, R.id.ed_input_money, "field 'mEdInputMoney'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.real_toolbar, "field 'mRealToolbar'");
    target.mRealToolbar = finder.castView(view, R.id.real_toolbar, "field 'mRealToolbar'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
    view = finder.findRequiredView(source, R.id.img_choice_1, "field 'mImgChoice1'");
    target.mImgChoice1 = finder.castView(view, R.id.img_choice_1, "field 'mImgChoice1'");
    view = finder.findRequiredView(source, R.id.btn_alipay, "field 'mBtnAlipay'");
    target.mBtnAlipay = finder.castView(view, R.id.btn_alipay, "field 'mBtnAlipay'");
    view = finder.findRequiredView(source, R.id.img_choice_2, "field 'mImgChoice2'");
    target.mImgChoice2 = finder.castView(view, R.id.img_choice_2, "field 'mImgChoice2'");
    view = finder.findRequiredView(source, R.id.btn_bank, "field 'mBtnBank'");
    target.mBtnBank = finder.castView(view, R.id.btn_bank, "field 'mBtnBank'");
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk'");
    target.mBtnOk = finder.castView(view, R.id.btn_ok, "field 'mBtnOk'");
  }

  @Override public void unbind(T target) {
    // After unbind every listed field is null, so fragment code that runs later, such as event
    // handlers, must not read them.
    target.mToolbar = null;
    target.mTvChoice1 = null;
    target.mTvChoice2 = null;
    target.mTvChoice3 = null;
    target.mTvChoice4 = null;
    target.mEdInputMoney = null;
    target.mTvTitle = null;
    target.mRealToolbar = null;
    target.mTvPrice = null;
    target.mImgChoice1 = null;
    target.mBtnAlipay = null;
    target.mImgChoice2 = null;
    target.mBtnBank = null;
    target.mBtnOk = null;
  }
}
