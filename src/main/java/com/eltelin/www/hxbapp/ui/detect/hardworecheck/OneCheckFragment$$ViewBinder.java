/*
 * Connects the fragment's layout to its view fields. bind looks up each of 52 resource ids in
 * source through the Finder, casts the view to its field's type and stores it on the target;
 * unbind sets the same 52 fields back to null. bind has to finish before the fragment touches any
 * field, because every field is null until then. A missing id or a view of the wrong type stops
 * binding with an error quoting the field description passed in, so no field is left null. Fields
 * are written directly, which works because this class shares the fragment's package and the
 * fields are package-private.
 */
package com.eltelin.www.hxbapp.ui.detect.hardworecheck;

import android.view.View;

import butterknife.ButterKnife;

import com.eltelin.www.hxbapp.R;

/**
 * Typed on T extends OneCheckFragment, so the same binder fills the fields of the fragment or of
 * any subclass. ButterKnife finds this class by appending $$ViewBinder to the target's class name,
 * so renaming either class breaks the lookup.
 */
public class OneCheckFragment$$ViewBinder<T extends OneCheckFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the Finder searches, such as the inflated root view. Each pair of lines
   * below first finds a view by id and then casts it into its field, reusing one local. The order
   * only groups views by check row, since the fragment reads none of these fields until bind
   * returns.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // mToolbar is declared as a ViewGroup, so castView checks the found view against ViewGroup.
    // Putting a view that is not a ViewGroup under this id in the layout would fail here.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    // Start button; the fragment's init gives it a click listener, which needs this field already
    // set.
    view = finder.findRequiredView(source, R.id.btn_start, "field 'mBtnStart'");
    target.mBtnStart = finder.castView(view, R.id.btn_start, "field 'mBtnStart'");
    // GPS block: icon, result mark, clickable row, a text view, the location texts and card filled
    // from the last location, and the detail container that the row expands.
    view = finder.findRequiredView(source, R.id.img_gps, "field 'mImgGps'");
    target.mImgGps = finder.castView(view, R.id.img_gps, "field 'mImgGps'");
    view = finder.findRequiredView(source, R.id.img_result1, "field 'mImgResult1'");
    target.mImgResult1 = finder.castView(view, R.id.img_result1, "field 'mImgResult1'");
    view = finder.findRequiredView(source, R.id.gps, "field 'mGps'");
    target.mGps = finder.castView(view, R.id.gps, "field 'mGps'");
    view = finder.findRequiredView(source, R.id.tv_screen_args, "field 'mTvScreenArgs'");
    target.mTvScreenArgs = finder.castView(view, R.id.tv_screen_args, "field 'mTvScreenArgs'");
    view = finder.findRequiredView(source, R.id.tv_location_detail, "field 'mTvLocationDetail'");
    target.mTvLocationDetail = finder.castView(view, R.id.tv_location_detail, "field 'mTvLocationDetail'");
    view = finder.findRequiredView(source, R.id.tv_location_accuracy, "field 'mTvLocationAccuracy'");
    target.mTvLocationAccuracy = finder.castView(view, R.id.tv_location_accuracy, "field 'mTvLocationAccuracy'");
    view = finder.findRequiredView(source, R.id.address_card, "field 'mAddressCard'");
    target.mAddressCard = finder.castView(view, R.id.address_card, "field 'mAddressCard'");
    view = finder.findRequiredView(source, R.id.gps_detail, "field 'mGpsDetail'");
    target.mGpsDetail = finder.castView(view, R.id.gps_detail, "field 'mGpsDetail'");
    // Wi-Fi block; its two text views receive the MAC and IP strings that the fragment sets once
    // in init.
    view = finder.findRequiredView(source, R.id.img_wifi, "field 'mImgWifi'");
    target.mImgWifi = finder.castView(view, R.id.img_wifi, "field 'mImgWifi'");
    view = finder.findRequiredView(source, R.id.img_result2, "field 'mImgResult2'");
    target.mImgResult2 = finder.castView(view, R.id.img_result2, "field 'mImgResult2'");
    view = finder.findRequiredView(source, R.id.wifi, "field 'mWifi'");
    target.mWifi = finder.castView(view, R.id.wifi, "field 'mWifi'");
    view = finder.findRequiredView(source, R.id.tv_wifi_address, "field 'mTvWifiAddress'");
    target.mTvWifiAddress = finder.castView(view, R.id.tv_wifi_address, "field 'mTvWifiAddress'");
    view = finder.findRequiredView(source, R.id.tv_ip_address, "field 'mTvIpAddress'");
    target.mTvIpAddress = finder.castView(view, R.id.tv_ip_address, "field 'mTvIpAddress'");
    view = finder.findRequiredView(source, R.id.wifi_detail, "field 'mWifiDetail'");
    target.mWifiDetail = finder.castView(view, R.id.wifi_detail, "field 'mWifiDetail'");
    // Each remaining row repeats the same shape: an icon, a result image numbered 1 to 10 in row
    // order, the clickable row and a detail LinearLayout toggled by taps. The speaker row also
    // carries two buttons.
    view = finder.findRequiredView(source, R.id.img_key, "field 'mImgKey'");
    target.mImgKey = finder.castView(view, R.id.img_key, "field 'mImgKey'");
    view = finder.findRequiredView(source, R.id.img_result3, "field 'mImgResult3'");
    target.mImgResult3 = finder.castView(view, R.id.img_result3, "field 'mImgResult3'");
    view = finder.findRequiredView(source, R.id.speaker, "field 'mSpeaker'");
    target.mSpeaker = finder.castView(view, R.id.speaker, "field 'mSpeaker'");
    // Both speaker buttons are bound as Button fields; the clean button opens the fragment's
    // volume dialog when tapped.
    view = finder.findRequiredView(source, R.id.btn_speaker_clean, "field 'mBtnSpeakerClean'");
    target.mBtnSpeakerClean = finder.castView(view, R.id.btn_speaker_clean, "field 'mBtnSpeakerClean'");
    view = finder.findRequiredView(source, R.id.btn_speaker_maintain, "field 'mBtnSpeakerMaintain'");
    target.mBtnSpeakerMaintain = finder.castView(view, R.id.btn_speaker_maintain, "field 'mBtnSpeakerMaintain'");
    view = finder.findRequiredView(source, R.id.speaker_detail, "field 'mSpeakerDetail'");
    target.mSpeakerDetail = finder.castView(view, R.id.speaker_detail, "field 'mSpeakerDetail'");
    // Icons are paired with rows by position, so this icon belongs to the bluetooth row that
    // follows it.
    view = finder.findRequiredView(source, R.id.img_seal, "field 'mImgSeal'");
    target.mImgSeal = finder.castView(view, R.id.img_seal, "field 'mImgSeal'");
    view = finder.findRequiredView(source, R.id.img_result4, "field 'mImgResult4'");
    target.mImgResult4 = finder.castView(view, R.id.img_result4, "field 'mImgResult4'");
    view = finder.findRequiredView(source, R.id.bluetooth, "field 'mBluetooth'");
    target.mBluetooth = finder.castView(view, R.id.bluetooth, "field 'mBluetooth'");
    view = finder.findRequiredView(source, R.id.bluetooth_detail, "field 'mBluetoothDetail'");
    target.mBluetoothDetail = finder.castView(view, R.id.bluetooth_detail, "field 'mBluetoothDetail'");
    view = finder.findRequiredView(source, R.id.img_shake, "field 'mImgShake'");
    target.mImgShake = finder.castView(view, R.id.img_shake, "field 'mImgShake'");
    view = finder.findRequiredView(source, R.id.img_result5, "field 'mImgResult5'");
    target.mImgResult5 = finder.castView(view, R.id.img_result5, "field 'mImgResult5'");
    view = finder.findRequiredView(source, R.id.mic, "field 'mMic'");
    target.mMic = finder.castView(view, R.id.mic, "field 'mMic'");
    view = finder.findRequiredView(source, R.id.mic_detail, "field 'mMicDetail'");
    target.mMicDetail = finder.castView(view, R.id.mic_detail, "field 'mMicDetail'");
    // Gyro block; its detail panel is index 5 in the fragment's listState.
    view = finder.findRequiredView(source, R.id.img_flash, "field 'mImgFlash'");
    target.mImgFlash = finder.castView(view, R.id.img_flash, "field 'mImgFlash'");
    view = finder.findRequiredView(source, R.id.img_result6, "field 'mImgResult6'");
    target.mImgResult6 = finder.castView(view, R.id.img_result6, "field 'mImgResult6'");
    view = finder.findRequiredView(source, R.id.gyro, "field 'mGyro'");
    target.mGyro = finder.castView(view, R.id.gyro, "field 'mGyro'");
    view = finder.findRequiredView(source, R.id.gyro_detail, "field 'mGyroDetail'");
    target.mGyroDetail = finder.castView(view, R.id.gyro_detail, "field 'mGyroDetail'");
    view = finder.findRequiredView(source, R.id.img_compass, "field 'mImgCompass'");
    target.mImgCompass = finder.castView(view, R.id.img_compass, "field 'mImgCompass'");
    view = finder.findRequiredView(source, R.id.img_result7, "field 'mImgResult7'");
    target.mImgResult7 = finder.castView(view, R.id.img_result7, "field 'mImgResult7'");
    view = finder.findRequiredView(source, R.id.compass, "field 'mCompass'");
    target.mCompass = finder.castView(view, R.id.compass, "field 'mCompass'");
    view = finder.findRequiredView(source, R.id.compass_detail, "field 'mCompassDetail'");
    target.mCompassDetail = finder.castView(view, R.id.compass_detail, "field 'mCompassDetail'");
    view = finder.findRequiredView(source, R.id.img_acceleration, "field 'mImgAcceleration'");
    target.mImgAcceleration = finder.castView(view, R.id.img_acceleration, "field 'mImgAcceleration'");
    view = finder.findRequiredView(source, R.id.img_result8, "field 'mImgResult8'");
    target.mImgResult8 = finder.castView(view, R.id.img_result8, "field 'mImgResult8'");
    view = finder.findRequiredView(source, R.id.acceleration, "field 'mAcceleration'");
    target.mAcceleration = finder.castView(view, R.id.acceleration, "field 'mAcceleration'");
    view = finder.findRequiredView(source, R.id.acceleration_detail, "field 'mAccelerationDetail'");
    target.mAccelerationDetail = finder.castView(view, R.id.acceleration_detail, "field 'mAccelerationDetail'");
    // Camera block, whose result mark is the ninth of the ten shown together after a successful
    // check.
    view = finder.findRequiredView(source, R.id.img_camera, "field 'mImgCamera'");
    target.mImgCamera = finder.castView(view, R.id.img_camera, "field 'mImgCamera'");
    view = finder.findRequiredView(source, R.id.img_result9, "field 'mImgResult9'");
    target.mImgResult9 = finder.castView(view, R.id.img_result9, "field 'mImgResult9'");
    view = finder.findRequiredView(source, R.id.camera, "field 'mCamera'");
    target.mCamera = finder.castView(view, R.id.camera, "field 'mCamera'");
    view = finder.findRequiredView(source, R.id.camera_detail, "field 'mCameraDetail'");
    target.mCameraDetail = finder.castView(view, R.id.camera_detail, "field 'mCameraDetail'");
    // Front camera block comes last; the fragment reads the height of its detail container to
    // scroll the list after expanding it.
    view = finder.findRequiredView(source, R.id.img_front_camera, "field 'mImgFrontCamera'");
    target.mImgFrontCamera = finder.castView(view, R.id.img_front_camera, "field 'mImgFrontCamera'");
    view = finder.findRequiredView(source, R.id.img_result10, "field 'mImgResult10'");
    target.mImgResult10 = finder.castView(view, R.id.img_result10, "field 'mImgResult10'");
    view = finder.findRequiredView(source, R.id.front_camera, "field 'mFrontCamera'");
    target.mFrontCamera = finder.castView(view, R.id.front_camera, "field 'mFrontCamera'");
    view = finder.findRequiredView(source, R.id.front_camera_detail, "field 'mFrontCameraDetail'");
    target.mFrontCameraDetail = finder.castView(view, R.id.front_camera_detail, "field 'mFrontCameraDetail'");
    // Cast to ScrollView rather than a plain View, because the fragment calls smoothScrollBy on
    // it.
    view = finder.findRequiredView(source, R.id.scrollview, "field 'mScrollview'");
    target.mScrollview = finder.castView(view, R.id.scrollview, "field 'mScrollview'");
    // Assist button, which the fragment makes visible right after binding.
    view = finder.findRequiredView(source, R.id.btn_start_assist, "field 'mBtnStartAssist'");
    target.mBtnStartAssist = finder.castView(view, R.id.btn_start_assist, "field 'mBtnStartAssist'");
  }

  /**
   * Clears every field that bind set, in the same order, so the fragment keeps no references to a
   * destroyed view hierarchy. Any access to these fields before the next bind gets null.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mBtnStart = null;
    target.mImgGps = null;
    target.mImgResult1 = null;
    target.mGps = null;
    target.mTvScreenArgs = null;
    target.mTvLocationDetail = null;
    target.mTvLocationAccuracy = null;
    target.mAddressCard = null;
    target.mGpsDetail = null;
    target.mImgWifi = null;
    target.mImgResult2 = null;
    target.mWifi = null;
    target.mTvWifiAddress = null;
    target.mTvIpAddress = null;
    target.mWifiDetail = null;
    target.mImgKey = null;
    target.mImgResult3 = null;
    target.mSpeaker = null;
    target.mBtnSpeakerClean = null;
    target.mBtnSpeakerMaintain = null;
    target.mSpeakerDetail = null;
    target.mImgSeal = null;
    target.mImgResult4 = null;
    target.mBluetooth = null;
    target.mBluetoothDetail = null;
    target.mImgShake = null;
    target.mImgResult5 = null;
    target.mMic = null;
    target.mMicDetail = null;
    target.mImgFlash = null;
    target.mImgResult6 = null;
    target.mGyro = null;
    target.mGyroDetail = null;
    target.mImgCompass = null;
    target.mImgResult7 = null;
    target.mCompass = null;
    target.mCompassDetail = null;
    target.mImgAcceleration = null;
    target.mImgResult8 = null;
    target.mAcceleration = null;
    target.mAccelerationDetail = null;
    target.mImgCamera = null;
    target.mImgResult9 = null;
    target.mCamera = null;
    target.mCameraDetail = null;
    target.mImgFrontCamera = null;
    target.mImgResult10 = null;
    target.mFrontCamera = null;
    target.mFrontCameraDetail = null;
    target.mScrollview = null;
    target.mBtnStartAssist = null;
  }
}
