/*
 * Shows a scrollable list of hardware check rows; each row has a stored result, an expandable
 * detail panel and a hand icon that opens a detail screen. init wires up clicks, writes the
 * display size line and calls bindData, which fills every result text from SpUtil. bindData runs
 * again whenever the fragment is shown after being hidden and whenever a SaveMessage event
 * arrives. onClick handles the repair and price buttons itself and returns; any other view passes
 * through showDetail, showMaintain and checkHardware, each of which acts only on its own ids.
 */
package com.eltelin.www.hxbapp.ui.detect.hardworecheck;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseActivity;
import com.eltelin.www.hxbapp.base.BaseFragment;
import com.eltelin.www.hxbapp.manager.MyEvent;
import com.eltelin.www.hxbapp.ui.detect.hardworecheck.detail.DetailAty;
import com.eltelin.www.hxbapp.ui.detect.hardworecheck.tool.ScreenToolAty;
import com.eltelin.www.hxbapp.ui.price.PriceFragment;
import com.eltelin.www.hxbapp.util.DisplayUtil;
import com.eltelin.www.hxbapp.util.SpUtil;
import com.eltelin.www.hxbapp.util.ToolbarUtil;
import com.eltelin.www.hxbapp.util.TwoClickTimeUtil;

import de.greenrobot.event.EventBus;

/**
 * One listener instance serves every view it registers, and the fragment stays subscribed to the
 * EventBus from init until onDestroy.
 */
public class AssistCheckFragment extends BaseFragment implements View.OnClickListener{
    public static final String TAG = "assistfragment";
    @Bind(R.id.toolbar)
    ViewGroup mToolbar;
    @Bind(R.id.img_screen)
    ImageView mImgScreen;
    @Bind(R.id.img_view_hand1)
    ImageView mImgViewHand1;
    @Bind(R.id.tv_screen_result)
    TextView mTvScreenResult;
    @Bind(R.id.touch)
    RelativeLayout mTouch;
    @Bind(R.id.img_key)
    ImageView mImgKey;
    @Bind(R.id.img_view_hand3)
    ImageView mImgViewHand3;
    @Bind(R.id.tv_key_result)
    TextView mTvKeyResult;
    @Bind(R.id.key)
    RelativeLayout mKey;
    @Bind(R.id.img_seal)
    ImageView mImgSeal;
    @Bind(R.id.img_view_hand4)
    ImageView mImgViewHand4;
    @Bind(R.id.tv_seal_result)
    TextView mTvSealResult;
    @Bind(R.id.seal)
    RelativeLayout mSeal;
    @Bind(R.id.img_shake)
    ImageView mImgShake;
    @Bind(R.id.img_view_hand5)
    ImageView mImgViewHand5;
    @Bind(R.id.tv_shake_result)
    TextView mTvShakeResult;
    @Bind(R.id.shake)
    RelativeLayout mShake;
    @Bind(R.id.img_flash)
    ImageView mImgFlash;
    @Bind(R.id.img_view_hand6)
    ImageView mImgViewHand6;
    @Bind(R.id.tv_flash_result)
    TextView mTvFlashResult;
    @Bind(R.id.flash)
    RelativeLayout mFlash;
    @Bind(R.id.img_distance)
    ImageView mImgDistance;
    @Bind(R.id.img_view_hand7)
    ImageView mImgViewHand7;
    @Bind(R.id.tv_distance_result)
    TextView mTvDistanceResult;
    @Bind(R.id.distance)
    RelativeLayout mDistance;
    @Bind(R.id.scrollview)
    ScrollView mScrollview;
    @Bind(R.id.btn_check_price)
    Button mBtnCheckPrice;
    @Bind(R.id.img_view_hand2)
    ImageView mImgViewHand2;
    @Bind(R.id.tv_touch_result)
    TextView mTvTouchResult;
    @Bind(R.id.tv_screen_args)
    TextView mTvScreenArgs;
    @Bind(R.id.screen)
    RelativeLayout mScreen;
    @Bind(R.id.img_wifi)
    ImageView mImgWifi;
    @Bind(R.id.btn_screen_repair)
    Button mBtnScreenRepair;
    @Bind(R.id.btn_screen_maintain)
    Button mBtnScreenMaintain;
    @Bind(R.id.screen_detail)
    LinearLayout mScreenDetail;
    @Bind(R.id.btn_touch_maintain)
    Button mBtnTouchMaintain;
    @Bind(R.id.touch_detail)
    LinearLayout mTouchDetail;
    @Bind(R.id.btn_key_maintain)
    Button mBtnKeyMaintain;
    @Bind(R.id.key_detail)
    LinearLayout mKeyDetail;
    @Bind(R.id.seal_detail)
    LinearLayout mSealDetail;
    @Bind(R.id.shake_detail)
    LinearLayout mShakeDetail;
    @Bind(R.id.flash_detail)
    LinearLayout mFlashDetail;
    @Bind(R.id.distance_detail)
    LinearLayout mDistanceDetail;
    /**
     * These are the type codes sent to DetailAty as TYPE_EXTRA, from 1 to 7. A row's listOpen
     * index is its code minus one, so SCREEN uses listOpen[0] and DISTANCE uses listOpen[6].
     */
    private static final int SCREEN = 1;
    private static final int TOUCH = 2;
    private static final int KEY = 3;
    private static final int SEAL = 4;
    private static final int SHAKE = 5;
    private static final int FLASH = 6;
    private static final int DISTANCE = 7;

