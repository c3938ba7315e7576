/*
 * Offers two actions on one screen, both handled by one click listener that tells the buttons
 * apart by view id. The repair button asks for confirmation in an AlertDialog before it launches
 * ScreenToolAty. The maintain button has the hosting activity show a MaintainFragment.
 */
package com.eltelin.www.hxbapp.ui.detect.screenrepair;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.Bind;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseActivity;
import com.eltelin.www.hxbapp.base.BaseFragment;
import com.eltelin.www.hxbapp.ui.detect.hardworecheck.MaintainFragment;
import com.eltelin.www.hxbapp.ui.detect.hardworecheck.tool.ScreenToolAty;
import com.eltelin.www.hxbapp.util.ToolbarUtil;

public class ScreenRepairFragment extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.toolbar)
    ViewGroup mToolbar;
    @Bind(R.id.btn_repair)
    Button mBtnRepair;
    @Bind(R.id.btn_maintain)
    Button mBtnMaintain;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_screen_repair;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        ToolbarUtil.set(this, mToolbar);
        mBtnMaintain.setOnClickListener(this);
        mBtnRepair.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The two checks are separate ifs on different ids, so a click matches at most one branch,
        // and any other view id does nothing.
        if (v.getId() == R.id.btn_repair) {
            Log.w("ScreenRepairFragment", "onClick: " + getActivity());
            showDialog();
        }
        // The cast needs the host activity to be a BaseActivity; with any other host this branch
        // throws ClassCastException.
        if (v.getId() == R.id.btn_maintain) {
            ((BaseActivity) getActivity()).showFragment(new MaintainFragment());
        }
    }

    private void showDialog() {
        new AlertDialog.Builder(getActivity()).setMessage("屏幕修复操作即将开始，整个过程大约持续30秒")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the positive button launches the screen tool, with the extra
                        // "SCREEN" set to false. The negative button just logs, cancelling does
                        // nothing, and the dialog closes itself after either button.
                        Intent intent = new Intent(getActivity(), ScreenToolAty.class);
                        intent.putExtra("SCREEN", false);
                        startActivity(intent);
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Log.w("AlertDialog", "onClick: " + getActivity());
            }
        }).setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        }).show();
    }
}
