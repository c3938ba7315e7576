/*
 * Connects DetectFragment's view fields to the views of an inflated layout and releases them
 * again. bind looks up each id in source through the Finder, casts the found view to the field's
 * declared type, and stores it straight into the target's package-visible field. unbind sets each
 * of those same fields back to null. bind must run after the layout exists and before the fragment
 * touches any field, and unbind only once the fragment is done with them. Both methods therefore
 * have to stay in step with the @Bind fields declared in DetectFragment.
 */
package com.eltelin.www.hxbapp.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.eltelin.www.hxbapp.R;

/**
 * The type parameter lets one binder serve DetectFragment or any subclass of it, because only
 * fields declared on DetectFragment are assigned.
 */
public class DetectFragment$$ViewBinder<T extends DetectFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Binds thirty-four fields with one pair of calls each. findRequiredView raises an error instead
   * of returning null when the id is absent from source, and castView raises one when the view is
   * not of the field's type. So once bind returns, every field is non-null and of the expected
   * type.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup; it only carries the found view from findRequiredView into the
    // castView call that follows it.
    View view;
    // The quoted string names the target field and is used only in the error raised when this
    // lookup or cast fails, so it should be kept equal to the field name when a field is renamed.
    view = finder.findRequiredView(source, R.id.tv_phone_name, "field 'mTvPhoneType'");
    target.mTvPhoneType = finder.castView(view, R.id.tv_phone_name, "field 'mTvPhoneType'");
    view = finder.findRequiredView(source, R.id.tv_get_test, "field 'mTvGetTest'");
    target.mTvGetTest = finder.castView(view, R.id.tv_get_test, "field 'mTvGetTest'");
    view = finder.findRequiredView(source, R.id.textView_t_r, "field 'mTextViewTR'");
    target.mTextViewTR = finder.castView(view, R.id.textView_t_r, "field 'mTextViewTR'");
    view = finder.findRequiredView(source, R.id.textView, "field 'mTextView'");
    target.mTextView = finder.castView(view, R.id.textView, "field 'mTextView'");
    // castView converts to whatever type the target field declares (a support Toolbar in
    // DetectFragment), so the layout element with this id must be of that class or binding fails.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.img_check, "field 'mImgCheck'");
    target.mImgCheck = finder.castView(view, R.id.img_check, "field 'mImgCheck'");
    view = finder.findRequiredView(source, R.id.tv_check_result, "field 'mTvCheckResult'");
    target.mTvCheckResult = finder.castView(view, R.id.tv_check_result, "field 'mTvCheckResult'");
    view = finder.findRequiredView(source, R.id.top, "field 'mTop'");
    target.mTop = finder.castView(view, R.id.top, "field 'mTop'");
    view = finder.findRequiredView(source, R.id.imb_top_left, "field 'mImbTopLeft'");
    target.mImbTopLeft = finder.castView(view, R.id.imb_top_left, "field 'mImbTopLeft'");
    view = finder.findRequiredView(source, R.id.tv_top_left, "field 'mTvTopLeft'");
    target.mTvTopLeft = finder.castView(view, R.id.tv_top_left, "field 'mTvTopLeft'");
    view = finder.findRequiredView(source, R.id.top_left, "field 'mTopLeft'");
    target.mTopLeft = finder.castView(view, R.id.top_left, "field 'mTopLeft'");
    view = finder.findRequiredView(source, R.id.imb_top_right, "field 'mImbTopRight'");
    target.mImbTopRight = finder.castView(view, R.id.imb_top_right, "field 'mImbTopRight'");
    view = finder.findRequiredView(source, R.id.tv_top_right, "field 'mTvTopRight'");
    target.mTvTopRight = finder.castView(view, R.id.tv_top_right, "field 'mTvTopRight'");
    view = finder.findRequiredView(source, R.id.tv_top_right_temp, "field 'mTvTopRightTemp'");
    target.mTvTopRightTemp = finder.castView(view, R.id.tv_top_right_temp, "field 'mTvTopRightTemp'");
    view = finder.findRequiredView(source, R.id.textView2, "field 'mTextView2'");
    target.mTextView2 = finder.castView(view, R.id.textView2, "field 'mTextView2'");
    view = finder.findRequiredView(source, R.id.top_right, "field 'mTopRight'");
    target.mTopRight = finder.castView(view, R.id.top_right, "field 'mTopRight'");
    view = finder.findRequiredView(source, R.id.imb_middle_left, "field 'mImbMiddleLeft'");
    target.mImbMiddleLeft = finder.castView(view, R.id.imb_middle_left, "field 'mImbMiddleLeft'");
    view = finder.findRequiredView(source, R.id.tv_middle_left, "field 'mTvMiddleLeft'");
    target.mTvMiddleLeft = finder.castView(view, R.id.tv_middle_left, "field 'mTvMiddleLeft'");
    view = finder.findRequiredView(source, R.id.tv_middle_left_space, "field 'mTvMiddleLeftSpace'");
    target.mTvMiddleLeftSpace = finder.castView(view, R.id.tv_middle_left_space, "field 'mTvMiddleLeftSpace'");
    view = finder.findRequiredView(source, R.id.middle_left, "field 'mMiddleLeft'");
    target.mMiddleLeft = finder.castView(view, R.id.middle_left, "field 'mMiddleLeft'");
    view = finder.findRequiredView(source, R.id.imb_middle_right, "field 'mImbMiddleRight'");
    target.mImbMiddleRight = finder.castView(view, R.id.imb_middle_right, "field 'mImbMiddleRight'");
    view = finder.findRequiredView(source, R.id.tv_middle_right, "field 'mTvMiddleRight'");
    target.mTvMiddleRight = finder.castView(view, R.id.tv_middle_right, "field 'mTvMiddleRight'");
    view = finder.findRequiredView(source, R.id.tv_middle_right_space, "field 'mTvMiddleRightSpace'");
    target.mTvMiddleRightSpace = finder.castView(view, R.id.tv_middle_right_space, "field 'mTvMiddleRightSpace'");
    // Ids and field names are paired literally line by line, including the differing btn_clear and
    // btn_clean spellings, so any edit must change both the id and the matching field together.
    view = finder.findRequiredView(source, R.id.middle_right_btn_clear, "field 'mMiddleRightBtnClear'");
    target.mMiddleRightBtnClear = finder.castView(view, R.id.middle_right_btn_clear, "field 'mMiddleRightBtnClear'");
    view = finder.findRequiredView(source, R.id.middle_right, "field 'mMiddleRight'");
    target.mMiddleRight = finder.castView(view, R.id.middle_right, "field 'mMiddleRight'");
    view = finder.findRequiredView(source, R.id.imb_button_left, "field 'mImbButtonLeft'");
    target.mImbButtonLeft = finder.castView(view, R.id.imb_button_left, "field 'mImbButtonLeft'");
    view = finder.findRequiredView(source, R.id.tv_button_left, "field 'mTvButtonLeft'");
    target.mTvButtonLeft = finder.castView(view, R.id.tv_button_left, "field 'mTvButtonLeft'");
    view = finder.findRequiredView(source, R.id.button_left_btn, "field 'mButtonLeftBtn'");
    target.mButtonLeftBtn = finder.castView(view, R.id.button_left_btn, "field 'mButtonLeftBtn'");
    view = finder.findRequiredView(source, R.id.button_left, "field 'mButtonLeft'");
    target.mButtonLeft = finder.castView(view, R.id.button_left, "field 'mButtonLeft'");
    view = finder.findRequiredView(source, R.id.imb_button_right, "field 'mImbButtonRight'");
    target.mImbButtonRight = finder.castView(view, R.id.imb_button_right, "field 'mImbButtonRight'");
    view = finder.findRequiredView(source, R.id.tv_button_right, "field 'mTvButtonRight'");
    target.mTvButtonRight = finder.castView(view, R.id.tv_button_right, "field 'mTvButtonRight'");
    view = finder.findRequiredView(source, R.id.button_right_btn, "field 'mButtonRightBtn'");
    target.mButtonRightBtn = finder.castView(view, R.id.button_right_btn, "field 'mButtonRightBtn'");
    view = finder.findRequiredView(source, R.id.button_right, "field 'mButtonRight'");
    target.mButtonRight = finder.castView(view, R.id.button_right, "field 'mButtonRight'");
    // This binding comes last although the field is declared elsewhere in DetectFragment; the
    // order is irrelevant because no lookup depends on another.
    view = finder.findRequiredView(source, R.id.middle_left_btn_clean, "field 'mMiddleLeftBtnClean'");
    target.mMiddleLeftBtnClean = finder.castView(view, R.id.middle_left_btn_clean, "field 'mMiddleLeftBtnClean'");
  }

  /**
   * Clears the same thirty-four fields so the fragment holds no references to views once its
   * layout is gone; it does not remove listeners or touch the views themselves.
   */
  @Override
  public void unbind(T target) {
    // Each assignment mirrors one in bind; a field bound there but left out here would keep its
    // view reachable after unbinding.
    target.mTvPhoneType = null;
    target.mTvGetTest = null;
    target.mTextViewTR = null;
    target.mTextView = null;
    target.mToolbar = null;
    target.mImgCheck = null;
    target.mTvCheckResult = null;
    target.mTop = null;
    target.mImbTopLeft = null;
    target.mTvTopLeft = null;
    target.mTopLeft = null;
    target.mImbTopRight = null;
    target.mTvTopRight = null;
    target.mTvTopRightTemp = null;
    target.mTextView2 = null;
    target.mTopRight = null;
    target.mImbMiddleLeft = null;
    target.mTvMiddleLeft = null;
    target.mTvMiddleLeftSpace = null;
    target.mMiddleLeft = null;
    target.mImbMiddleRight = null;
    target.mTvMiddleRight = null;
    target.mTvMiddleRightSpace = null;
    target.mMiddleRightBtnClear = null;
    target.mMiddleRight = null;
    target.mImbButtonLeft = null;
    target.mTvButtonLeft = null;
    target.mButtonLeftBtn = null;
    target.mButtonLeft = null;
    target.mImbButtonRight = null;
    target.mTvButtonRight = null;
    target.mButtonRightBtn = null;
    target.mButtonRight = null;
    target.mMiddleLeftBtnClean = null;
  }
}
