/*
 * Hardware check screen: a scrolling list of ten check rows, each of which expands or collapses
 * its detail panel when tapped. afterCreate sets the toolbar, registers with EventBus, wires the
 * click listeners, starts location updates and asks HardwareManager to fetch its list; location
 * events then refresh the address card. The start button launches OneKeyCheckAty for a result, and
 * an OK result reveals the ten result icons. The assist button shows AssistCheckFragment, and the
 * speaker clean button plays a raw sound for ten seconds after the user confirms. Whether each
 * panel is expanded lives in listState, indexed 0 to 9 in showItem's row order.
 */
package com.eltelin.www.hxbapp.ui.detect.hardworecheck;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import com.amap.api.location.AMapLocation;
import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseActivity;
import com.eltelin.www.hxbapp.base.BaseFragment;
import com.eltelin.www.hxbapp.manager.HardwareManager;
import com.eltelin.www.hxbapp.manager.LocationManager;
import com.eltelin.www.hxbapp.net.ConnectUtil;
import com.eltelin.www.hxbapp.util.ToolbarUtil;
import com.eltelin.www.hxbapp.util.VoicePlayUtil;

import de.greenrobot.event.EventBus;

/**
 * Implements OnClickListener itself, so a single onClick handles every row and button by view id.
 */
public class OneCheckFragment extends BaseFragment implements View.OnClickListener{

    /**
     * Besides naming the class, it is the argument handed to fetchHardwareList.
     */
    private static final String TAG = "OneCheckFragment";
    @Bind(R.id.toolbar)
    ViewGroup mToolbar;
    @Bind(R.id.img_gps)
    ImageView mImgGps;
    @Bind(R.id.img_result1)
    ImageView mImgResult1;
    @Bind(R.id.gps)
    RelativeLayout mGps;
    @Bind(R.id.btn_start)
    Button mBtnStart;
    @Bind(R.id.tv_screen_args)
    TextView mTvScreenArgs;
    @Bind(R.id.gps_detail)
    LinearLayout mGpsDetail;
    @Bind(R.id.img_wifi)
    ImageView mImgWifi;
    @Bind(R.id.img_result2)
    ImageView mImgResult2;
    @Bind(R.id.wifi)
    RelativeLayout mWifi;
    @Bind(R.id.tv_wifi_address)
    TextView mTvWifiAddress;
    @Bind(R.id.tv_ip_address)
    TextView mTvIpAddress;
    @Bind(R.id.wifi_detail)
    LinearLayout mWifiDetail;
    @Bind(R.id.img_key)
    ImageView mImgKey;
    @Bind(R.id.img_result3)
    ImageView mImgResult3;
    @Bind(R.id.speaker)
    RelativeLayout mSpeaker;
    @Bind(R.id.img_seal)
    ImageView mImgSeal;
    @Bind(R.id.img_result4)
    ImageView mImgResult4;
    @Bind(R.id.bluetooth)
    RelativeLayout mBluetooth;
    @Bind(R.id.img_shake)
    ImageView mImgShake;
    @Bind(R.id.img_result5)
    ImageView mImgResult5;
    @Bind(R.id.mic)
    RelativeLayout mMic;
    @Bind(R.id.img_flash)
    ImageView mImgFlash;
    @Bind(R.id.img_result6)
    ImageView mImgResult6;
    @Bind(R.id.gyro)
    RelativeLayout mGyro;
    @Bind(R.id.img_compass)
    ImageView mImgCompass;
    @Bind(R.id.img_result7)
    ImageView mImgResult7;
    @Bind(R.id.compass)
    RelativeLayout mCompass;
    @Bind(R.id.img_acceleration)
    ImageView mImgAcceleration;
    @Bind(R.id.img_result8)
    ImageView mImgResult8;
    @Bind(R.id.acceleration)
    RelativeLayout mAcceleration;
    @Bind(R.id.img_camera)
    ImageView mImgCamera;
    @Bind(R.id.img_result9)
    ImageView mImgResult9;
    @Bind(R.id.camera)
    RelativeLayout mCamera;
    @Bind(R.id.img_front_camera)
    ImageView mImgFrontCamera;
    @Bind(R.id.img_result10)
    ImageView mImgResult10;
    @Bind(R.id.front_camera)
    RelativeLayout mFrontCamera;
    @Bind(R.id.scrollview)
    ScrollView mScrollview;
    @Bind(R.id.btn_start_assist)
    Button mBtnStartAssist;
    @Bind(R.id.address_card)
    CardView mAddressCard;
    @Bind(R.id.tv_location_detail)
    TextView mTvLocationDetail;
    @Bind(R.id.tv_location_accuracy)
    TextView mTvLocationAccuracy;
    @Bind(R.id.btn_speaker_clean)
    Button mBtnSpeakerClean;
    @Bind(R.id.btn_speaker_maintain)
    Button mBtnSpeakerMaintain;
    @Bind(R.id.speaker_detail)
    LinearLayout mSpeakerDetail;
    @Bind(R.id.bluetooth_detail)
    LinearLayout mBluetoothDetail;
    @Bind(R.id.mic_detail)
    LinearLayout mMicDetail;
    @Bind(R.id.gyro_detail)
    LinearLayout mGyroDetail;
    @Bind(R.id.compass_detail)
    LinearLayout mCompassDetail;
    @Bind(R.id.acceleration_detail)
    LinearLayout mAccelerationDetail;
    @Bind(R.id.camera_detail)
    LinearLayout mCameraDetail;
    @Bind(R.id.front_camera_detail)
    LinearLayout mFrontCameraDetail;

