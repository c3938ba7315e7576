package com.eltelin.www.hxbapp.ui.detect.hardworecheck;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eltelin.www.hxbapp.R;

public class AssistCheckFragment$$ViewBinder<T extends AssistCheckFragment> implements ButterKnife.ViewBinder<T> {

  /**
   * Fields are assigned directly, so none of them may be private. The quoted string in each call
   * names the field in the error message when that lookup or cast fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and only the cast result is kept on the target.
    View view;
    // findRequiredView throws when the id is absent from the views under source. Every id listed
    // here must exist in the fragment's layout.
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    // castView throws when the found view is not of the field's declared type. A layout that
    // changes a view's type fails here at bind time, not later on first use.
    target.mToolbar = (ViewGroup) finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = (View) finder.findRequiredView(source, R.id.img_screen, "field 'mImgScreen'");
    target.mImgScreen = (ImageView) finder.castView(view, R.id.img_screen, "field 'mImgScreen'");
    view = (View) finder.findRequiredView(source, R.id.img_view_hand1, "field 'mImgViewHand1'");
    target.mImgViewHand1 = (ImageView) finder.castView(view, R.id.img_view_hand1, "field 'mImgViewHand1'");
    view = (View) finder.findRequiredView(source, R.id.tv_screen_result, "field 'mTvScreenResult'");
    target.mTvScreenResult = (TextView) finder.castView(view, R.id.tv_screen_result, "field 'mTvScreenResult'");
    view = (View) finder.findRequiredView(source, R.id.screen, "field 'mScreen'");
    target.mScreen = (RelativeLayout) finder.castView(view, R.id.screen, "field 'mScreen'");
    view = (View) finder.findRequiredView(source, R.id.tv_screen_args, "field 'mTvScreenArgs'");
    target.mTvScreenArgs = (TextView) finder.castView(view, R.id.tv_screen_args, "field 'mTvScreenArgs'");
    view = (View) finder.findRequiredView(source, R.id.btn_screen_repair, "field 'mBtnScreenRepair'");
    target.mBtnScreenRepair = (Button) finder.castView(view, R.id.btn_screen_repair, "field 'mBtnScreenRepair'");
    view = (View) finder.findRequiredView(source, R.id.btn_screen_maintain, "field 'mBtnScreenMaintain'");
    target.mBtnScreenMaintain = (Button) finder.castView(view, R.id.btn_screen_maintain, "field 'mBtnScreenMaintain'");
    view = (View) finder.findRequiredView(source, R.id.screen_detail, "field 'mScreenDetail'");
    target.mScreenDetail = (LinearLayout) finder.castView(view, R.id.screen_detail, "field 'mScreenDetail'");
    view = (View) finder.findRequiredView(source, R.id.img_wifi, "field 'mImgWifi'");
    target.mImgWifi = (ImageView) finder.castView(view, R.id.img_wifi, "field 'mImgWifi'");
    view = (View) finder.findRequiredView(source, R.id.img_view_hand2, "field 'mImgViewHand2'");
    target.mImgViewHand2 = (ImageView) finder.castView(view, R.id.img_view_hand2, "field 'mImgViewHand2'");
    view = (View) finder.findRequiredView(source, R.id.tv_touch_result, "field 'mTvTouchResult'");
    target.mTvTouchResult = (TextView) finder.castView(view, R.id.tv_touch_result, "field 'mTvTouchResult'");
    view = (View) finder.findRequiredView(source, R.id.touch, "field 'mTouch'");
    target.mTouch = (RelativeLayout) finder.castView(view, R.id.touch, "field 'mTouch'");
    view = (View) finder.findRequiredView(source, R.id.btn_touch_maintain, "field 'mBtnTouchMaintain'");
    target.mBtnTouchMaintain = (Button) finder.castView(view, R.id.btn_touch_maintain, "field 'mBtnTouchMaintain'");
    view = (View) finder.findRequiredView(source, R.id.touch_detail, "field 'mTouchDetail'");
    target.mTouchDetail = (LinearLayout) finder.castView(view, R.id.touch_detail, "field 'mTouchDetail'");
    view = (View) finder.findRequiredView(source, R.id.img_key, "field 'mImgKey'");
    target.mImgKey = (ImageView) finder.castView(view, R.id.img_key, "field 'mImgKey'");
    view = (View) finder.findRequiredView(source, R.id.img_view_hand3, "field 'mImgViewHand3'");
    target.mImgViewHand3 = (ImageView) finder.castView(view, R.id.img_view_hand3, "field 'mImgViewHand3'");
    view = (View) finder.findRequiredView(source, R.id.tv_key_result, "field 'mTvKeyResult'");
    target.mTvKeyResult = (TextView) finder.castView(view, R.id.tv_key_result, "field 'mTvKeyResult'");
    view = (View) finder.findRequiredView(source, R.id.key, "field 'mKey'");
    target.mKey = (RelativeLayout) finder.castView(view, R.id.key, "field 'mKey'");
    view = (View) finder.findRequiredView(source, R.id.btn_key_maintain, "field 'mBtnKeyMaintain'");
    target.mBtnKeyMaintain = (Button) finder.castView(view, R.id.btn_key_maintain, "field 'mBtnKeyMaintain'");
    view = (View) finder.findRequiredView(source, R.id.key_detail, "field 'mKeyDetail'");
    target.mKeyDetail = (LinearLayout) finder.castView(view, R.id.key_detail, "field 'mKeyDetail'");
    view = (View) finder.findRequiredView(source, R.id.img_seal, "field 'mImgSeal'");
    target.mImgSeal = (ImageView) finder.castView(view, R.id.img_seal, "field 'mImgSeal'");
    view = (View) finder.findRequiredView(source, R.id.img_view_hand4, "field 'mImgViewHand4'");
    target.mImgViewHand4 = (ImageView) finder.castView(view, R.id.img_view_hand4, "field 'mImgViewHand4'");
    view = (View) finder.findRequiredView(source, R.id.tv_seal_result, "field 'mTvSealResult'");
    target.mTvSealResult = (TextView) finder.castView(view, R.id.tv_seal_result, "field 'mTvSealResult'");
    view = (View) finder.findRequiredView(source, R.id.seal, "field 'mSeal'");
    target.mSeal = (RelativeLayout) finder.castView(view, R.id.seal, "field 'mSeal'");
    view = (View) finder.findRequiredView(source, R.id.seal_detail, "field 'mSealDetail'");
    target.mSealDetail = (LinearLayout) finder.castView(view, R.id.seal_detail, "field 'mSealDetail'");
    view = (View) finder.findRequiredView(source, R.id.img_shake, "field 'mImgShake'");
    target.mImgShake = (ImageView) finder.castView(view, R.id.img_shake, "field 'mImgShake'");
    view = (View) finder.findRequiredView(source, R.id.img_view_hand5, "field 'mImgViewHand5'");
    target.mImgViewHand5 = (ImageView) finder.castView(view, R.id.img_view_hand5, "field 'mImgViewHand5'");
    view = (View) finder.findRequiredView(source, R.id.tv_shake_result, "field 'mTvShakeResult'");
    target.mTvShakeResult = (TextView) finder.castView(view, R.id.tv_shake_result, "field 'mTvShakeResult'");
    view = (View) finder.findRequiredView(source, R.id.shake, "field 'mShake'");
    target.mShake = (RelativeLayout) finder.castView(view, R.id.shake, "field 'mShake'");
    view = (View) finder.findRequiredView(source, R.id.shake_detail, "field 'mShakeDetail'");
    target.mShakeDetail = (LinearLayout) finder.castView(view, R.id.shake_detail, "field 'mShakeDetail'");
    view = (View) finder.findRequiredView(source, R.id.img_flash, "field 'mImgFlash'");
    target.mImgFlash = (ImageView) finder.castView(view, R.id.img_flash, "field 'mImgFlash'");
    view = (View) finder.findRequiredView(source, R.id.img_view_hand6, "field 'mImgViewHand6'");
    target.mImgViewHand6 = (ImageView) finder.castView(view, R.id.img_view_hand6, "field 'mImgViewHand6'");
    view = (View) finder.findRequiredView(source, R.id.tv_flash_result, "field 'mTvFlashResult'");
    target.mTvFlashResult = (TextView) finder.castView(view, R.id.tv_flash_result, "field 'mTvFlashResult'");
    view = (View) finder.findRequiredView(source, R.id.flash, "field 'mFlash'");
    target.mFlash = (RelativeLayout) finder.castView(view, R.id.flash, "field 'mFlash'");
    view = (View) finder.findRequiredView(source, R.id.flash_detail, "field 'mFlashDetail'");
    target.mFlashDetail = (LinearLayout) finder.castView(view, R.id.flash_detail, "field 'mFlashDetail'");
    view = (View) finder.findRequiredView(source, R.id.img_distance, "field 'mImgDistance'");
    target.mImgDistance = (ImageView) finder.castView(view, R.id.img_distance, "field 'mImgDistance'");
    view = (View) finder.findRequiredView(source, R.id.img_view_hand7, "field 'mImgViewHand7'");
    target.mImgViewHand7 = (ImageView) finder.castView(view, R.id.img_view_hand7, "field 'mImgViewHand7'");
    view = (View) finder.findRequiredView(source, R.id.tv_distance_result, "field 'mTvDistanceResult'");
    target.mTvDistanceResult = (TextView) finder.castView(view, R.id.tv_distance_result, "field 'mTvDistanceResult'");
    view = (View) finder.findRequiredView(source, R.id.distance, "field 'mDistance'");
    target.mDistance = (RelativeLayout) finder.castView(view, R.id.distance, "field 'mDistance'");
    view = (View) finder.findRequiredView(source, R.id.distance_detail, "field 'mDistanceDetail'");
    target.mDistanceDetail = (LinearLayout) finder.castView(view, R.id.distance_detail, "field 'mDistanceDetail'");
    // mScrollview is used by the delayed scroll in showDetail, and mDistanceDetail above is used
    // for both its animation and its height.
    view = (View) finder.findRequiredView(source, R.id.scrollview, "field 'mScrollview'");
    target.mScrollview = (ScrollView) finder.castView(view, R.id.scrollview, "field 'mScrollview'");
    view = (View) finder.findRequiredView(source, R.id.btn_check_price, "field 'mBtnCheckPrice'");
    target.mBtnCheckPrice = (Button) finder.castView(view, R.id.btn_check_price, "field 'mBtnCheckPrice'");
  }

  /**
   * Sets every bound field back to null so the fragment keeps no reference to views of a destroyed
   * layout. Any use of these fields after this throws NullPointerException.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mImgScreen = null;
    target.mImgViewHand1 = null;
    target.mTvScreenResult = null;
    target.mScreen = null;
    target.mTvScreenArgs = null;
    target.mBtnScreenRepair = null;
    target.mBtnScreenMaintain = null;
    target.mScreenDetail = null;
    target.mImgWifi = null;
    target.mImgViewHand2 = null;
    target.mTvTouchResult = null;
    target.mTouch = null;
    target.mBtnTouchMaintain = null;
    target.mTouchDetail = null;
    target.mImgKey = null;
    target.mImgViewHand3 = null;
    target.mTvKeyResult = null;
    target.mKey = null;
    target.mBtnKeyMaintain = null;
    target.mKeyDetail = null;
    target.mImgSeal = null;
    target.mImgViewHand4 = null;
    target.mTvSealResult = null;
    target.mSeal = null;
    target.mSealDetail = null;
    target.mImgShake = null;
    target.mImgViewHand5 = null;
    target.mTvShakeResult = null;
    target.mShake = null;
    target.mShakeDetail = null;
    target.mImgFlash = null;
    target.mImgViewHand6 = null;
    target.mTvFlashResult = null;
    target.mFlash = null;
    target.mFlashDetail = null;
    target.mImgDistance = null;
    target.mImgViewHand7 = null;
    target.mTvDistanceResult = null;
    target.mDistance = null;
    target.mDistanceDetail = null;
    target.mScrollview = null;
    target.mBtnCheckPrice = null;
  }
}
