/*
 * Runs a manual vibration check: a tap on the start button vibrates the phone and asks the user
 * whether it vibrated. The answer is saved under the SHAKE key, and the matching pass or fail
 * result page replaces this one.
 */
package com.eltelin.www.hxbapp.ui.detect.hardworecheck.detail;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.Bind;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseActivity;
import com.eltelin.www.hxbapp.base.BaseFragment;
import com.eltelin.www.hxbapp.ui.detect.hardworecheck.result.ResultAty;
import com.eltelin.www.hxbapp.ui.detect.hardworecheck.result.TestResultFragment;
import com.eltelin.www.hxbapp.util.SpUtil;
import com.eltelin.www.hxbapp.util.ToolbarUtil;

public class ShakeDetailFragment extends BaseFragment {
  Vibrator mVibrator;

  @Bind(R.id.btn_start_test) Button mBtnStartTest;
  @Bind(R.id.toolbar) FrameLayout mToolbar;

  @Override protected int getLayoutId() {
    return R.layout.fragment_detail_shake;
  }

  @Override protected void afterCreate(Bundle savedInstanceState) {
    ToolbarUtil.set(this, mToolbar);
    // Fetched once here and reused by every tap's delayed vibration.
    mVibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
    mBtnStartTest.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // The vibration starts 300 ms after the tap and lasts 1000 ms, while the dialog shown
        // below is already up; each tap queues its own vibration and opens its own dialog.
        mBtnStartTest.postDelayed(new Runnable() {
          @Override public void run() {
            mVibrator.vibrate(1000);
          }
        }, 300);
        new AlertDialog.Builder(getActivity()).setMessage("手机是否震动?")
            .setPositiveButton("是", new DialogInterface.OnClickListener() {
              @Override public void onClick(DialogInterface dialog, int which) {
                // A yes stores the normal marker under SHAKE and opens the result page with OK;
                // the no branch below mirrors this with the abnormal marker and FAIL.
                SpUtil.saveOrUpdate("SHAKE", "正常");
                ((BaseActivity) getActivity()).showNoBackFragment(TestResultFragment.newInstance(ResultAty.OK, ResultAty.SHAKE));
              }
            }).setNegativeButton("否", new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            SpUtil.saveOrUpdate("SHAKE", "异常");
            ((BaseActivity) getActivity()).showNoBackFragment(TestResultFragment.newInstance(ResultAty.FAIL, ResultAty.SHAKE));
          }
        }).show();
      }
    });
  }
}