    /**
     * Holds the open state of each detail panel. All slots start false, so the first tap on a row
     * plays its in animation. The flag flips at tap time, not when the animation ends.
     */
    private boolean[] listOpen = new boolean[7];

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_assist;
    }

    /**
     * init uses the bound views straight away, so they must already be bound when this is called.
     */
    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        init();

    }


    @Override
    public void onResume() {
        super.onResume();
        setMultiHardwareIds();
    }

    private void setMultiHardwareIds() {

    }

    private void init() {
        ToolbarUtil.set(this,mToolbar,"辅助检测",true);
        // This registration is paired with the unregister in onDestroy; from here on, SaveMessage
        // events reach onEventMainThread.
        EventBus.getDefault().register(this);
        mScreen.setOnClickListener(this);
        mTouch.setOnClickListener(this);
        mKey.setOnClickListener(this);
        mSeal.setOnClickListener(this);
        mShake.setOnClickListener(this);
        mFlash.setOnClickListener(this);
        mDistance.setOnClickListener(this);
        mImgViewHand1.setOnClickListener(this);
        mImgViewHand2.setOnClickListener(this);
        mImgViewHand3.setOnClickListener(this);
        mImgViewHand4.setOnClickListener(this);
        mImgViewHand5.setOnClickListener(this);
        mImgViewHand6.setOnClickListener(this);
        mImgViewHand7.setOnClickListener(this);
        mBtnKeyMaintain.setOnClickListener(this);
        mBtnScreenMaintain.setOnClickListener(this);
        mBtnScreenRepair.setOnClickListener(this);
        mBtnTouchMaintain.setOnClickListener(this);
        // Example: if DisplayUtil returns 1080, 1920 and 480, the text reads 1080x1920 像素分辨率，480
        // dpi. The %d specifiers need integer arguments.
        mTvScreenArgs.setText(String.format("%1$dx%2$d 像素分辨率，%3$d dpi",DisplayUtil.getWidth(getActivity()),DisplayUtil.getHeight(getActivity()),
                DisplayUtil.getDensity(getActivity())));
        mBtnCheckPrice.setOnClickListener(this);
        // Fills the result texts once at creation; later refreshes come from onHiddenChanged and
        // the SaveMessage event.
        bindData();

    }

    /**
     * Hiding and showing a fragment does not call onResume, so this callback is where the results
     * are read again each time the fragment becomes visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            bindData();
        }
    }

    /**
     * Reads each stored result under a key spelled like the matching type constant and shows it
     * unchanged. The keys must match whatever code writes these values to SpUtil.
     */
    private void bindData() {
        mTvScreenResult.setText(SpUtil.find("SCREEN"));
        mTvDistanceResult.setText(SpUtil.find("DISTANCE"));
        mTvFlashResult.setText(SpUtil.find("FLASH"));
        mTvTouchResult.setText(SpUtil.find("TOUCH"));
        mTvKeyResult.setText(SpUtil.find("KEY"));
        mTvSealResult.setText(SpUtil.find("SEAL"));
        mTvShakeResult.setText(SpUtil.find("SHAKE"));
    }

    /**
     * EventBus delivers MyEvent.SaveMessage here on the main thread because of the
     * onEventMainThread method name, so touching views is allowed. The message content is ignored
     * and every result is simply read again.
     */
    public void onEventMainThread(MyEvent.SaveMessage msg){
        Log.d(TAG, "onEventMainThread: get message from result");
        bindData();
    }

    /**
     * Balances the registration in init; without it the bus would keep calling bindData on a
     * fragment whose views are gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The early returns keep the repair and price buttons away from the three dispatchers. The
     * dispatchers switch on disjoint sets of ids, so for any other view at most one of them acts
     * and the rest fall through.
     */
    @Override
    public void onClick(View v) {
        // A click that the utility reports as a repeat is dropped before any branch runs.
        if (TwoClickTimeUtil.isClickAgain()) return;
        if (R.id.btn_screen_repair == v.getId()){
            Intent intent = new Intent(getActivity(), ScreenToolAty.class);
            intent.putExtra("SCREEN",false);
            startActivity(intent);
            return;
        }else if (R.id.btn_check_price == v.getId()){
            ((BaseActivity)getActivity()).showFragment(new PriceFragment());
            return;
        }
        showDetail(v);
        showMaintain(v);
        checkHardware(v);
        Log.d(TAG, "onClick() called with: mCurrentFragment = [" + ((BaseActivity)getActivity()).mCurrentFragment + "]");
    }

    /**
     * Maps each hand icon to its row's type code, hand1 to SCREEN through hand7 to DISTANCE; any
     * other id does nothing.
     */
    private void checkHardware(View v) {
        switch (v.getId()){
            case R.id.img_view_hand1:
                ShowFragment(SCREEN);
                break;
            case R.id.img_view_hand2:
                ShowFragment(TOUCH);
                break;
            case R.id.img_view_hand3:
                ShowFragment(KEY);
                break;
            case R.id.img_view_hand4:
                ShowFragment(SEAL);
                break;
            case R.id.img_view_hand5:
                ShowFragment(SHAKE);
                break;
            case R.id.img_view_hand6:
                ShowFragment(FLASH);
                break;
            case R.id.img_view_hand7:
                ShowFragment(DISTANCE);
                break;
            default:break;
        }
    }

    /**
     * Starts the DetailAty activity, passing the type code as the int extra TYPE_EXTRA; each case
     * puts the same value it matched. For a code outside 1 to 7 the activity still starts, only
     * without the extra.
     */
    private void ShowFragment(int whichOne) {
        Intent intent = new Intent(getActivity(), DetailAty.class);
        switch (whichOne){
            case SCREEN:
                intent.putExtra("TYPE_EXTRA",SCREEN);
                break;
            case TOUCH:
                intent.putExtra("TYPE_EXTRA",TOUCH);
                break;
            case KEY:
                intent.putExtra("TYPE_EXTRA",KEY);
                break;
            case SEAL:
                intent.putExtra("TYPE_EXTRA",SEAL);
                break;
            case SHAKE:
                intent.putExtra("TYPE_EXTRA",SHAKE);
                break;
            case FLASH:
                intent.putExtra("TYPE_EXTRA",FLASH);
                break;
            case DISTANCE:
                intent.putExtra("TYPE_EXTRA",DISTANCE);
                break;
            default:break;
        }
        startActivity(intent);
    }

    /**
     * Each of the three maintain buttons shows a new MaintainFragment through the host, which must
     * be a BaseActivity for the cast to succeed.
     */
    private void showMaintain(View v) {
        switch (v.getId()){
            case R.id.btn_screen_maintain:
                ((BaseActivity)getActivity()).showFragment(new MaintainFragment());
                break;
            case R.id.btn_touch_maintain:
                ((BaseActivity)getActivity()).showFragment(new MaintainFragment());
                break;
            case R.id.btn_key_maintain:
                ((BaseActivity)getActivity()).showFragment(new MaintainFragment());
                break;
        }
    }

    /**
     * Each row case toggles its own listOpen slot: a closed row plays startInAnim and is marked
     * open, an open row plays startOutAnim and is marked closed.
     */
    private void showDetail(View v) {
        switch (v.getId()){
            case R.id.screen:
                if (!listOpen[0]) {
                    startInAnim(mScreenDetail);
                    listOpen[0]=true;
                }else {
                    startOutAnim(mScreenDetail);
                    listOpen[0]=false;
                }
                break;
            case R.id.touch:
                if (!listOpen[1]) {
                    startInAnim(mTouchDetail);
                    listOpen[1]=true;
                }else {
                    startOutAnim(mTouchDetail);
                    listOpen[1]=false;
                }
                break;
            case R.id.key:
                if (!listOpen[2]) {
                    startInAnim(mKeyDetail);
                    listOpen[2]=true;
                }else {
                    startOutAnim(mKeyDetail);
                    listOpen[2]=false;
                }
                break;
            case R.id.seal:
                if (!listOpen[3]) {
                    startInAnim(mSealDetail);
                    listOpen[3]=true;
                }else {
                    startOutAnim(mSealDetail);
                    listOpen[3]=false;
                }
                break;
            case R.id.shake:
                if (!listOpen[4]) {
                    startInAnim(mShakeDetail);
                    listOpen[4]=true;
                }else {
                    startOutAnim(mShakeDetail);
                    listOpen[4]=false;
                }
                break;
            case R.id.flash:
                if (!listOpen[5]) {
                    startInAnim(mFlashDetail);
                    listOpen[5]=true;
                }else {
                    startOutAnim(mFlashDetail);
                    listOpen[5]=false;
                }
                break;
            // Opening the distance panel also scrolls the page so that the panel comes into view.
            case R.id.distance:
                if (!listOpen[6]) {
                    startInAnim(mDistanceDetail);
                    // The scroll waits 200 ms so the newly visible panel has had a layout pass and
                    // getHeight reflects its size.
                    mDistanceDetail.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Scrolls down by the panel height plus 100 pixels; a 300 px panel
                            // gives 400 px. smoothScrollBy stops at the bottom of the content.
                            mScrollview.smoothScrollBy(0, mDistanceDetail.getHeight()+100);
                        }
                    }, 200);
                    listOpen[6]=true;
                }else {
                    startOutAnim(mDistanceDetail);
                    listOpen[6]=false;
                }
                break;
        }
    }

    /**
     * Slides a group from one own height above its position down to that position over 1000 ms by
     * animating translationY. getHeight is read once at the start, so a group not yet laid out
     * starts from 0 and shows no movement.
     */
    public void animaDown(final ViewGroup viewGroup) {
        viewGroup.setVisibility(View.VISIBLE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(viewGroup, "translationY", -viewGroup.getHeight(), 0);
        animator.setDuration(1000);
        animator.start();
    }

    /**
     * Plays item_out on the whole group and hides it only when the animation ends. A view
     * animation does not change layout, so without the GONE step the panel would keep its space.
     */
    private void startOutAnim(final ViewGroup viewGroup) {
        Log.d(TAG, "startOutAnim() returned: go on");
        // at end of out anima ,change state to GONE
        Animation outAnimation = AnimationUtils.loadAnimation(getActivity(),R.anim.item_out);
        outAnimation.setAnimationListener(new Animation.AnimationListener() {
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
        viewGroup.startAnimation(outAnimation);
    }

    private void startInAnim(final ViewGroup view) {
        view.setVisibility(View.VISIBLE);
        view.requestFocus();
        //at end of In anima,change focus
        Animation inAnimation = AnimationUtils.loadAnimation(getActivity(),R.anim.item_in);
        inAnimation.setAnimationListener(new Animation.AnimationListener() {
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

        // A layout animation plays when the group is next laid out rather than at once, and it
        // applies item_in to each child instead of to the group.
        LayoutAnimationController lac = new LayoutAnimationController(inAnimation);
        // The delay is a fraction of the animation duration: with a 500 ms item_in, each child
        // starts 100 ms after the one before it.
        lac.setDelay(0.2f);
        // Children start from the last one back to the first.
        lac.setOrder(LayoutAnimationController.ORDER_REVERSE);
        view.setLayoutAnimation(lac);
    }
}
