/*
 * Copies the fragment's layout views into its fields and clears them again. bind goes through the
 * fragment's view fields in turn. For each one it looks up the id in the source with
 * findRequiredView, casts the result to the field's type with castView and stores it on the
 * target. unbind sets the same fields back to null in the same order, so the fragment holds no
 * views after release. Both methods write the fields directly, which works because the fragment
 * declares them package-private in this same package.
 */
package com.eltelin.www.hxbapp.ui.detect.hardworecheck;

import android.view.View;

import butterknife.ButterKnife;

import com.eltelin.www.hxbapp.R;

/**
 * T is bounded by AssistCheckFragment, so every field assigned below must exist on that fragment
 * with a type the found view fits. Renaming or retyping a field there breaks this class at compile
 * time.
 */
public class AssistCheckFragment$$ViewBinder<T extends AssistCheckFragment> implements ButterKnife.ViewBinder<T> {

  /**
   * The finder decides how views are located inside source, the root object it is handed. Lookups
   * run in a fixed order and stop at the first one that throws, which leaves earlier fields
   * already set and later ones untouched.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch reference is reused for every lookup; it only carries the found view into the
    // castView call that follows it.
    View view;
    // This is a required lookup: if fragment_assist has no view with this id, ButterKnife throws,
    // and the quoted description names the field in the error message.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    // castView takes its return type from the field being assigned, here ViewGroup, so the toolbar
    // must be a ViewGroup in the layout or binding fails at this cast.
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.img_screen, "field 'mImgScreen'");
    target.mImgScreen = finder.castView(view, R.id.img_screen, "field 'mImgScreen'");
    view = finder.findRequiredView(source, R.id.img_view_hand1, "field 'mImgViewHand1'");
    target.mImgViewHand1 = finder.castView(view, R.id.img_view_hand1, "field 'mImgViewHand1'");
    view = finder.findRequiredView(source, R.id.tv_screen_result, "field 'mTvScreenResult'");
    target.mTvScreenResult = finder.castView(view, R.id.tv_screen_result, "field 'mTvScreenResult'");
    // This is the screen row container. The fragment uses it and the other row containers as tap
    // targets that open or close the matching detail panel.
    view = finder.findRequiredView(source, R.id.screen, "field 'mScreen'");
    target.mScreen = finder.castView(view, R.id.screen, "field 'mScreen'");
    view = finder.findRequiredView(source, R.id.tv_screen_args, "field 'mTvScreenArgs'");
    target.mTvScreenArgs = finder.castView(view, R.id.tv_screen_args, "field 'mTvScreenArgs'");
    // A repair button is bound only for the screen row. The touch and key rows get maintain
    // buttons further down, and the remaining rows get no button at all.
    view = finder.findRequiredView(source, R.id.btn_screen_repair, "field 'mBtnScreenRepair'");
    target.mBtnScreenRepair = finder.castView(view, R.id.btn_screen_repair, "field 'mBtnScreenRepair'");
    view = finder.findRequiredView(source, R.id.btn_screen_maintain, "field 'mBtnScreenMaintain'");
    target.mBtnScreenMaintain = finder.castView(view, R.id.btn_screen_maintain, "field 'mBtnScreenMaintain'");
    // Detail panels such as this one are cast to LinearLayout because the fragment passes them to
    // its animation helpers as ViewGroups and switches their visibility.
    view = finder.findRequiredView(source, R.id.screen_detail, "field 'mScreenDetail'");
    target.mScreenDetail = finder.castView(view, R.id.screen_detail, "field 'mScreenDetail'");
    view = finder.findRequiredView(source, R.id.img_wifi, "field 'mImgWifi'");
    target.mImgWifi = finder.castView(view, R.id.img_wifi, "field 'mImgWifi'");
    view = finder.findRequiredView(source, R.id.img_view_hand2, "field 'mImgViewHand2'");
    target.mImgViewHand2 = finder.castView(view, R.id.img_view_hand2, "field 'mImgViewHand2'");
    view = finder.findRequiredView(source, R.id.tv_touch_result, "field 'mTvTouchResult'");
    target.mTvTouchResult = finder.castView(view, R.id.tv_touch_result, "field 'mTvTouchResult'");
    view = finder.findRequiredView(source, R.id.touch, "field 'mTouch'");
    target.mTouch = finder.castView(view, R.id.touch, "field 'mTouch'");
    view = finder.findRequiredView(source, R.id.btn_touch_maintain, "field 'mBtnTouchMaintain'");
    target.mBtnTouchMaintain = finder.castView(view, R.id.btn_touch_maintain, "field 'mBtnTouchMaintain'");
    view = finder.findRequiredView(source, R.id.touch_detail, "field 'mTouchDetail'");
    target.mTouchDetail = finder.castView(view, R.id.touch_detail, "field 'mTouchDetail'");
    view = finder.findRequiredView(source, R.id.img_key, "field 'mImgKey'");
    target.mImgKey = finder.castView(view, R.id.img_key, "field 'mImgKey'");
    view = finder.findRequiredView(source, R.id.img_view_hand3, "field 'mImgViewHand3'");
    target.mImgViewHand3 = finder.castView(view, R.id.img_view_hand3, "field 'mImgViewHand3'");
    view = finder.findRequiredView(source, R.id.tv_key_result, "field 'mTvKeyResult'");
    target.mTvKeyResult = finder.castView(view, R.id.tv_key_result, "field 'mTvKeyResult'");
    view = finder.findRequiredView(source, R.id.key, "field 'mKey'");
    target.mKey = finder.castView(view, R.id.key, "field 'mKey'");
    view = finder.findRequiredView(source, R.id.btn_key_maintain, "field 'mBtnKeyMaintain'");
    target.mBtnKeyMaintain = finder.castView(view, R.id.btn_key_maintain, "field 'mBtnKeyMaintain'");
    view = finder.findRequiredView(source, R.id.key_detail, "field 'mKeyDetail'");
    target.mKeyDetail = finder.castView(view, R.id.key_detail, "field 'mKeyDetail'");
    view = finder.findRequiredView(source, R.id.img_seal, "field 'mImgSeal'");
    target.mImgSeal = finder.castView(view, R.id.img_seal, "field 'mImgSeal'");
    view = finder.findRequiredView(source, R.id.img_view_hand4, "field 'mImgViewHand4'");
    target.mImgViewHand4 = finder.castView(view, R.id.img_view_hand4, "field 'mImgViewHand4'");
    view = finder.findRequiredView(source, R.id.tv_seal_result, "field 'mTvSealResult'");
    target.mTvSealResult = finder.castView(view, R.id.tv_seal_result, "field 'mTvSealResult'");
    view = finder.findRequiredView(source, R.id.seal, "field 'mSeal'");
    target.mSeal = finder.castView(view, R.id.seal, "field 'mSeal'");
    view = finder.findRequiredView(source, R.id.seal_detail, "field 'mSealDetail'");
    target.mSealDetail = finder.castView(view, R.id.seal_detail, "field 'mSealDetail'");
    view = finder.findRequiredView(source, R.id.img_shake, "field 'mImgShake'");
    target.mImgShake = finder.castView(view, R.id.img_shake, "field 'mImgShake'");
    view = finder.findRequiredView(source, R.id.img_view_hand5, "field 'mImgViewHand5'");
    target.mImgViewHand5 = finder.castView(view, R.id.img_view_hand5, "field 'mImgViewHand5'");
    view = finder.findRequiredView(source, R.id.tv_shake_result, "field 'mTvShakeResult'");
    target.mTvShakeResult = finder.castView(view, R.id.tv_shake_result, "field 'mTvShakeResult'");
    view = finder.findRequiredView(source, R.id.shake, "field 'mShake'");
    target.mShake = finder.castView(view, R.id.shake, "field 'mShake'");
    view = finder.findRequiredView(source, R.id.shake_detail, "field 'mShakeDetail'");
    target.mShakeDetail = finder.castView(view, R.id.shake_detail, "field 'mShakeDetail'");
    view = finder.findRequiredView(source, R.id.img_flash, "field 'mImgFlash'");
    target.mImgFlash = finder.castView(view, R.id.img_flash, "field 'mImgFlash'");
    view = finder.findRequiredView(source, R.id.img_view_hand6, "field 'mImgViewHand6'");
    target.mImgViewHand6 = finder.castView(view, R.id.img_view_hand6, "field 'mImgViewHand6'");
    view = finder.findRequiredView(source, R.id.tv_flash_result, "field 'mTvFlashResult'");
    target.mTvFlashResult = finder.castView(view, R.id.tv_flash_result, "field 'mTvFlashResult'");
    view = finder.findRequiredView(source, R.id.flash, "field 'mFlash'");
    target.mFlash = finder.castView(view, R.id.flash, "field 'mFlash'");
    view = finder.findRequiredView(source, R.id.flash_detail, "field 'mFlashDetail'");
    target.mFlashDetail = finder.castView(view, R.id.flash_detail, "field 'mFlashDetail'");
    view = finder.findRequiredView(source, R.id.img_distance, "field 'mImgDistance'");
    target.mImgDistance = finder.castView(view, R.id.img_distance, "field 'mImgDistance'");
    view = finder.findRequiredView(source, R.id.img_view_hand7, "field 'mImgViewHand7'");
    target.mImgViewHand7 = finder.castView(view, R.id.img_view_hand7, "field 'mImgViewHand7'");
    view = finder.findRequiredView(source, R.id.tv_distance_result, "field 'mTvDistanceResult'");
    target.mTvDistanceResult = finder.castView(view, R.id.tv_distance_result, "field 'mTvDistanceResult'");
    view = finder.findRequiredView(source, R.id.distance, "field 'mDistance'");
    target.mDistance = finder.castView(view, R.id.distance, "field 'mDistance'");
    view = finder.findRequiredView(source, R.id.distance_detail, "field 'mDistanceDetail'");
    target.mDistanceDetail = finder.castView(view, R.id.distance_detail, "field 'mDistanceDetail'");
    // The scroll view is bound so the fragment can scroll the distance panel into view after that
    // panel opens.
    view = finder.findRequiredView(source, R.id.scrollview, "field 'mScrollview'");
    target.mScrollview = finder.castView(view, R.id.scrollview, "field 'mScrollview'");
    // This is the last binding. A view added to the fragment needs a matching lookup pair in this
    // method and a matching null assignment in unbind.
    view = finder.findRequiredView(source, R.id.btn_check_price, "field 'mBtnCheckPrice'");
    target.mBtnCheckPrice = finder.castView(view, R.id.btn_check_price, "field 'mBtnCheckPrice'");
  }

  /**
   * Reverses bind, so the fragment drops its view references once its view is gone. After this
   * every bound field is null, so fragment code that touches them, such as bindData or the click
   * handlers, must not run until bind has run again.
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
