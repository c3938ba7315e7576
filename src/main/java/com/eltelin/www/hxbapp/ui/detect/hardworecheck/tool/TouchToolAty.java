/*
 * Tests the touch screen by letting the user draw on a PrintPathView, then asking whether the
 * whole screen was covered. Each finger lift schedules the question two seconds later and each new
 * press cancels it, so the dialog appears only after a two-second pause in drawing. The answer is
 * saved under "TOUCH" and passed to ResultAty as OK or FAIL, and then this screen closes.
 */
package com.eltelin.www.hxbapp.ui.detect.hardworecheck.tool;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import butterknife.Bind;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseActivity;
import com.eltelin.www.hxbapp.base.PrintPathView;
import com.eltelin.www.hxbapp.ui.detect.hardworecheck.result.ResultAty;
import com.eltelin.www.hxbapp.util.SpUtil;

/**
 * 测试触摸屏的Activity
 */
public class TouchToolAty extends BaseActivity {

    @Bind(R.id.view_path)
    PrintPathView mViewPath;

    @Override
    protected int getLayoutId() {
        return R.layout.aty_check_touch;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        mViewPath.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // A new stroke drops any pending question, so drawing in bursts keeps
                        // putting the question off.
                        mHandler.removeCallbacks(mTask);
                        break;
                    case MotionEvent.ACTION_UP:
                        // Each lift posts again after the matching press cancelled, which leaves
                        // at most one question pending.
                        mHandler.postDelayed(mTask, 2 * 1000); // 抬起2秒后询问是否已涂满
                        break;
                }
                // Returning false lets the view's own touch handling run as well.
                return false;
            }
        });
    }

    private Handler mHandler = new Handler();
    private Runnable mTask = new Runnable() {
        @Override
        public void run() {
            // The dialog has no cancel listener: dismissing it with back records nothing, and the
            // next lift asks again.
            new AlertDialog.Builder(TouchToolAty.this).setMessage("已经涂满屏幕吗?")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            SpUtil.saveOrUpdate("TOUCH","正常");
                            Intent intent = new Intent(TouchToolAty.this, ResultAty.class);
                            intent.putExtra("FROM", ResultAty.TOUCH);
                            intent.putExtra("TYPE_EXTRA", ResultAty.OK);
                            startActivity(intent);
                            finish(); // 测试完毕，自动退出
                        }
                    })
                    .setNegativeButton("不能", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            SpUtil.saveOrUpdate("TOUCH","异常");
                            Intent intent = new Intent(TouchToolAty.this, ResultAty.class);
                            intent.putExtra("FROM", ResultAty.TOUCH);
                            intent.putExtra("TYPE_EXTRA", ResultAty.FAIL);
                            startActivity(intent);
                            // Both answers close the test after they open ResultAty.
                            finish();
                        }
                    }).show();
        }
    };

    private int checkScreen(int sign){
        int result = -1;
        if(sign==0){
            result = -1;
            SpUtil.saveOrUpdate("TOUCH","正常");
        }else{
            result = 0;
            SpUtil.saveOrUpdate("TOUCH","异常");
        }
        return result;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a question still pending when the screen is destroyed, so no dialog is built for a
        // closed activity.
        mHandler.removeCallbacks(mTask);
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
