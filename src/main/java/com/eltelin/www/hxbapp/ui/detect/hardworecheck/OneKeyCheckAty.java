/*
 * Runs an animated hardware check. Item positions are parsed from an XML resource in the
 * background, then the scroll view is scrolled to the top and the items are shown one at a time.
 * For each position, startAnimaTask pops it, draws guide lines crossing at its centre, and
 * schedules itself again after 2700 ms. Meanwhile startAnima chains delayed runnables that add a
 * leader line and an icon, mark the item normal and remove its views. When no positions remain,
 * the results go to HardwareManager, a flag is saved and the activity finishes. onPause stops the
 * voice and pending callbacks, and onResume restarts a run that had begun.
 */
package com.eltelin.www.hxbapp.ui.detect.hardworecheck;

import android.graphics.drawable.AnimationDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Bind;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseActivity;
import com.eltelin.www.hxbapp.base.ViewPosition;
import com.eltelin.www.hxbapp.manager.HardwareManager;
import com.eltelin.www.hxbapp.usecase.CheckListDataEntity;
import com.eltelin.www.hxbapp.util.DisplayUtil;
import com.eltelin.www.hxbapp.util.LocationUtil;
import com.eltelin.www.hxbapp.util.SpUtil;
import com.eltelin.www.hxbapp.util.VoicePlayUtil;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 一键检测
 */
public class OneKeyCheckAty extends BaseActivity{

    private static final String TAG = "OneKeyCheckAty";
    @Bind(R.id.img_background)
    ImageView mImgBackground;
    @Bind(R.id.relativelayout)
    RelativeLayout mRelativelayout;
    @Bind(R.id.scrollview)
    ScrollView mScrollview;

    /**
     * This also counts popped items: it picks each icon, triggers the scroll to the bottom at
     * nine, and tells onResume that a run had started.
     */
    private int mIndex;//图片贴片索引
    /**
     * Pending positions, taken from the front by pop. The list starts empty and is replaced whole
     * by PositionTask's result, which must be a LinkedList because startAnimaTask casts it to one.
     */
    private List<ViewPosition> mCoordinates=new LinkedList<>();
    private RelativeLayout mRelativeGroup;
    private ImageView mImgViewline;
    private ImageView mImgViewHori;
    private ImageView mImgViewVerti;
    private ImageView mImgViewTag;
    /**
     * Keyed by position name. Every item shown gets the same fixed value, and the map is handed to
     * HardwareManager when the run ends.
     */
    private Map<String, String> mResult;//检测结果
    /**
     * Icons are used in order, one per popped position, so the order of positions in the XML
     * decides which icon each item gets.
     */
    private int[] mTagbackgroudid;//贴片图片id
    Runnable showLeadwire;
    Runnable showTag;
    Runnable recordResult;
    Runnable scrollToBottom;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_anima;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        //初始化scrollview
        mScrollview.postDelayed(initScrollView,10);
        // Parsing runs off the main thread, and its completion schedules moveToTop, which starts
        // the item loop.
        new PositionTask().execute(R.xml.circuit720);

