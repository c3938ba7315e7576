package com.eltelin.www.hxbapp.ui.insurance;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eltelin.www.hxbapp.R;

public class InsurancePayFragment$$ViewBinder<T extends com.eltelin.www.hxbapp.ui.insurance.InsurancePayFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.real_toolbar, "field 'mRealToolbar'");
    target.mRealToolbar = (Toolbar) finder.castView(view, R.id.real_toolbar, "field 'mRealToolbar'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = (FrameLayout) finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = (TextView) finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'mTvNumber'");
    target.mTvNumber = (TextView) finder.castView(view, R.id.tv_number, "field 'mTvNumber'");
    view = finder.findRequiredView(source, R.id.tv_insurance_name, "field 'mTvInsuranceName'");
    target.mTvInsuranceName = (TextView) finder.castView(view, R.id.tv_insurance_name, "field 'mTvInsuranceName'");
    view = finder.findRequiredView(source, R.id.tv_phone_name, "field 'mTvPhoneName'");
    target.mTvPhoneName = (TextView) finder.castView(view, R.id.tv_phone_name, "field 'mTvPhoneName'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.mTvPrice = (TextView) finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
    view = finder.findRequiredView(source, R.id.tv_imei, "field 'mTvImei'");
    target.mTvImei = (TextView) finder.castView(view, R.id.tv_imei, "field 'mTvImei'");
    view = finder.findRequiredView(source, R.id.tv_validity, "field 'mTvValidity'");
    target.mTvValidity = (TextView) finder.castView(view, R.id.tv_validity, "field 'mTvValidity'");
    view = finder.findRequiredView(source, R.id.checkBox, "field 'mCheckBox'");
    target.mCheckBox = (CheckBox) finder.castView(view, R.id.checkBox, "field 'mCheckBox'");
    view = finder.findRequiredView(source, R.id.tv_balance, "field 'mTvBalance'");
    target.mTvBalance = (TextView) finder.castView(view, R.id.tv_balance, "field 'mTvBalance'");
    view = finder.findRequiredView(source, R.id.btn_alipay, "field 'mBtnAlipay'");
    target.mBtnAlipay = (LinearLayout) finder.castView(view, R.id.btn_alipay, "field 'mBtnAlipay'");
    view = finder.findRequiredView(source, R.id.btn_wechat, "field 'mBtnWechat'");
    target.mBtnWechat = (LinearLayout) finder.castView(view, R.id.btn_wechat, "field 'mBtnWechat'");
    view = finder.findRequiredView(source, R.id.group, "field 'mGroup'");
    target.mGroup = (LinearLayout) finder.castView(view, R.id.group, "field 'mGroup'");
    view = finder.findRequiredView(source, R.id.btn_group1, "field 'mBtnGroup1'");
    target.mBtnGroup1 = (LinearLayout) finder.castView(view, R.id.btn_group1, "field 'mBtnGroup1'");
    view = finder.findRequiredView(source, R.id.btn_group2, "field 'mBtnGroup2'");
    target.mBtnGroup2 = (TextView) finder.castView(view, R.id.btn_group2, "field 'mBtnGroup2'");
  }

  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mRealToolbar = null;
    target.mToolbar = null;
    target.mTvName = null;
    target.mTvNumber = null;
    target.mTvInsuranceName = null;
    target.mTvPhoneName = null;
    target.mTvPrice = null;
    target.mTvImei = null;
    target.mTvValidity = null;
    target.mCheckBox = null;
    target.mTvBalance = null;
    target.mBtnAlipay = null;
    target.mBtnWechat = null;
    target.mGroup = null;
    target.mBtnGroup1 = null;
    target.mBtnGroup2 = null;
  }
}
