/*
 * Connects InsuranceCheckResultFragment's nine view fields to the views of an inflated layout and
 * clears them again. For each field, bind finds the view by id through the Finder and fails with
 * the quoted field description if the id is absent. castView then converts it to the field's
 * declared type, such as Toolbar, FrameLayout, EditText or LinearLayout, and fails with the same
 * description on a mismatch.
 */
package com.eltelin.www.hxbapp.ui.insurance;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eltelin.www.hxbapp.R;

public class InsuranceCheckResultFragment$$ViewBinder<T extends InsuranceCheckResultFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * If a lookup fails partway, the fields before it are already assigned and the ones after it
   * stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.real_toolbar, "field 'mRealToolbar'");
    target.mRealToolbar = finder.castView(view, R.id.real_toolbar, "field 'mRealToolbar'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_phone_name, "field 'mTvPhoneName'");
    target.mTvPhoneName = finder.castView(view, R.id.tv_phone_name, "field 'mTvPhoneName'");
    view = finder.findRequiredView(source, R.id.tv_imei, "field 'mTvImei'");
    target.mTvImei = finder.castView(view, R.id.tv_imei, "field 'mTvImei'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'mTvUserName'");
    target.mTvUserName = finder.castView(view, R.id.tv_user_name, "field 'mTvUserName'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'mTvNumber'");
    target.mTvNumber = finder.castView(view, R.id.tv_number, "field 'mTvNumber'");
    view = finder.findRequiredView(source, R.id.btn_get_money, "field 'mBtnGetMoney'");
    target.mBtnGetMoney = finder.castView(view, R.id.btn_get_money, "field 'mBtnGetMoney'");
    view = finder.findRequiredView(source, R.id.success_result, "field 'mSuccessResult'");
    target.mSuccessResult = finder.castView(view, R.id.success_result, "field 'mSuccessResult'");
  }

  /**
   * Nulling each of the nine fields only releases the fragment's references; the views themselves
   * are left unchanged.
   */
  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mRealToolbar = null;
    target.mToolbar = null;
    target.mTvPhoneName = null;
    target.mTvImei = null;
    target.mTvUserName = null;
    target.mTvNumber = null;
    target.mBtnGetMoney = null;
    target.mSuccessResult = null;
  }
}