        mResult = new HashMap<>();
        mTagbackgroudid=new int[]{R.drawable.hardware_icon_camera_front,R.drawable.hardware_icon_sensor_light,
                R.drawable.hardware_icon_gps,R.drawable.hardware_icon_gyro,R.drawable.hardware_icon_compass,
                R.drawable.hardware_icon_bluetooth,R.drawable.hardware_icon_sensor_acceler,
                R.drawable.hardware_icon_wifi,R.drawable.hardware_icon_camera,R.drawable.hardware_icon_microphone,
                R.drawable.hardware_icon_speaker,R.drawable.hardware_icon_battery};
    }

    public void onEventBackgroundThread(CheckListDataEntity list) {
    }


    /**
     * Posted from afterCreate with a 10 ms delay instead of being run at once, so the jump happens
     * on a later pass of the message loop.
     */
    public Runnable initScrollView =new Runnable() {
        @Override
        public void run() {
            //在滑动范围最底部，正在检测
            mScrollview.scrollTo(0,mScrollview.getMaxScrollAmount());
        }
    };

    public Runnable moveToTop=new Runnable() {
        @Override
        public void run() {
            //回到顶部后开始检测
            mScrollview.smoothScrollTo(0,0);
            // startAnimaTask is posted right after the smooth scroll begins, so the first item's
            // lines can appear while the view is still scrolling up.
            mScrollview.post(startAnimaTask);
        }
    };

    public Runnable startAnimaTask=new Runnable() {
        @Override
        public void run() {//检测条目
            // An empty list ends the run. RESULT_OK tells the caller the check finished, the
            // results are stored, and the flag saved under AREADLY_TEST is set true before the
            // activity finishes.
            if (mCoordinates.size()==0){
                setResult(RESULT_OK);
                HardwareManager.getInstance(OneKeyCheckAty.this)
                        .setTestResult(mResult);
                SpUtil.saveOrUpdate("AREADLY_TEST",true);
                finish();
            }else{
                RelativeLayout.LayoutParams paramsH = new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);    //新建一个布局
                RelativeLayout.LayoutParams paramsV = new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // pop takes the first remaining position, and the cast relies on mCoordinates
                // being a LinkedList.
                final ViewPosition viewPosition = ((LinkedList<ViewPosition>) mCoordinates).pop();

                //定位线(横向)
                mImgViewHori= new ImageView(OneKeyCheckAty.this);
                mImgViewHori.setImageResource(R.drawable.test_auto_line_h);
                mImgViewHori.setAnimation(AnimationUtils.loadAnimation(OneKeyCheckAty.this,R.anim.slide_in_from_top));
                //定位线(纵向)
                mImgViewVerti= new ImageView(OneKeyCheckAty.this);
                mImgViewVerti.setImageResource(R.drawable.test_auto_line_v);
                mImgViewVerti.setAnimation(AnimationUtils.loadAnimation(OneKeyCheckAty.this,R.anim.slide_in_right));
                //贴片动态图
                mImgViewTag = new ImageView(OneKeyCheckAty.this);
                // mIndex++ pairs this position with the next icon in mTagbackgroudid. The loading
                // background only starts animating later, in showTag.
                mImgViewTag.setImageResource(mTagbackgroudid[mIndex++]);
                mImgViewTag.setBackgroundResource(R.drawable.test_auto_loading);

                //定位线位置
                paramsH.leftMargin = 0;
                // Centres the horizontal line on the item: y 400, height 60 and a 10 px tall line
                // give 400 + 30 - 5 = 425. The vertical line is centred on x the same way.
                paramsH.topMargin = viewPosition.getY() + viewPosition.getH()/2 - mImgViewHori.getDrawable().getIntrinsicHeight()/2;
                mRelativelayout.addView(mImgViewHori, paramsH);
                paramsV.leftMargin = viewPosition.getX() + viewPosition.getW()/2 - mImgViewVerti.getDrawable().getIntrinsicWidth()/2;
                paramsV.topMargin = 0;
                mRelativelayout.addView(mImgViewVerti, paramsV);
                // Rescheduling before startAnima fixes the item period at 2700 ms. That is longer
                // than the 2500 ms that startAnima's chain needs to remove this item's views.
                mScrollview.postDelayed(this, 2700);
                startAnima(viewPosition);
            }
        }
    };


    /**  定位线动画*/
    private void startAnima(final ViewPosition viewPosition) {
        if (viewPosition==null){
            Log.d(TAG, "startAnima() called with: viewPosition = null");
            return;
        }
        //1.开始动画
        mImgViewHori.getAnimation().start();
        mImgViewVerti.getAnimation().start();
        //播放语音
        VoicePlayUtil.play(OneKeyCheckAty.this, R.raw.test_auto, true);

        //2.定位线衔接
        showLeadwire = new Runnable() {
            @Override
            public void run() {
                RelativeLayout.LayoutParams paramsLine = new RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);    //折线的位置

                RelativeLayout.LayoutParams paramsTag = new RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);    //图标的位置

                RelativeLayout.LayoutParams paramGroup = new RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                // Items on the right half of the screen get a leader running left, with the group
                // placed left of the item centre. All other items get one running right.
                if (viewPosition.getX()>DisplayUtil.getWidth(OneKeyCheckAty.this)/2){
                    mImgViewline = new ImageView(OneKeyCheckAty.this);
                    mImgViewline.setBackgroundResource(R.drawable.test_auto_leadwire_l);
                    //添加到viewgroup
                    mRelativeGroup = new RelativeLayout(OneKeyCheckAty.this);
                    {
                        // The line and the icon overlap by 10 px, so the group is that much
                        // smaller than their summed sizes.
                        paramGroup.width = mImgViewline.getBackground().getIntrinsicWidth()
                                + mImgViewTag.getDrawable().getIntrinsicWidth() - 10;
                        paramGroup.height = mImgViewline.getBackground().getIntrinsicHeight()
                                + mImgViewTag.getDrawable().getIntrinsicHeight() - 10;

                        // Puts the group's right edge on the item centre: x 500, w 40 and a group
                        // width of 200 give 500 - 200 + 20 = 320, so the edge falls at 520.
                        paramGroup.leftMargin = viewPosition.getX() - paramGroup.width + viewPosition.getW() / 2;
                        paramGroup.topMargin = viewPosition.getY() + viewPosition.getH()/2;

                        //折弯处添加动画
                        paramsLine.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        paramsLine.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                        mRelativeGroup.addView(mImgViewline, paramsLine);

                        //图标
                        paramsTag.addRule(RelativeLayout.BELOW, 1);
                        paramsTag.addRule(RelativeLayout.LEFT_OF, 1);
                        paramsTag.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    }
                }else{
                    mImgViewline = new ImageView(OneKeyCheckAty.this);
                    mImgViewline.setBackgroundResource(R.drawable.test_auto_leadwire_r);
                    //添加到viewgroup
                    mRelativeGroup = new RelativeLayout(OneKeyCheckAty.this);
                    {
                        paramGroup.width = mImgViewline.getBackground().getIntrinsicWidth()
                                + mImgViewTag.getDrawable().getIntrinsicWidth() - 15;
                        paramGroup.height = mImgViewline.getBackground().getIntrinsicHeight()
                                + mImgViewTag.getDrawable().getIntrinsicHeight() - 15;

                        // Here the group's left edge sits on the item centre instead, and the
                        // overlap is 15 px.
                        paramGroup.leftMargin = viewPosition.getX() + viewPosition.getW()/2;
                        paramGroup.topMargin = viewPosition.getY() + viewPosition.getH()/2;

                        //折弯处添加动画
                        paramsLine.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                        paramsLine.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                        mRelativeGroup.addView(mImgViewline, paramsLine);

                        //图标
                        paramsTag.addRule(RelativeLayout.BELOW, 1);
                        paramsTag.addRule(RelativeLayout.ALIGN_RIGHT, 1);
                        paramsTag.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        paramsTag.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    }
                }
                // The icon view was created in startAnimaTask but is first added to a parent here,
                // inside the new group.
                mRelativeGroup.addView(mImgViewTag, paramsTag);
                mRelativelayout.addView(mRelativeGroup, paramGroup);

                //3.开始折线动画
                ((AnimationDrawable) mImgViewline.getBackground()).start();

                //4.开始显示Tag及结果
                showTag = new Runnable() {
                    @Override
                    public void run() {
                        ((AnimationDrawable) mImgViewTag.getBackground()).start();

                        //贴片闪动后显示结果
                        mImgViewTag.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Runs 1200 ms after the flashing starts. It swaps the loading
                                // background for the normal result image 300 ms before
                                // recordResult removes the icon.
                                VoicePlayUtil.play(OneKeyCheckAty.this, R.raw.test_auto_right,false);
                                mImgViewTag.setBackgroundResource(R.drawable.test_result_normal);
                            }
                        }, 1200);

                        //1500ms后记录结果并清除视图
                        recordResult=new Runnable() {
                            @Override
                            public void run() {
                                //显示完一次动态图后的操作
                                mResult.put(viewPosition.getName(),"正常");
                                //清除当前指示动画视图移除
                                mRelativeGroup.removeView(mImgViewTag);
                                mRelativeGroup.removeView(mImgViewline);
                                // Removing the group and both guide lines returns the layout to
                                // how it was before this item, so the next item's views are not
                                // drawn over old ones.
                                mRelativelayout.removeView(mRelativeGroup);
                                mRelativelayout.removeView(mImgViewHori);
                                mRelativelayout.removeView(mImgViewVerti);

                                // mIndex was already incremented when the icon was chosen, so this
                                // fires after the ninth item's result and scrolls down for the
                                // items that follow.
                                if (mIndex==9){//第9个贴片后滑动到底部
                                    scrollToBottom = new Runnable() {
                                        @Override
                                        public void run() {
                                            //滑动到最底部
                                            mScrollview.smoothScrollTo(0, DisplayUtil.getHeight(OneKeyCheckAty.this));
                                        }
                                    };
                                    mScrollview.post(scrollToBottom);
                                }
                           }
                        };
                       mImgViewTag.postDelayed(recordResult,1500);
                    }
                };
                mRelativelayout.postDelayed(showTag,300);
            }
        };
        // Timing from this call: the leader appears at 700 ms, the icon flashes at 1000, the
        // result image shows at 2200, and the result is recorded and the views removed at 2500.
        mRelativelayout.postDelayed(showLeadwire,700);
    }

    /**
     * A check that onPause stopped (its positions read, or an item shown) starts again from its
     * first item: the item it cut short leaves the screen and the positions are read again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // A zero index with no positions left means no run has begun, so nothing is reset.
        if (mIndex > 0 || !mCoordinates.isEmpty()) {
            mRelativelayout.removeView(mRelativeGroup);
            mRelativelayout.removeView(mImgViewHori);
            mRelativelayout.removeView(mImgViewVerti);
            // Resetting the index makes the icons start from the first entry again, and clearing
            // the map drops the results of the run that was cut short.
            mIndex = 0;
            mResult.clear();
            // A fresh parse replaces mCoordinates and, through onPostExecute, schedules moveToTop
            // to restart the loop.
            new PositionTask().execute(R.xml.circuit720);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        VoicePlayUtil.stop();
        // The runnable fields hold only the most recently created chain, so earlier or pending
        // instances are not referenced here. onResume starts the check again.
        mScrollview.removeCallbacks(startAnimaTask);
        mScrollview.removeCallbacks(initScrollView);
        mScrollview.removeCallbacks(moveToTop);
        mScrollview.removeCallbacks(showLeadwire);
        mScrollview.removeCallbacks(showTag);
        mScrollview.removeCallbacks(recordResult);
        mScrollview.removeCallbacks(scrollToBottom);
    }

    /**  定位线坐标解析任务*/
    private class PositionTask extends AsyncTask<Integer,Void,List<ViewPosition>>{
        @Override
        protected List<ViewPosition> doInBackground(Integer... params) {
            // params[0] is the XML resource id passed to execute, and LocationUtil reads the
            // positions from it.
            return new LocationUtil(OneKeyCheckAty.this, params[0]).get();
        }

        @Override
        protected void onPostExecute(List<ViewPosition> viewPositions) {
            // Replacing the list discards any positions left over from an earlier run before
            // moveToTop starts the loop again.
            mCoordinates=viewPositions;
            //1.5s后滑动到最上面
            mScrollview.postDelayed(moveToTop,1500);
        }
    }
}
