/*
 * Runs a display test in one of two modes, chosen by the boolean "SCREEN" intent extra, which
 * defaults to true. In paging mode the five colors fill ViewPager pages that mTask advances every
 * 2.5 seconds. Touching a page pauses the stepping, drops a marker and asks for confirmation;
 * after the last page the result is saved and ResultAty opens. In flashing mode the pager layers
 * are hidden and a countdown timer cycles mImgRepair through the same colors before closing the
 * screen. mFramelayoutBlock's clickable state serves as the open-dialog flag that onResume reads.
 */
package com.eltelin.www.hxbapp.ui.detect.hardworecheck.tool;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseActivity;
import com.eltelin.www.hxbapp.ui.detect.hardworecheck.result.ResultAty;
import com.eltelin.www.hxbapp.util.CountTimerUtil;
import com.eltelin.www.hxbapp.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 屏幕检测工具类
 */
public class ScreenToolAty extends BaseActivity {

    private static final String TAG = "ScreenToolAty";


    @Bind(R.id.framelayout_block)
    FrameLayout mFramelayoutBlock;

    @Bind(R.id.img_repair)
    ImageView mImgRepair;

    @Bind(R.id.viewpager)
    ViewPager mViewpager;

    @Bind(R.id.relativelayout)
    RelativeLayout mRelativelayout;

    private final Handler mHandler = new Handler();
    /**
     * Time each color page stays up; with no touches, five pages finish after about 12.5 seconds.
     */
    private final int DELAY_MILLIS = 2500;
    private ImageView[] mImageViews;  // 展示的颜色视图
    /**
     * The order here sets both the page order and the flashing order, and its length bounds the
     * pages, the stepping and the color cycling.
     */
    private int[] colors = {Color.RED, Color.BLUE, Color.GREEN, Color.WHITE, Color.BLACK};  // 颜色，进行填充
    /**
     * Markers placed by touches; only the cancel paths remove entries, so the final result shows
     * whether any point was ever confirmed.
     */
    private List<ImageView> mPointers; // 点集合

    /**
     * 获取当前Activity的布局文件
     *
     * @return int layoutId
     */
    @Override
    protected int getLayoutId() {
        return R.layout.aty_check_screen;
    }