    /**
     * Expanded flag per detail panel, from index 0 for the gps row to index 9 for the front_camera
     * row. All flags start false, so the first tap on any row plays the in animation.
     */
    private boolean listState[] = new boolean[10];

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hardware;
    }

    /**
     * Registers with EventBus before starting the location manager, so any AMapLocation posted on
     * the bus after the start reaches onEventMainThread.
     */
    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        ToolbarUtil.set(this, mToolbar, "一键检测");
        EventBus.getDefault().register(this);
        init();
        LocationManager.getInstance(getActivity()).start();
        HardwareManager.getInstance(getActivity()).fetchHardwareList(TAG);

        // The assist button is shown from the start; onActivityResult sets it visible again after
        // a successful check.
        mBtnStartAssist.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops any playing audio, including the sound started from the speaker dialog, so it
        // does not continue after the screen is no longer visible.
        VoicePlayUtil.stop();
    }

    @Override
    public void onDestroyView() {
        // Paired with the register in afterCreate, which runs again only with a new view.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Toggles all ten result marks together. It is called with true after OneKeyCheckAty returns
     * RESULT_OK; false would use GONE, so the marks would take no space.
     */
    private void setResultIcon(boolean show){
        if (show) {
            mImgResult1.setVisibility(View.VISIBLE);
            mImgResult2.setVisibility(View.VISIBLE);
            mImgResult3.setVisibility(View.VISIBLE);
            mImgResult4.setVisibility(View.VISIBLE);
            mImgResult5.setVisibility(View.VISIBLE);
            mImgResult6.setVisibility(View.VISIBLE);
            mImgResult7.setVisibility(View.VISIBLE);
            mImgResult8.setVisibility(View.VISIBLE);
            mImgResult9.setVisibility(View.VISIBLE);
            mImgResult10.setVisibility(View.VISIBLE);

        }else {
            mImgResult1.setVisibility(View.GONE);
            mImgResult2.setVisibility(View.GONE);
            mImgResult3.setVisibility(View.GONE);
            mImgResult4.setVisibility(View.GONE);
            mImgResult5.setVisibility(View.GONE);
            mImgResult6.setVisibility(View.GONE);
            mImgResult7.setVisibility(View.GONE);
            mImgResult8.setVisibility(View.GONE);
            mImgResult9.setVisibility(View.GONE);
            mImgResult10.setVisibility(View.GONE);
        }


    }

    /**
     * Routes all ten rows and three of the buttons to this fragment's onClick.
     */
    private void init() {
        mGps.setOnClickListener(this);
        mWifi.setOnClickListener(this);
        mSpeaker.setOnClickListener(this);
        mBluetooth.setOnClickListener(this);
        mMic.setOnClickListener(this);
        mGyro.setOnClickListener(this);
        mAcceleration.setOnClickListener(this);
        mCompass.setOnClickListener(this);
        mCamera.setOnClickListener(this);
        mFrontCamera.setOnClickListener(this);

        mBtnStartAssist.setOnClickListener(this);
        mBtnStart.setOnClickListener(this);
        mBtnSpeakerClean.setOnClickListener(this);

        // MAC and IP are read once here, so the text does not change if the network changes while
        // the screen is open.
        mTvWifiAddress.setText("Mac地址："+ ConnectUtil.getMacAddress());
        mTvIpAddress.setText("IP地址："+ ConnectUtil.getIpAddress());
    }

    /**
     * The home id is the toolbar's up arrow; it finishes the whole hosting activity rather than
     * popping this fragment.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                getActivity().finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * showItem runs on every click, buttons included. Their ids match no case there, so only the
     * switch below acts on them, and row ids match no case here.
     */
    @Override
    public void onClick(View v) {
        showItem(v);
        switch (v.getId()){
            case R.id.btn_start:
                // Request code 0 is the value onActivityResult checks before revealing results.
                Intent intent = new Intent(getActivity(), OneKeyCheckAty.class);
                startActivityForResult(intent, 0);
                break;
            case R.id.btn_start_assist:
                ((BaseActivity)getActivity()).showFragment(new AssistCheckFragment());
                break;
            case R.id.btn_speaker_clean:
                showDialot();
                break;
        }
    }

    /**
     * Asks the user to turn the volume up. On confirm it plays the clean_dust raw sound with the
     * flag true and schedules a stop 10000 ms (10 s) later.
     */
    private void showDialot() {
        new AlertDialog.Builder(getActivity())
                .setMessage("请将音量开最大")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        VoicePlayUtil.play(getActivity(), R.raw.clean_dust, true);
                        // The delayed stop is posted through the button's view. onStop also stops
                        // playback, so leaving the screen before 10 s cuts the sound short.
                        mBtnSpeakerClean.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                VoicePlayUtil.stop();
                            }
                        }, 10000);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    // Cancel adds nothing beyond the dismissal that every AlertDialog button
                    // already performs.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .show();
    }

    /**
     * Only request 0 with RESULT_OK reveals the result marks; a cancelled check leaves them as
     * they were.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            setResultIcon(true);
            mBtnStartAssist.setVisibility(View.VISIBLE);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Toggles the tapped row's detail panel: the flag at the row's index picks the in or out
     * animation and is then flipped. Example: the first tap on wifi sees listState[1] false, plays
     * the in animation and sets it true; the next tap plays the out animation and resets it to
     * false.
     */
    private void showItem(View view) {
        switch (view.getId()){
            case R.id.gps:
                if (!listState[0]){
                    startInAnim(mGpsDetail);
                    listState[0] = true;
                } else {
                    startOutAnim(mGpsDetail);
                    listState[0] = false;
                }
                // The location text is refreshed on every GPS tap, opening or closing, so the card
                // shows the latest fix even if no event has arrived.
                setLocationView();

                break;

            case R.id.wifi:
                if (!listState[1]){
                    startInAnim(mWifiDetail);
                    listState[1] = true;
                } else {
                    startOutAnim(mWifiDetail);
                    listState[1] = false;
                }
                break;

            case R.id.speaker:
                if (!listState[2]){
                    startInAnim(mSpeakerDetail);
                    listState[2] = true;
                } else {
                    startOutAnim(mSpeakerDetail);
                    listState[2] = false;
                }
                break;

            case R.id.bluetooth:
                if (!listState[3]){
                    startInAnim(mBluetoothDetail);
                    listState[3] = true;
                } else {
                    startOutAnim(mBluetoothDetail);
                    listState[3] = false;
                }
                break;

            case R.id.mic:
                if (!listState[4]){
                    startInAnim(mMicDetail);
                    listState[4] = true;
                } else {
                    startOutAnim(mMicDetail);
                    listState[4] = false;
                }
                break;

            case R.id.gyro:
                if (!listState[5]){
                    startInAnim(mGyroDetail);
                    listState[5] = true;
                } else {
                    startOutAnim(mGyroDetail);
                    listState[5] = false;
                }
                break;

            case R.id.compass:
                if (!listState[6]){
                    startInAnim(mCompassDetail);
                    listState[6] = true;
                } else {
                    startOutAnim(mCompassDetail);
                    listState[6] = false;
                }
                break;

            case R.id.acceleration:
                if (!listState[7]){
                    startInAnim(mAccelerationDetail);
                    listState[7] = true;
                } else {
                    startOutAnim(mAccelerationDetail);
                    listState[7] = false;
                }
                break;

            case R.id.camera:
                if (!listState[8]){
                    startInAnim(mCameraDetail);
                    listState[8] = true;
                } else {
                    startOutAnim(mCameraDetail);
                    listState[8] = false;
                }
                break;

            case R.id.front_camera:
                if (!listState[9]){
                    startInAnim(mFrontCameraDetail);
                    listState[9] = true;
                    // After 200 ms, scrolls down by the panel height plus 100 px so the newly
                    // shown last panel comes into view. The delay gives layout time to measure a
                    // panel that has only just been made visible.
                    mScrollview.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mScrollview.smoothScrollBy(0, mFrontCameraDetail.getHeight()+100);
                        }
                    }, 200);
                } else {
                    startOutAnim(mFrontCameraDetail);
                    listState[9] = false;
                }
                break;
        }
    }

    /**
     * Makes the panel visible and attaches a layout animation instead of animating the panel
     * itself. item_in then plays on each child, each one starting 0.2 of the animation's duration
     * after the previous, beginning with the last child (ORDER_REVERSE). Focus is dropped at the
     * animation's start and restored at its end.
     */
    private void startInAnim(final ViewGroup view){
        view.setVisibility(View.VISIBLE);
        view.requestFocus();

        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.item_in);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                view.setFocusable(false);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setFocusable(true);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        LayoutAnimationController animationController = new LayoutAnimationController(animation);
        animationController.setDelay(0.2f);
        animationController.setOrder(LayoutAnimationController.ORDER_REVERSE);
        view.setLayoutAnimation(animationController);
    }

    /**
     * Plays item_out on the whole panel at once, not per child. The panel is set to GONE only in
     * onAnimationEnd, so it keeps its space while animating. Focusable is turned off and left off
     * here; startInAnim turns it back on.
     */
    private void startOutAnim(final ViewGroup viewGroup) {
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.item_out);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                viewGroup.setFocusable(false);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                viewGroup.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        viewGroup.startAnimation(animation);
    }

    /**
     * EventBus calls this on the main thread for each posted AMapLocation, through the
     * onEventMainThread naming convention. The event's own data is ignored, and the view re-reads
     * LocationManager's last location instead.
     */
    public void onEventMainThread(AMapLocation info){
        setLocationView();
    }

    /**
     * Does nothing until a first location exists. After that it shows the address card and fills
     * both texts. For example, an accuracy of 25.0 displays as 定位精度：25.0, because %s prints the
     * float through its toString.
     */
    private void setLocationView() {
        AMapLocation lastLocation = LocationManager.getInstance(getActivity()).getLastLocation();
        if (lastLocation != null) {
            mAddressCard.setVisibility(View.VISIBLE);
            mTvLocationDetail.setText(String.format("当前位置：%s", lastLocation.getAddress()) );
            mTvLocationAccuracy.setText(String.format("定位精度：%s", lastLocation.getAccuracy()));
        }
    }
}