    /**
     * 当Activity的布局文件加载完毕后会调用此方法
     * 所以该方法是初始化相关数据的最好位置
     *
     * @param savedInstanceState Bundle
     */
    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        if (getIntent().getBooleanExtra("SCREEN", true)) {// 逐页展示纯色进行检测
            initData();
            initViewpager();
        } else {// 循环闪烁颜色
            // Flashing mode skips initData and initViewpager, leaving mPointers, mImageViews and
            // the pager unset; nothing in this mode posts mTask.
            mRelativelayout.setVisibility(View.GONE);
            mFramelayoutBlock.setVisibility(View.GONE);
            mImgRepair.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Created with the activity but started only in flashing mode; the first runnable advances
     * colorIndex round-robin and repaints mImgRepair, and the second closes the screen.
     */
    CountDownTimer timer = new CountTimerUtil(10 * 1000, 50, new Runnable() {
        @Override
        public void run() {
            // Pre-increment followed by modulo wraps the index: 4 becomes 5 % 5 = 0, back to red.
            colorIndex = ++colorIndex % colors.length;
            mImgRepair.setBackgroundColor(colors[colorIndex]);
        }
    }, new Runnable() {
        @Override
        public void run() {
            finish();
        }
    });

    @Override
    protected void onResume() {
        super.onResume();
        // The mode is re-read from the intent here and in onPause, so the flashing timer is only
        // started and cancelled in flashing mode. The page stepping that onPause stopped starts
        // again, unless the dialog is open (the block layer is clickable): its answer starts it.
        if (!getIntent().getBooleanExtra("SCREEN", true)) {// 循环闪烁颜色
            timer.start();
        } else if (!mFramelayoutBlock.isClickable()) {
            // Removing first keeps a single step pending; on first start initViewpager has already
            // posted one.
            mHandler.removeCallbacks(mTask);
            startChangePic();
        }
    }

    @Override
    protected void onPause() {
        // Stops the page stepping while paused, in either mode; onResume starts it again.
        mHandler.removeCallbacks(mTask);
        if (!getIntent().getBooleanExtra("SCREEN", true)) {// 循环闪烁颜色
            timer.cancel();
        }
        super.onPause();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        mPointers = new ArrayList<>();
        mImageViews = new ImageView[colors.length];
        for (int i = 0; i < colors.length; i++) {
            mImageViews[i] = new ImageView(this);
            mImageViews[i].setBackgroundColor(colors[i]);
        }
    }

    /**
     * 初始化viewpager
     */
    private void initViewpager() {
        PagerAdapter adapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return colors.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            // Pages are never detached, so a page the pager revisits is still in the container.
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The check looks at the child at the same index, which avoids a second add when
                // pages were attached in position order.
                if (container.getChildAt(position) != mImageViews[position]) {
                    container.addView(mImageViews[position]);
                }
                return mImageViews[position];
            }
        };
        mViewpager.setAdapter(adapter);
        // Returning true from this listener keeps the pager's own touch handling from running, so
        // a swipe cannot turn the page; only mTask moves it.
        mViewpager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Marks the dialog as open; onResume checks this before it restarts the
                        // stepping.
                        mFramelayoutBlock.setClickable(true);
                        mHandler.removeCallbacks(mTask);
                        addMarker((int) event.getRawX(), (int) event.getRawY());
                        showMessage();
                        break;
                }
                return true;
            }
        });
        startChangePic();
    }

    private void addMarker(int x, int y) {

        Drawable drawable = getResources().getDrawable(R.drawable.test_screen_bad_point);
        ImageView view = new ImageView(this);
        view.setImageDrawable(drawable);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);  //设置图片的显示
        lp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        // Centres the marker on the touch: a 40 by 40 drawable touched at (300, 500) gets a left
        // margin of 280 and a top margin of 480. Raw coordinates are screen-based, so the marker
        // sits under the finger only when the layout starts at the screen's top-left corner.
        lp.topMargin = y - drawable.getIntrinsicHeight() / 2;
        lp.leftMargin = x - drawable.getIntrinsicWidth() / 2;
        view.setLayoutParams(lp);
        mRelativelayout.addView(view);  // 添加进入布局
        mRelativelayout.invalidate();  // 刷新布局
        mPointers.add(view);
    }

    /**
     * 开始刷新屏幕
     */
    private void startChangePic() {
        mHandler.postDelayed(mTask, DELAY_MILLIS);
    }

    private void showMessage() {

        // Each of the three ways out restarts the stepping and clears the open-dialog flag; only
        // confirming keeps the marker.
        new AlertDialog.Builder(this).setMessage("确定该点存在异常?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                startChangePic();
                mFramelayoutBlock.setClickable(false);
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startChangePic();
                // The newest marker is the one this dialog asked about, because the dialog appears
                // right after each marker is added.
                removeMarker();  // 移除标记
                mFramelayoutBlock.setClickable(false);
            }
        }).setOnCancelListener(new DialogInterface.OnCancelListener() {  // 设置监听返回键也可以取消
            @Override
            public void onCancel(DialogInterface dialog) {
                startChangePic();
                removeMarker();
                mFramelayoutBlock.setClickable(false);
            }
        }).show();
    }

    /**
     * 移除指针
     */
    private void removeMarker() {
        if (!mPointers.isEmpty()) {
            ImageView view = mPointers.remove(mPointers.size() - 1);
            mRelativelayout.removeView(view);
        }
    }

    /**
     * 清空
     */
    private void removeAllMarker() {
        // Only the views leave the layout; the list keeps its entries, and the final result
        // depends on them.
        for (ImageView pointer : mPointers) {
            mRelativelayout.removeView(pointer);
        }
    }

    /**
     * 定时切换到下一个颜色页面，全部展示完毕后返回结果
     */
    private int colorIndex;
    /**
     * Each run clears the markers from the screen and turns one page, rescheduling itself until
     * the page after the last would be reached.
     */
    private final Runnable mTask = new Runnable() {
        @Override
        public void run() {
            if (!mPointers.isEmpty()) {
                removeAllMarker();
            }
            int nextIndex = 0;
            int currentIndex = mViewpager.getCurrentItem();
            Log.d(TAG, "run() called with: " + currentIndex + " ,Colors.lenght = " + colors.length);
            // Example: on page 4 (black) the next index is 5, which equals the color count, so the
            // test ends instead of turning the page.
            nextIndex = ++currentIndex;
            if (nextIndex != colors.length) {
                mViewpager.setCurrentItem(nextIndex % colors.length, true);
                mHandler.postDelayed(this, DELAY_MILLIS);  //递归
            } else {   // 返回结果，结束activity
                Log.w(TAG, "run() called with: " + "mPointers sizes = " + mPointers.size());
                // 将结果返回信息
                returnResult(mPointers.isEmpty());
                finish();
            }
        }
    };

    /**
     * 返回结果信息
     *
     * @param result
     */
    private void returnResult(boolean result) {
        Intent intent = new Intent(this, ResultAty.class);
        intent.putExtra("FROM", ResultAty.SCREEN);
        // True means no confirmed marker on any page, which stores 正常 and passes OK; otherwise the
        // code stores 异常 and passes FAIL.
        if (result) {
            SpUtil.saveOrUpdate("SCREEN","正常");
            intent.putExtra("TYPE_EXTRA",ResultAty.OK);
        }else {
            SpUtil.saveOrUpdate("SCREEN","异常");
            intent.putExtra("TYPE_EXTRA",ResultAty.FAIL);
        }

        startActivity(intent);
        finish();
    }

    /**
     * 返回当前Fragment的布局中FragmentContainer的id
     *
     * @return int
     */
    @Override
    protected int getFragmentContainerID() {
        return 0;
    }
}
